package br.com.bridetra.aurelio.ui.feature.login;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Adapts a function object to the Consumer interface used by the login screen.
 */
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class LoginCallbackConsumer implements Consumer {
    private final kotlin.jvm.functions.Function1 function;

    LoginCallbackConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Calls the wrapped function and passes its result to Intrinsics; the result is not returned.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(o), "invoke(...)");
    }
}
