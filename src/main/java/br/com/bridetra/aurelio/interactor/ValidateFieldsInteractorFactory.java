/*
 * Dagger factory for the stateless ValidateFieldsInteractor; create hands out one shared factory,
 * while get builds a fresh interactor on each call.
 */
package br.com.bridetra.aurelio.interactor;

import dagger.internal.Factory;

public final class ValidateFieldsInteractorFactory implements Factory<ValidateFieldsInteractor> {

  private static final ValidateFieldsInteractorFactory instance = new ValidateFieldsInteractorFactory();

  @Override
  public ValidateFieldsInteractor get() {  
    return new ValidateFieldsInteractor();
  }

  public static ValidateFieldsInteractorFactory create() {  
    return instance;
  }
}
