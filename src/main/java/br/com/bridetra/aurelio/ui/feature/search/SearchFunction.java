package br.com.bridetra.aurelio.ui.feature.search;

import c.m;

/**
 * Adapts a function object to the g interface.
 */
@m(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
final class SearchFunction implements b.b.d.g {
    private final c.e.a.b_2 function;

    SearchFunction(c.e.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final Object b(Object o) {
        // Returns the function's result unchanged, so this adapter adds no mapping of its own.
        return function.a(o);
    }
}
