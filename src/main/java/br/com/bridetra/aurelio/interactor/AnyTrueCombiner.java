package br.com.bridetra.aurelio.interactor;

import io.reactivex.functions.Function;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Combines the latest field states into true when at least one of them is true.
 */
final class AnyTrueCombiner<T, R> implements Function<Object[], R> {
    public static final br.com.bridetra.aurelio.interactor.AnyTrueCombiner INSTANCE = new AnyTrueCombiner<>();
    
    public final boolean combine(@NotNull
    java.lang.Object[] it) {
        // An empty array, or one holding only false, nulls or non-boolean values, gives false.
        return ArraysKt.contains(it, Boolean.valueOf(true));
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public R apply(java.lang.Object[] it) {
        return (R) Boolean.valueOf(combine(it));
    }
    
    AnyTrueCombiner() {
        super();
    }
}
