/*
 * Hands a word-classes interactor to a DictionaryFragment by assigning it directly to the
 * fragment's field.
 */
package br.com.bridetra.aurelio.ui.feature.injection;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment;

public final class DictionaryFragmentInjector {
   public static void inject(DictionaryFragment target, GetWordClassesInteractor interactor) {
      // Replaces any interactor already set, with no null check on either argument.
      target.wordClassesInteractor = interactor;
   }
}
