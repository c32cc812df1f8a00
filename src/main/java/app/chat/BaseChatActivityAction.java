/*
 * Packs six no-argument actions on one chat activity into a single Kotlin function object, picked
 * by the id given at construction; each invoke switches on that id and returns either Unit or that
 * action's own result.
 */
package app.chat;

import androidx.lifecycle.q;

import com.belralin.chatgptassist.ui.base.BaseChatActivity;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseChatActivityAction implements Function0<Object> {
    public final int id;
    public final BaseChatActivity activity;

    public BaseChatActivityAction(BaseChatActivity baseChatActivity, int i) {
        this.id = i;

        this.activity = baseChatActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        BaseChatActivity baseChatActivity = this.activity;
        // Ids 0 and 3 both call backAc, 1 returns the activity's simple class name, 2 launches a
        // coroutine with a ChatAdapterCollector built for the activity, 4 returns resolveState's
        // result, and any other id, such as 5, changes the load-over state.
        switch (i) {
            case 0:
                int i2 = BaseChatActivity.DEFAULT_STATE;
                baseChatActivity.backAc();
                return Unit.INSTANCE;
            case 1:
                int i3 = BaseChatActivity.DEFAULT_STATE;
                return baseChatActivity.getClass().getSimpleName();
            case 2:
                int i4 = BaseChatActivity.DEFAULT_STATE;
                return CoroutineLauncher.launch(q.goto__3(baseChatActivity), null, null, new ChatAdapterCollector(baseChatActivity, null, 0), 3);
            case 3:
                int i5 = BaseChatActivity.DEFAULT_STATE;
                baseChatActivity.backAc();
                return Unit.INSTANCE;
            case 4:
                return BaseChatActivity.resolveState(baseChatActivity);
            default:
                BaseChatActivity._access$changeLoadOverState(baseChatActivity);
                return Unit.INSTANCE;
        }
    }
}
