package br.com.bridetra.aurelio.ui.feature.search;

import c.e.b.j;
import c.m;

/**
 * Same adapter as the login one: wraps a function for f_2 callbacks.
 */
@m(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class SearchCallbackConsumer implements b.b.d.f_2 {
    private final c.e.a.b_2 function;

    SearchCallbackConsumer(c.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object o) {
        // Calls the function and passes its result to j.a instead of returning it.
        j.a(function.a(o), "invoke(...)");
    }
}
