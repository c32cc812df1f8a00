/*
 * Keeps a splash animation replaying for a chat activity by posting itself back onto the
 * activity's handler, so a single first post starts a chain that repeats for as long as that
 * handler exists.
 */
package app.chat;

import android.os.Handler;

import app.ui.binding.MainBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belralin.chatgptassist.ui.base.BaseChatActivity;

// Replays the animation and reschedules itself every 10 seconds.
public final class AnimationLoopTask implements Runnable {
    public final BaseChatActivity activity;

    public AnimationLoopTask(BaseChatActivity baseChatActivity) {
        this.activity = baseChatActivity;
    }

    @Override
    public final void run() {
        BaseChatActivity baseChatActivity = this.activity;
        MainBinding mainBinding = baseChatActivity.getBinding();
        if (mainBinding != null) {
            LottieAnimationView lottieAnimationView = mainBinding.splashAnimation;
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
        }
        // The task reschedules itself even when the binding or view is null, so a missing view
        // does not end the loop.
        Handler handler = baseChatActivity.getHandler();
        if (handler != null) {
            handler.postDelayed(this, 10000);
        }
    }
}
