/*
 * Binds the splash title layout: bind casts the given view to a LinearLayout and looks up the two
 * title words inside it, and getRoot returns that layout.
 */
package com.belralin.chatgptassist.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belralin.chatgptassist.R;

import app.binding.BindingRoot;

/** Binding for layout/activity_splash_start: the two words of the splash title. */
public final class ActivitySplashStartBinding implements BindingRoot {
    public final LinearLayout rootView;
    public final TextView chatbotChatSplash;
    public final TextView chatbotBotSplash;

    private ActivitySplashStartBinding(LinearLayout rootView, TextView chatbotChatSplash, TextView chatbotBotSplash) {
        this.rootView = rootView;
        this.chatbotChatSplash = chatbotChatSplash;
        this.chatbotBotSplash = chatbotBotSplash;
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException; the two TextViews
     * are kept exactly as found, so either is null if its id is absent.
     */
    public static ActivitySplashStartBinding bind(View rootView) {
        return new ActivitySplashStartBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.chatbot_chat_splash), rootView.findViewById(R.id.chatbot_bot_splash));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
