package br.com.bridetra.aurelio.ui.feature.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Same adapter as the login one: wraps a function for Consumer callbacks.
 */
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class SearchCallbackConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    SearchCallbackConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Calls the function and passes its result to Intrinsics instead of returning it.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(o), "invoke(...)");
    }
}
