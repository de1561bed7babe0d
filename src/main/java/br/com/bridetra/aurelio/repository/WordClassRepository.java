/*
 * Loads WordClass rows from WordClassDao by id, taken either from a list or from a comma-delimited
 * string. Parsing the string happens eagerly inside getWordClassesFor. The DAO's Single is then
 * mapped through sortWordClassList so the result follows the order of the ids. The constructor
 * also fills a map from grammar-category abbreviations to full descriptions.
 */
package br.com.bridetra.aurelio.repository;

import io.reactivex.Single;

import br.com.bridetra.aurelio.data.db.dao.WordClassDao;
import br.com.bridetra.aurelio.entity.local.entry.WordClass;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Repository that handles WordClass objects.
 */

public final class WordClassRepository {

    private final WordClassDao wordClassDao;
    /**
     * Keys are lower-cased when the map is built, so the key is "s. m." rather than "S. m.", and a
     * lookup must lower-case the abbreviation first.
     */
    private final java.util.HashMap<String, String> grammarCategoryDB;

    public WordClassRepository(@NotNull final WordClassDao wordClassDao) {
        Intrinsics.checkParameterIsNotNull(wordClassDao, "wordClassDao");
        this.wordClassDao = wordClassDao;
        this.grammarCategoryDB = MapsKt.hashMapOf(
                new Pair<>("S. m.".toLowerCase(), "Substantivo masculino."),
                new Pair<>("S. f.".toLowerCase(), "Substantivo feminino."),
                new Pair<>("S. m. pl.".toLowerCase(), "Substantivo masculino plural."),
                new Pair<>("S. f. pl.".toLowerCase(), "Substantivo feminino plural."),
                new Pair<>("Adv.".toLowerCase(), "Advérbio."),
                new Pair<>("Prep.".toLowerCase(), "Preposição."),
                new Pair<>("Adj. S. m.".toLowerCase(), "Adjetivo. Substantivo masculino"),
                new Pair<>("Adj. S. f.".toLowerCase(), "Adjetivo. Substantivo feminino"),
                new Pair<>("Adj.".toLowerCase(), "Adjetivo."),
                new Pair<>("Adj. 2 g.".toLowerCase(), "Adjetivo de dois gêneros."),
                new Pair<>("Conj. adit.".toLowerCase(), "Conjunção aditiva."),
                new Pair<>("Pron. indef.".toLowerCase(), "Pronome indefinido."));
    }

    // Orders the word classes as their ids are listed; ids without a match are skipped.
    @NotNull
    private final List<WordClass> sortWordClassList(@NotNull final List<WordClass> wordClasses, @NotNull final List<Long> ids) {
        // Each id gets its own linear scan, so the cost grows with ids times classes. A repeated
        // id adds the same WordClass again: ids [3, 1, 3] over classes [1, 2, 3] give [3, 1, 3],
        // and class 2 is dropped.
        ArrayList<WordClass> list = new ArrayList<>(wordClasses.size());
        for (long id : ids) {
            Object element = null;
            Iterator iterator = wordClasses.iterator();
            while (iterator.hasNext()) {
                if (((WordClass) (element = iterator.next())).getId() == id)
                    break;
                // The reset means a scan that finds no match leaves null rather than the last
                // element checked.
                element = null;
            }
            WordClass wordClass = (WordClass) element;
            if (wordClass != null)
                list.add(wordClass);
        }
        return list;
    }

    @NotNull
    public final Single<List<WordClass>> getWordClassesFor(@Nullable final String query) {
        final Single<List<WordClass>> wordClasses;
        final String message;
        // A null or empty query gives an empty list without touching the DAO. Otherwise ",4,,7,"
        // becomes "4,,7", splits to ["4", "", "7"] and yields ids [4, 7]. "4,7" without outer
        // commas is left unchanged by the regex and gives the same ids. A non-numeric part makes
        // Long.parseLong throw from this call, before any Single exists.
        if (query != null && !(query.length() == 0)) {
            // the query looks like ",1,2,3,": strip the outer commas and read the ids in between
            final List<Long> ids = StringsKt.split(new Regex("^,(.*),$").replace(query, "$1"), new String[]{","}, false, 0)
                    .stream()
                    .filter(s -> s.length() > 0)
                    .map(Long::parseLong)
                    .collect(Collectors.toList());
            // The DAO's order is not relied on: ",7,4," returns class 7 before class 4.
            wordClasses = wordClassDao.getCategoriesIn(ids)
                    .map(list -> sortWordClassList(list, ids));
            message = "wordClassDao.getCategori…tWordClassList(it, ids) }";
        } else {
            wordClasses = Single.just(CollectionsKt.emptyList());
            message = "Single.just(emptyList())";
        }
        Intrinsics.checkExpressionValueIsNotNull(wordClasses, message);
        return wordClasses;
    }

    @NotNull
    public final Single<List<WordClass>> getWordClasses(@NotNull final List<Long> ids) {
        Intrinsics.checkParameterIsNotNull(ids, "ids");
        // Unlike getWordClassesFor, this keeps the order the DAO returns and does not sort by ids.
        return wordClassDao.getCategoriesIn(ids);
    }
}
