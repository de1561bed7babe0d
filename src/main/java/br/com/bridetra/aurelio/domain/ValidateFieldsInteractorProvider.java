package br.com.bridetra.aurelio.domain;

import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractorFactory;

import javax.inject.Provider;

/**
 * The provider of the field validator that the account forms share.
 */
public final class ValidateFieldsInteractorProvider {
    /**
     * The class only holds the static get() and is never instantiated.
     */
    private ValidateFieldsInteractorProvider() {
    }

    public static Provider<ValidateFieldsInteractor> get() {
        return ValidateFieldsInteractorFactory.create();
    }
}
