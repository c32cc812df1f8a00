/*
 * Flow collector bound to a fragment and a text. Each emitted true calls handleTemplate with that
 * pair, each false is ignored, and emit always returns Unit without suspending.
 */
package app.galberex.ui;

import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.class_;

public final class BooleanFlowCollector implements class_ {
    public final int mode;
    public final ViewPagerGalbeRexFragment fragment;
    public final String text;

    public BooleanFlowCollector(ViewPagerGalbeRexFragment fragment, String text, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = text;
    }

    @Override // kotlinx.coroutines.flow.class_
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches do the same thing, so mode has no effect on behaviour; a null emission
        // fails when it is unboxed to Boolean.
        switch (this.mode) {
            case 0:
                if ((Boolean) obj) {
                    ViewPagerGalbeRexFragment.handleTemplate(this.fragment, this.text);
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) obj) {
                    ViewPagerGalbeRexFragment.handleTemplate(this.fragment, this.text);
                }
                return Unit.INSTANCE;
        }
    }
}
