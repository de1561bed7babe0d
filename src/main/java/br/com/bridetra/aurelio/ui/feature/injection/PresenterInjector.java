package br.com.bridetra.aurelio.ui.feature.injection;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;

public final class PresenterInjector {
   public static void inject(BookmarksScreen target, GetWordClassesInteractor interactor) {
      // Overwrites any interactor already on the target; the field must be settable from this
      // package.
      target.wordClassesInteractor = interactor;
   }
}
