package br.com.bridetra.aurelio.ui.feature.login;

import b.b.d.f_2;

import c.e.b.j;
import c.m;

/**
 * Adapts a function object to the f_2 interface used by the login screen.
 */
@m(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class LoginCallbackConsumer implements f_2 {
    private final c.e.a.b_2 function;

    LoginCallbackConsumer(c.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object o) {
        // Calls the wrapped function and passes its result to j.a; the result is not returned.
        j.a(function.a(o), "invoke(...)");
    }
}
