/*
 * Sets a SearchActivity's wordClassesInteractor field directly to the given
 * GetWordClassesInteractor, replacing any earlier value.
 */
package br.com.bridetra.aurelio.ui.feature.search;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;

public final class SearchActivityInjector {
  public static void injectWordClassesInteractor(SearchActivity instance, GetWordClassesInteractor value) {
    instance.wordClassesInteractor = value;
  }
}
