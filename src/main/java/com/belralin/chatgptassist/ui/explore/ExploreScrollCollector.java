/*
 * Collects flow values for the explore screen in one of three modes, set by the constructor used.
 * It scrolls the list to an emitted position, jumps back to the top when a true flag arrives, or
 * forwards each value to a downstream collector inside a given coroutine context. The three fields
 * are untyped and their meaning depends on caseId, so emit casts them to match the mode the
 * constructor set.
 */
package com.belralin.chatgptassist.ui.explore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.implements_;

import app.ui.binding.PageListBinding;

import context.RefreshTokenContinuation;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.explore.list.ExploreTypeAdapter2;

public final class ExploreScrollCollector implements FlowCollector {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ Object helper;
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object target;

    /**
     * Mode 0 stores the list in target and its adapter in helper; the coroutine scope argument is
     * not kept.
     */
    public /* synthetic */ ExploreScrollCollector(RecyclerView recyclerView, ExploreTypeAdapter2 exploreTypeAdapter2, ExploreFragment exploreFragment, CoroutineScope coroutineScope) {
        this.caseId = 0;
        this.target = recyclerView;
        this.helper = exploreTypeAdapter2;
        this.holder = exploreFragment;
    }

    /**
     * Mode 1 fills the same fields as mode 0 but reacts to boolean emissions instead of positions.
     */
    public /* synthetic */ ExploreScrollCollector(ExploreTypeAdapter2 exploreTypeAdapter2, RecyclerView recyclerView, ExploreFragment exploreFragment) {
        this.caseId = 1;
        this.helper = exploreTypeAdapter2;
        this.target = recyclerView;
        this.holder = exploreFragment;
    }

    /**
     * Mode 2 keeps the context in target, the context elements derived from it in helper, and a
     * wrapper around the downstream collector in holder.
     */
    public ExploreScrollCollector(FlowCollector downstream, CoroutineContext coroutineContext) {
        this.caseId = 2;
        this.target = coroutineContext;
        this.helper = RefreshTokenContinuation.contextElements(coroutineContext);
        this.holder = new ExploreCoroutine(downstream, null, 11);
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        RecyclerView recyclerView;
        Unit unit;
        ExploreTypeAdapter2 exploreTypeAdapter2;
        switch (this.caseId) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Negative positions are ignored; for example, -1 leaves the list where it is.
                if (intValue < 0) {
                    return Unit.INSTANCE;
                }
                recyclerView = (RecyclerView) this.target;
                // Nothing happens when the list or adapter is missing or the adapter is empty,
                // because there is no item to scroll to.
                if (recyclerView != null && (exploreTypeAdapter2 = (ExploreTypeAdapter2) this.helper) != null && exploreTypeAdapter2.getItemCount() != 0) {
                    implements_ smoothScroller = ((ExploreFragment) this.holder).centerSmoothScroller;
                    if (smoothScroller != null) {
                        // The emitted index is set on the fragment's scroller before the scroller
                        // goes to the layout manager, so the animated scroll aims at that index.
                        smoothScroller.for__3 = intValue;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.P(smoothScroller);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        // Without a layout manager, scroll on the view itself
                        if (unit == null) {
                            recyclerView.scrollToPosition(intValue);
                        }
                    } else {
                        // With no scroller on the fragment, the list jumps to the position without
                        // animation.
                        recyclerView.scrollToPosition(intValue);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // False values and an empty adapter are ignored.
                if (((Boolean) obj).booleanValue() && ((ExploreTypeAdapter2) this.helper).getItemCount() != 0) {
                    recyclerView = (RecyclerView) this.target;
                    recyclerView.smoothScrollToPosition(0);
                    PageListBinding binding = ((ExploreFragment) this.holder).getBinding();
                    // If the fragment's binding and its pageRecycler exist, that list is also
                    // jumped straight to position 0 after the smooth scroll starts.
                    if (binding != null && (recyclerView = binding.pageRecycler) != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The value is emitted downstream inside the stored context without a dispatch,
                // reusing the context elements computed in the constructor.
                Object result = kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched((CoroutineContext) this.target, obj, (Object) this.helper, (ExploreCoroutine) this.holder, continuation2);
                // A suspended result is passed back unchanged so the caller suspends too; any
                // finished result is reduced to Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
        }
    }
}
