/*
 * Exposes six ChatListFragment routines as a single no-argument function. caseId picks which
 * static method runs on the fragment, and that method's return value is passed back unchanged.
 * Values outside 0 to 4 all run loadSelectionAnimation.
 */
package com.belralin.chatgptassist.ui.chatlist;

import kotlin.jvm.functions.Function0;

public final class ChatListFragmentFunction0 implements Function0 {
    public final int caseId;
    public final ChatListFragment fragment;

    public ChatListFragmentFunction0(ChatListFragment chatListFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = chatListFragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.caseId) {
            case 0:
                result = ChatListFragment.loadTopInAnimation(this.fragment);
                break;
            case 1:
                result = ChatListFragment.runJumpToSubActivity(this.fragment);
                break;
            case 2:
                result = ChatListFragment.runJumpToChatInItem(this.fragment);
                break;
            case 3:
                result = ChatListFragment.getFragmentTag(this.fragment);
                break;
            case 4:
                result = ChatListFragment.loadNotSelectionAnimation(this.fragment);
                break;
            default:
                result = ChatListFragment.loadSelectionAnimation(this.fragment);
                break;
        }
        return result;
    }
}
