/*
 * Resolves a search string, optionally ending in a homonym number, to dictionary entries in three
 * fallback stages: exact entry match, then flexion heads, then verb conjugations. Each stage runs
 * only when the earlier ones produced nothing. All DAO queries are blocked on inside one Single,
 * so the work happens on whichever thread subscribes. The companion builds the helper from a
 * database holder's three DAOs.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.entries

import br.com.bridetra.aurelio.data.datasource.DictionaryDaoFactory
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder
import br.com.bridetra.aurelio.data.db.dao.ConjugationDao
import br.com.bridetra.aurelio.data.db.dao.EntryDao
import br.com.bridetra.aurelio.data.db.dao.FlexionDao
import br.com.bridetra.aurelio.entity.FilterData
import br.com.bridetra.aurelio.entity.FlexionType
import br.com.bridetra.aurelio.entity.local.entry.EntryEntity
import br.com.bridetra.aurelio.lemmatizer.Lemmatizer
import io.reactivex.Single
import java.util.concurrent.Callable

class EntryHomonymQueryHelper constructor(
    private val entryDao: EntryDao,
    private val flexionDao: FlexionDao,
    private val conjugationDao: ConjugationDao
) {

    /**
     * Results collect in a set, so an entry reached through several flexions or verbs appears
     * once, as judged by EntryEntity equality. The list is empty when no stage matches.
     */
    fun fetchEntryDetails(input: String, entryId: Long): Single<List<EntryEntity>> {
        return Single.fromCallable(Callable {
            val entries = mutableSetOf<EntryEntity>()
            // For example "manga2" gives name "manga" and homonym 2; without trailing digits the
            // homonym is null.
            val (entryName , homonym) = Lemmatizer.extractHomonym(input)
            // Strips one leading and one trailing hyphen and every literal "()" pair before
            // querying, so "-ismo-" is looked up as "ismo".
            val dbName =
                entryName.removePrefix("-").removeSuffix("-").replace("\\(\\)".toRegex(), "")
            /* Check if exact entry is found */
            val queryResult = entryDao.findHomonyms(dbName, homonym).blockingGet()
            // Rows are kept only when their word equals entryName ignoring case, and entryName
            // still holds any hyphens or "()" that dbName dropped.
            val lowerCaseInput = entryName.toLowerCase()
            for (word in queryResult) {
                if (word.word.toLowerCase() == lowerCaseInput) {
                    entries.add(word)
                }
            }
            if (entries.isEmpty()) {
                // Second stage: the lowercased name is looked up as an inflected form, and each
                // flexion points to its head word.
                val flexions = flexionDao.findFlexions(lowerCaseInput).blockingGet()
                val hasPlural = flexions.firstOrNull { it.type == FlexionType.PLURAL.value } != null
                for (flexion in flexions) {
                    /* If plural flexion exists, do not use other flexion to find words */
                    if (hasPlural && flexion.type != FlexionType.PLURAL.value) continue
                    // Each head word is queried with the homonym parsed from the input and a
                    // default FilterData.
                    val newInput = flexion.entryHead.toLowerCase()
                    entries.addAll(
                        entryDao.findEntryEntities(newInput, homonym, FilterData()).blockingGet()
                    )
                }
            }
            /* Check conjugation */
            if (entries.isEmpty()) {
                /* fetch datasource's verbs */
                val verbs = conjugationDao.searchVerbs(input).blockingGet()
                // Third stage: verbs come from searching the raw input, with homonym digits and
                // hyphens still in it.
                for (verb in verbs) {
                    // A stored homonym of 0 means none, so it becomes null and no homonym filter
                    // applies. This local shadows the homonym parsed from the input.
                    val homonym = if (verb.homonym == 0) null else verb.homonym
                    entries.addAll(
                        entryDao.findEntryEntities(verb.verb, homonym, FilterData()).blockingGet()
                    )
                }
            }
            entries.toList()
        })
    }

    companion object {

        /**
         * Passes the holder's entry, flexion and conjugation DAOs to DictionaryDaoFactory along
         * with a lambda that builds the helper from them.
         */
        fun createHelper(dbHolder: DictionaryDatabaseHolder): EntryHomonymQueryHelper? {
            return DictionaryDaoFactory(
                dbHolder.entryDao(), dbHolder.flexionDao(), dbHolder.conjugationDao()
            ) { entryDao: EntryDao,
                flexionDao: FlexionDao,
                conjugationDao: ConjugationDao ->
                EntryHomonymQueryHelper(entryDao, flexionDao, conjugationDao)
            }
        }
    }
}
