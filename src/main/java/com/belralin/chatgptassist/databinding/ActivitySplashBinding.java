/*
 * Builds the splash screen's view binding. inflate creates the layout without a parent and hands
 * it to bind. bind finds the loading section and the splash title, wraps each in its own binding,
 * and keeps both with the root ConstraintLayout. The finished object exposes that root through
 * getRoot.
 */
package com.belralin.chatgptassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralin.chatgptassist.R;

import app.binding.BindingRoot;
import app.ui.binding.ChatLoadingBinding;

/** Binding for layout/activity_splash: the title and the loading part below it. */
public final class ActivitySplashBinding implements BindingRoot {
    public final ConstraintLayout rootView;
    public final ActivitySplashStartBinding viewSplash;
    public final ChatLoadingBinding viewBinding;

    private ActivitySplashBinding(ConstraintLayout rootView, ActivitySplashStartBinding viewSplash,
            ChatLoadingBinding viewBinding) {
        this.rootView = rootView;
        this.viewSplash = viewSplash;
        this.viewBinding = viewBinding;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Since no parent is passed, the caller must attach getRoot() itself, for example with
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static ActivitySplashBinding bind(View rootView) {
        ConstraintLayout loading = rootView.findViewById(R.id.Loading);
        // The five loading views are searched only within the Loading container's subtree, not
        // across the whole layout.
        ChatLoadingBinding loadingBinding = new ChatLoadingBinding(loading,
                (TextView) loading.findViewById(R.id.title), (TextView) loading.findViewById(R.id.title_2),
                (TextView) loading.findViewById(R.id.text_title), (ProgressBar) loading.findViewById(R.id.progressBar),
                (ProgressBar) loading.findViewById(R.id.pbSplash));
        return new ActivitySplashBinding((ConstraintLayout) rootView,
                ActivitySplashStartBinding.bind(rootView.findViewById(R.id.view_splash)), loadingBinding);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
