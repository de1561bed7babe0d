/*
 * Turns the latest values of several boolean streams into one Boolean that is true unless some
 * value equals false; the shared instance serves as the combine function for RxJava's
 * combineLatest.
 */
package br.com.bridetra.aurelio.interactor;

import io.reactivex.functions.Function;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Combines the latest field states into true when none of them is false.
 */
final class AllTrueCombiner<T, R> implements Function<Object[], R> {
    public static final br.com.bridetra.aurelio.interactor.AllTrueCombiner INSTANCE = new AllTrueCombiner<>();
    
    public final boolean combine(@NotNull
    java.lang.Object[] it) {
        // An empty array yields true.
        return !ArraysKt.contains(it, Boolean.valueOf(false));
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public R apply(java.lang.Object[] it) {
        return (R) Boolean.valueOf(combine(it));
    }
    
    AllTrueCombiner() {
        super();
    }
}
