package app.chat3;

import app.util.lazy.AnimationSource;
import app.util.lazy.LazyFactory;
import app.billing.ValueSupplier;
import com.belralin.chatgptassist.util.MyMMKV;

public abstract class AuthHeaders {

    public static final AnimationSource TOKEN_CODEC =
            LazyFactory.create(new ValueSupplier(14));

    public static final AnimationSource KEY_CODEC =
            LazyFactory.create(new ValueSupplier(15));

    /** The chat service of [TOKEN_CODEC], typed, as the image request reads it. */
    public static final kotlin.Lazy<ChatApi> apiService =
            kotlin.LazyKt.lazy(() -> (ChatApi) TOKEN_CODEC.getValue());

    /** Authorization header value for the stored OpenAI token. */
    public static String getAuthorizationHeader() {
        return com.google.android.gms.internal.measurement.for__2.const__3("Bearer ", MyMMKV.INSTANCE.getOpenAiToken());
    }

    /** The Authorization header value, under the name the image request uses. */
    public static String magicKey() {
        return getAuthorizationHeader();
    }
}
