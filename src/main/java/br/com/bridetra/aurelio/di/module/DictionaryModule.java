/*
 * Builds the dictionary's entry parser and formatter and wraps two DAOs in repositories. The
 * module keeps no fields, so each method returns a new object on every call.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;

import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.data.db.dao.WordClassDao;
import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;

public final class DictionaryModule {

    public final EntryParser provideEntryParser() {
        return new EntryParser();
    }

    /**
     * Only the formatter is given the Application; the parser and both repositories are built
     * without an Android context.
     */
    public final EntryFormatter provideEntryFormatter(Application application) {
        return new EntryFormatter(application);
    }

    public final RubricRepository provideRubricRepository(RubricDao rubricDao) {
        return new RubricRepository(rubricDao);
    }

    /**
     * Returns a WordClassRepository over the given DAO; its factory class and static method keep
     * this method's name.
     */
    public final WordClassRepository providesGrammarCategoryRepository(WordClassDao wordClassDao) {
        return new WordClassRepository(wordClassDao);
    }

}
