/*
 * Resolves a user's search text to dictionary entries in up to three stages, each tried only when
 * the earlier ones found nothing: exact homonyms of the word, then entries reached through
 * flexions, then entries reached through verb conjugations. Every DAO call is awaited with
 * blockingGet inside one Single callable, so the stages run one after another on whatever thread
 * subscribes. Results gather in an insertion-ordered set, so duplicates are dropped and
 * first-found order is kept.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.entries

import br.com.bridetra.aurelio.data.datasource.DictionaryDaoFactory
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder
import br.com.bridetra.aurelio.data.db.dao.ConjugationDao
import br.com.bridetra.aurelio.data.db.dao.EntryDao
import br.com.bridetra.aurelio.data.db.dao.FlexionDao
import br.com.bridetra.aurelio.lemmatizer.Lemmatizer
import br.com.bridetra.aurelio.entity.FilterData
import br.com.bridetra.aurelio.entity.local.entry.EntryEntity
import io.reactivex.Single

internal class EntryRelatedQueryHelper(
    private val entryDao: EntryDao,
    private val flexionDao: FlexionDao,
    private val conjugationDao: ConjugationDao) {

    companion object {
        /**
         * Builds a helper from the holder's entry, flexion and conjugation DAOs by passing them
         * through DictionaryDaoFactory.create with a constructor lambda.
         */
        fun factory(dbHolder: DictionaryDatabaseHolder): EntryRelatedQueryHelper =
            DictionaryDaoFactory
                .create(dbHolder.entryDao(), dbHolder.flexionDao(), dbHolder.conjugationDao()) { entryDao, flexionDao, conjugationDao ->
                    EntryRelatedQueryHelper(entryDao, flexionDao, conjugationDao)
                }
    }

    fun fetchEntryDetails(input: String, entryId: Long): Single<List<EntryEntity>> =
        Single.fromCallable {
            val result = mutableSetOf<EntryEntity>()

            // The input is split into the word and an optional homonym number, and that number
            // narrows the entry and flexion lookups below.
            val (word, number) = Lemmatizer.extractHomonym(input)
            val normalizedSearchTerm = Lemmatizer.sanitizeInput(word)

            // search the entries whose word matches the input, ignoring case
            result.addAll(entryDao.findHomonyms(normalizedSearchTerm, number)
                .blockingGet()
                .filter { homonym -> homonym.word.toLowerCase() == word.toLowerCase() })

            // if nothing was found, search in the flexions table
            if (result.isEmpty()) {
                // Each flexion names the head word of its entry; that head is lowercased and
                // looked up with the same homonym number and an empty filter.
                flexionDao.findFlexions(normalizedSearchTerm)
                    .blockingGet()
                    .forEach { f ->
                        result.addAll(entryDao
                            .findEntryEntities(f.entryHead.toLowerCase(), number, FilterData())
                            .blockingGet()
                        )
                    }
            }

            // if nothing was found, search in the conjugations table
            if (result.isEmpty()) {
                // Raw input is used here, unlike the sanitized term in the stages above.
                conjugationDao.searchVerbs(input) // do not normalize the verb name
                    .blockingGet()
                    .forEach { v ->
                        val homonym = if (v.homonym == 0) null else v.homonym
                        // A stored homonym of 0 becomes null, so the lookup is not narrowed to a
                        // homonym number.
                        result.addAll(entryDao
                            .findEntryEntities(v.verb, homonym, FilterData())
                            .blockingGet()
                        )

                    }
            }

            // A list copy of the set is returned, so callers never see the mutable set; it is
            // empty when no stage matched.
            result.toList()
        }

}
