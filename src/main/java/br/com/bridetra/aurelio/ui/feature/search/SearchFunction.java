/*
 * Wraps a Kotlin Function1 as an RxJava Function, so apply hands each value to the wrapped
 * function and returns its result unchanged, with no null check.
 */
package br.com.bridetra.aurelio.ui.feature.search;

import kotlin.Metadata;

/**
 * Adapts a function object to RxJava's Function interface.
 */
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class SearchFunction implements io.reactivex.functions.Function {
    private final kotlin.jvm.functions.Function1 function;

    SearchFunction(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return function.invoke(o);
    }
}
