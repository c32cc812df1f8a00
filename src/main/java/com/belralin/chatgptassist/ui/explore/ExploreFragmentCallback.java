/*
 * Adapts one of two ExploreFragment click handlers to a Kotlin Function1, chosen by caseId. A
 * caseId of 0 forwards a jump click, and any other value forwards a collect click.
 */
package com.belralin.chatgptassist.ui.explore;

import app.config.ExploreItemCollectClick;
import app.config.ExploreItemJumpClick;

import kotlin.jvm.functions.Function1;

public final class ExploreFragmentCallback implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ExploreFragment fragment;

    public /* synthetic */ ExploreFragmentCallback(ExploreFragment exploreFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = exploreFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to ExploreItemJumpClick or ExploreItemCollectClick, so a mismatched
        // event type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ExploreFragment.configureRecyclerViewAndLoadState$lambda$2$handleJumpClick(this.fragment, (ExploreItemJumpClick) obj);
            default:
                return ExploreFragment.onChildCollected(this.fragment, (ExploreItemCollectClick) obj);
        }
    }
}
