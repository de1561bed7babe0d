package br.com.bridetra.aurelio.data.datasource

import br.com.bridetra.aurelio.data.db.dao.ConjugationDao
import br.com.bridetra.aurelio.data.db.dao.EntryDao
import br.com.bridetra.aurelio.data.db.dao.FlexionDao

/**
 * Builds a query helper over the dictionary's DAOs, which the holder gives only while the
 * dictionary database is open.
 */
object DictionaryDaoFactory {

    @JvmStatic
    fun <T> create(
        entryDao: EntryDao?,
        flexionDao: FlexionDao?,
        conjugationDao: ConjugationDao?,
        factory: (EntryDao, FlexionDao, ConjugationDao) -> T
    ): T {
        // Throws IllegalStateException before the factory runs; after check, Kotlin treats the
        // three DAOs as non-null.
        check(entryDao != null && flexionDao != null && conjugationDao != null) { "The dictionary database is not open" }
        return factory(entryDao, flexionDao, conjugationDao)
    }

    /**
     * Lets Kotlin callers write DictionaryDaoFactory(a, b, c) { ... } in place of create.
     */
    operator fun <T> invoke(
        entryDao: EntryDao?,
        flexionDao: FlexionDao?,
        conjugationDao: ConjugationDao?,
        factory: (EntryDao, FlexionDao, ConjugationDao) -> T
    ): T = create(entryDao, flexionDao, conjugationDao, factory)
}
