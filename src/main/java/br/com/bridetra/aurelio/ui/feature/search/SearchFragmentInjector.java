/*
 * Sets a SearchFragment's wordClassesInteractor field directly to the given
 * GetWordClassesInteractor, replacing any earlier value.
 */
package br.com.bridetra.aurelio.ui.feature.search;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;

public final class SearchFragmentInjector {
  public static void injectWordClassesInteractor(SearchFragment instance, GetWordClassesInteractor value) {
    instance.wordClassesInteractor = value;
  }
}
