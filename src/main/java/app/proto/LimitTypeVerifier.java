/*
 * Enum verifier: it accepts a wire number only when BundledQuery$LimitType.forNumber maps it to a
 * constant, and returns false otherwise.
 */
package app.proto;

import com.google.firestore.bundle.BundledQuery$LimitType;
import com.google.protobuf.x_2;

public final class LimitTypeVerifier implements x_2 {
    public static final LimitTypeVerifier INSTANCE = new LimitTypeVerifier();

    @Override
    public final boolean for__3(int i) {
        return BundledQuery$LimitType.forNumber(i) != null;
    }
}
