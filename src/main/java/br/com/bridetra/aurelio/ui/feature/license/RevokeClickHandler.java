/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each item is passed to the stored
 * callback and its result is discarded, though a null result makes accept throw.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class RevokeClickHandler implements Consumer<Object> {
    private final Function1 callback;

    RevokeClickHandler(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object it) {
        Function1 function1 = this.callback;
        Intrinsics.checkExpressionValueIsNotNull(function1.invoke(it), "invoke(...)");
    }
}
