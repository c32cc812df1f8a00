/*
 * Adapts a fragment to a two-argument function: case 0 passes two Integers to
 * ChatListFragment.handleJumpRequest, and any other caseId passes them to
 * ExploreFragment.onTabItemSelected.
 */
package com.belralin.chatgptassist.ui.chatlist;

import androidx.fragment.app.Fragment;

import com.belralin.chatgptassist.ui.explore.ExploreFragment;

import kotlin.jvm.functions.Function2;

public final class ChatListFragmentFunction2 implements Function2 {
    public final int caseId;
    /**
     * Typed as Fragment because it holds either fragment class; it must match the caseId, or the
     * cast in invoke fails.
     */
    public final Fragment fragment;

    public ChatListFragmentFunction2(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ChatListFragment.handleJumpRequest((ChatListFragment) this.fragment, (Integer) obj, (Integer) obj2);
            default:
                return ExploreFragment.onTabItemSelected((ExploreFragment) this.fragment, (Integer) obj, (Integer) obj2);
        }
    }
}
