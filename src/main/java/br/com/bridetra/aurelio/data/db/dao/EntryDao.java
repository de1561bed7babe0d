/*
 * Builds SQLite queries over a dictionary's entries table and runs them through abstract fetch
 * methods, which return RxJava Single results or plain values. The public lookup methods build a
 * WHERE clause in a StringBuilder and, in parallel, an array of positional arguments. They add
 * optional homonym and filter conditions, wrap the text in a SupportSQLiteQuery, and pass it to
 * the matching abstract method. Full-text matches run as subqueries on fts_entries, whose docid is
 * compared with entries.id. Paging uses a separate path: a row-id data source is given the count
 * and page-fetch methods.
 */
package br.com.bridetra.aurelio.data.db.dao;

import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import br.com.bridetra.aurelio.SqlQueries;
import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.local.entry.EntryEntity;
import br.com.bridetra.aurelio.entity.local.entry.LettersIndex;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class EntryDao {

    // Each enabled filter restricts the result to the ids listed in its index table.
    private void applyFilters(StringBuilder selection, final FilterData filterData) {
        // Filters are joined with AND, so turning on two narrows the result to their intersection.
        // For example, noun and verb keep only ids found in both nouns_index and verbs_index. No
        // placeholders are added here. Every fragment starts with " AND", so the caller's
        // selection must already hold a leading condition.
        if (filterData.isMostUsed()) {
            selection.append(" AND id IN (SELECT entry_id FROM most_used_words_index)");
        }
        if (filterData.isOrthographicAgreement()) {
            selection.append(" AND id IN (SELECT entry_id FROM orthographic_agreement_index)");
        }
        if (filterData.isForeignWords()) {
            selection.append(" AND id IN (SELECT entry_id FROM foreign_words_index)");
        }
        if (filterData.isSlang()) {
            selection.append(" AND id IN (SELECT entry_id FROM slangs_index)");
        }
        if (filterData.isAdjective()) {
            selection.append(" AND id IN (SELECT entry_id FROM adjectives_index)");
        }
        if (filterData.isAdverb()) {
            selection.append(" AND id IN (SELECT entry_id FROM adverbs_index)");
        }
        if (filterData.isArticle()) {
            selection.append(" AND id IN (SELECT entry_id FROM articles_index)");
        }
        if (filterData.isConjunction()) {
            selection.append(" AND id IN (SELECT entry_id FROM conjunctions_index)");
        }
        if (filterData.isCompositionElement()) {
            selection.append(" AND id IN (SELECT entry_id FROM composition_elements_index)");
        }
        if (filterData.isInterjection()) {
            selection.append(" AND id IN (SELECT entry_id FROM interjections_index)");
        }
        if (filterData.isNumeral()) {
            selection.append(" AND id IN (SELECT entry_id FROM numerals_index)");
        }
        if (filterData.isCompositionElementPrefix()) {
            selection.append(" AND id IN (SELECT entry_id FROM composition_elements_index_prefix)");
        }
        if (filterData.isPreposition()) {
            selection.append(" AND id IN (SELECT entry_id FROM prepositions_index)");
        }
        if (filterData.isPronoun()) {
            selection.append(" AND id IN (SELECT entry_id FROM pronouns_index)");
        }
        if (filterData.isNoun()) {
            selection.append(" AND id IN (SELECT entry_id FROM nouns_index)");
        }
        if (filterData.isCompositionElementSuffix()) {
            selection.append(" AND id IN (SELECT entry_id FROM composition_elements_index_suffix)");
        }
        if (filterData.isVerb()) {
            selection.append(" AND id IN (SELECT entry_id FROM verbs_index)");
        }
        if (filterData.isBrasileirismo()) {
            selection.append(" AND id IN (SELECT entry_id FROM brasileirismo_index)");
        }
        if (filterData.isLusitanismo()) {
            selection.append(" AND id IN (SELECT entry_id FROM lusitanismo_index)");
        }
        if (filterData.isNorte()) {
            selection.append(" AND id IN (SELECT entry_id FROM norte_index)");
        }
        if (filterData.isNordeste()) {
            selection.append(" AND id IN (SELECT entry_id FROM nordeste_index)");
        }
        if (filterData.isCentroOeste()) {
            selection.append(" AND id IN (SELECT entry_id FROM centro_oeste_index)");
        }
        if (filterData.isSul()) {
            selection.append(" AND id IN (SELECT entry_id FROM sul_index)");
        }
        if (filterData.isSudeste()) {
            selection.append(" AND id IN (SELECT entry_id FROM sudeste_index)");
        }
    }

    /**
     * The args must match the "?" marks in the selection one for one and in the same order. The
     * query takes a fixed column list, sorts by id and keeps at most 2000 rows, so any further
     * matches are dropped.
     */
    private Single<List<SimpleEntry>> executeQuery(final StringBuilder selection, final String... args) {
        final SupportSQLiteQuery databaseQuery = SupportSQLiteQueryBuilder.builder("entries")
                .selection(selection.toString(), args)
                .columns(new String[]{"id", "entry", "entry_stylized", "slug", "homonym", "head_type", "word_class_ids", "orthoepy", "search_body", "most_used"}).limit("2000").orderBy("id").create();

        return fetchEntries(databaseQuery);
    }

    public abstract Single<List<LettersIndex>> fetchLetterIndices();

    public abstract Single<List<SimpleEntry>> fetchEntries(SupportSQLiteQuery query);

    /**
     * This returns a plain List rather than a Single, and getAllPaged passes it as the page
     * loader.
     */
    public abstract List<SimpleEntry> fetchEntriesForPagination(SupportSQLiteQuery query);

    public abstract Single<List<EntryEntity>> fetchEntryEntities(SupportSQLiteQuery query);

    public abstract Single<EntryEntity> fetchEntryById(SupportSQLiteQuery query);

    /**
     * This returns a boxed Integer, and getAllPaged passes it as the row counter.
     */
    public abstract Integer countEntries(SupportSQLiteQuery query);

    public abstract Single<OrthographicAgreement> getOrthographicAgreement(SupportSQLiteQuery query);

    /**
     * The only argument is entryId, bound to the single "?". Because of the LEFT JOINs, an
     * agreement row with no matching rule or entry still comes back, with those columns null.
     * DISTINCT removes repeated rows.
     */
    public final Single<OrthographicAgreement> getOrthographicAgreement(final long entryId) {
        return getOrthographicAgreement(new SimpleSQLiteQuery("\n            SELECT DISTINCT entries.entry AS current_spelling, rules.rule, agreement.previous_spelling, rules.explanation, agreement.symbol FROM orthographic_agreement_index AS agreement\n                LEFT JOIN orthographic_rules AS rules ON rules.rule = agreement.rule\n                LEFT JOIN entries ON id = entry_id\n                WHERE entry_id = ?\n            ",
                new Long[]{entryId}));
    }

    public final Single<EntryEntity> getEntryById(final String id) {

        // The query text comes from SqlQueries, and the id is bound as its one string argument.
        return fetchEntryById(new SimpleSQLiteQuery(SqlQueries.Companion.getEntryByIdQuery(), new String[]{id}));
    }

    public final Single<EntryEntity> getEntry(final String entryStylized, final Integer homonym, final String orthoepy) {

        // Nulls become empty strings, so the argument array never holds null. The order is
        // homonym, orthoepy, then entryStylized, and it must follow the order of the "?" marks in
        // getEntryQuery.
        final String homonymArg = homonym == null ? "" : String.valueOf(homonym.intValue());
        final String orthoepyArg = orthoepy == null ? "" : orthoepy;
        return fetchEntryById(new SimpleSQLiteQuery(SqlQueries.Companion.getEntryQuery(), new String[]{homonymArg, orthoepyArg, entryStylized}));
    }

    public final Single<List<EntryEntity>> findHomonyms(final String head, final Integer index) {

        // ArraysKt.plus returns a new, longer array, so each append has to be assigned back to
        // args.
        String[] args = new String[]{};
        final StringBuilder selection = new StringBuilder();
        selection.append("id IN (");
        // The "^" joined before the argument anchors the full-text term to the start of the entry
        // column. For example, head "casa" is matched as '^casa'.
        selection.append("SELECT docid FROM fts_entries WHERE entry MATCH '^' || ?");
        args = ArraysKt.plus(args, head);
        selection.append(")");

        // A null index leaves the homonym number out, so every homonym of the head is returned.
        if (index != null) {
            selection.append(" AND homonym=?");
            args = ArraysKt.plus(args, String.valueOf(index));
        }

        // Without columns or orderBy, all columns come back in no guaranteed order, capped at 2000
        // rows.
        final SupportSQLiteQuery databaseQuery = SupportSQLiteQueryBuilder
                .builder("entries")
                .selection(selection.toString(), args)
                .limit("2000")
                .create();

        return fetchEntryEntities(databaseQuery);
    }

    /**
     * This is an exact equality on entries.entry, not a full-text match. For example, entry
     * "manga" with index 2 gives "id IN (SELECT id FROM entries WHERE entry = ? AND homonym=?)"
     * with args ["manga", "2"]. The filter conditions then follow.
     */
    public final Single<List<SimpleEntry>> findEntries(final String entry, final Integer index, final FilterData filterData) {

        String[] args = new String[]{};
        final StringBuilder selection = new StringBuilder();

        selection.append("id IN (");
        selection.append("SELECT id FROM entries WHERE entry = ?");
        args = ArraysKt.plus(args, entry);

        if (index != null) {
            selection.append(" AND homonym=?");
            args = ArraysKt.plus(args, String.valueOf(index));
        }
        selection.append(")");

        applyFilters(selection, filterData);

        return executeQuery(selection, args);
    }

    /**
     * The selection is built exactly as in findEntries, but the query returns whole EntryEntity
     * rows, with no column list or id ordering.
     */
    public final Single<List<EntryEntity>> findEntryEntities(final String entry, final Integer index, final FilterData filterData) {

        String[] args = new String[]{};
        final StringBuilder selection = new StringBuilder();
        selection.append("id IN (");
        selection.append("SELECT id FROM entries WHERE entry = ?");
        args = ArraysKt.plus(args, entry);

        if (index != null) {
            selection.append(" AND homonym=?");
            args = ArraysKt.plus(args, String.valueOf(index));
        }
        selection.append(")");

        applyFilters(selection, filterData);

        final SupportSQLiteQuery databaseQuery = SupportSQLiteQueryBuilder
                .builder("entries")
                .selection(selection.toString(), args)
                .limit("2000")
                .create();

        return fetchEntryEntities(databaseQuery);
    }

    public final Single<List<SimpleEntry>> findEntriesBySlug(final String slug, final Integer index, final FilterData filterData) {

        String[] args = new String[]{};
        final StringBuilder selection;
        // With no search text, the else branch skips text matching (the filters still apply), and
        // the homonym index is never applied there.
        if (!slug.isEmpty()) {
            selection = new StringBuilder();
            selection.append("id IN (");

            // The plain slug match runs only when none of the prefix, suffix or body modes is set.
            // Each mode adds its own subquery inside the same "id IN (...)" group, joined by UNION.
            if (!filterData.isSlugPrefix() && !filterData.isSlugSuffix() && !filterData.isSearchBody()) {
                selection.append("SELECT docid FROM fts_entries WHERE slug MATCH '^' || ?");
                args = ArraysKt.plus(args, slug);
            }
            if (filterData.isSlugPrefix()) {
                // Only this group adds to args, so an empty array means no subquery has been
                // written yet. The first subquery therefore gets no UNION. With prefix and suffix
                // both on and slug "ar", the group reads "SELECT ... slug MATCH '^' || ? || '*'
                // UNION SELECT ... slug_reverse MATCH '^' || ? || '*'", and args is ["ar", "ra"].
                selection.append(args.length == 0 ? "" : " UNION").append(" SELECT docid FROM fts_entries WHERE slug MATCH '^' || ? || '*'");
                args = ArraysKt.plus(args, slug);
            }
            if (filterData.isSlugSuffix()) {
                // Suffix search matches the reversed slug against the reversed column.
                selection.append(args.length == 0 ? "" : " UNION").append(" SELECT docid FROM fts_entries WHERE slug_reverse MATCH '^' || ? || '*'");
                // For example, "casa" is bound as "asac". With the trailing '*', this finds slugs
                // ending in "casa".
                args = ArraysKt.plus(args, new StringBuilder(slug).reverse().toString());
            }
            if (filterData.isSearchBody()) {
                // There is no anchor or wildcard here, so the slug text is passed as-is as the
                // full-text query against search_body.
                selection.append(args.length == 0 ? "" : " UNION").append(" SELECT docid FROM fts_entries WHERE search_body MATCH ?");
                args = ArraysKt.plus(args, slug);
            }

            selection.append(")");

            // This condition is appended after the closing parenthesis. It applies to the whole
            // union result, and its argument comes after all the subquery arguments, matching the
            // order of the "?" marks.
            if (index != null) {
                selection.append(" AND homonym=?");
                args = ArraysKt.plus(args, String.valueOf(index));
            }
        } else {
            // No text: every entry matches, as far as the filters let it.
            selection = new StringBuilder("id IS NOT NULL");
        }
        // Both branches leave a non-empty leading condition, so the " AND" fragments from
        // applyFilters always attach to a valid expression.
        applyFilters(selection, filterData);
        return executeQuery(selection, args);
    }

    public final DataSource.Factory<Integer, SimpleEntry> getAllPaged() {
        // No selection or filter is built here. The table name and the two synchronous methods are
        // handed to RowIdDataSource to create the paging factory.
        return RowIdDataSource.Companion.create("entries", this::countEntries, this::fetchEntriesForPagination);
    }

}
