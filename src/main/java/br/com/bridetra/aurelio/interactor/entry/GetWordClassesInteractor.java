package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.entity.local.entry.WordClass;
import br.com.bridetra.aurelio.repository.WordClassRepository;

import io.reactivex.Single;

/** The word classes of an entry, as the line of text that lists shows under the entry. */
public final class GetWordClassesInteractor {
    private final WordClassRepository wordClassRepository;

    public GetWordClassesInteractor(WordClassRepository wordClassRepository) {
        this.wordClassRepository = wordClassRepository;
    }

    /** The whole names of the word classes in wordClassIds (",1,2,"), in that order, joined by ", ". */
    public final Single<String> getFormattedGrammarCategories(String wordClassIds) {
        return wordClassRepository.getWordClassesFor(wordClassIds).map(wordClasses -> {
            StringBuilder text = new StringBuilder();
            for (WordClass wordClass : wordClasses) {
                // The separator goes only before the second and later names: an empty list gives
                // "", one class gives its name alone.
                text.append(text.length() == 0 ? "" : ", ").append(wordClass.getWhole());
            }
            return text.toString();
        });
    }

    /**
     * Gives the same Single as getFormattedGrammarCategories.
     */
    public final Single<String> execute(String wordClassIds) {
        return getFormattedGrammarCategories(wordClassIds);
    }
}
