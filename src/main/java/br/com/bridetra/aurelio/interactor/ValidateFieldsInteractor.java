package br.com.bridetra.aurelio.interactor;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class ValidateFieldsInteractor {
    
    /**
     * Use case to validate if all passed fields are valid.
     * @param fields an array of boolean observables that represent the state of the field.
     */
    @NotNull
    public final io.reactivex.Observable<java.lang.Boolean> validateEqualsFields(@NotNull
    io.reactivex.Observable<java.lang.Boolean>[] fields) {
        // Emits nothing until every field has emitted once, then emits on any change; an empty
        // array completes without emitting.
        return Observable.combineLatest(fields, AllTrueCombiner.INSTANCE);
    }
    
    /**
     * Use case to validate if any passed field is valid.
     * @param fields an array of boolean observables that represent the state of the field.
     */
    @NotNull
    public final io.reactivex.Observable<java.lang.Boolean> validateFields(@NotNull
    io.reactivex.Observable<java.lang.Boolean>[] fields) {
        // Follows the same waiting rule as the all-true check.
        return Observable.combineLatest(fields, AnyTrueCombiner.INSTANCE);
    }
    
    public ValidateFieldsInteractor() {
        super();
    }
}
