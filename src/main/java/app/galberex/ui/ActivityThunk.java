/*
 * Deferred producer for a GetMoreExampleActivity: each call returns one of three lazily built
 * values, chosen by mode.
 */
package app.galberex.ui;

import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityThunk implements Function0 {

    public final GetMoreExampleActivity activity;

    public final int mode;

    public ActivityThunk(GetMoreExampleActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 gives the first value and 1 the second; any other number falls through to the
        // third.
        switch (this.mode) {
            case 0:
                return GetMoreExampleActivity.firstLazyValue(activity);
            case 1:
                return GetMoreExampleActivity.secondLazyValue(activity);
            default:
                return GetMoreExampleActivity.thirdLazyValue(activity);
        }
    }
}
