/*
 * Adapts a Kotlin function that returns Boolean to java.util.function.Predicate, so it can be
 * passed to Java APIs that take a Predicate.
 */
package com.belralin.chatgptassist.ui.explore;

import app.chat.TaggedLambda;

import settings.ConfigSettingsInit;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ FunctionPredicate(int caseId, Function1 function1) {
        this.caseId = caseId;
        this.callback = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The callback is cast to TaggedLambda for case 0 and to ConfigSettingsInit otherwise, so
        // any other Function1 type or a non-Boolean result throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ((Boolean) ((TaggedLambda) this.callback).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((ConfigSettingsInit) this.callback).invoke(obj)).booleanValue();
        }
    }
}
