/*
 * Builds id-keyed lookup maps of rubrics and word classes for a root node. Each helper drops null
 * ids from the node, converts the rest to longs, and then either takes the caller's set or blocks
 * on the repository for the items with those ids. The maps keep the iteration order of the source
 * collection, and a later item with the same id replaces an earlier one.
 */
package br.com.bridetra.aurelio.interactor;

import br.com.bridetra.aurelio.entity.RootNode;
import br.com.bridetra.aurelio.entity.local.entry.Rubric;
import br.com.bridetra.aurelio.entity.local.entry.WordClass;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RootNodeMapsKt {
    
    /**
     * Maps each rubric by its id. Uses the given set when present, otherwise loads
     * the rubrics referenced by the root node from the repository.
     */
    @NotNull
    public static final Map<Long, br.com.bridetra.aurelio.entity.local.entry.Rubric> getRubricsMap(@NotNull
    br.com.bridetra.aurelio.entity.RootNode rootNode, @Nullable
    java.util.Set<br.com.bridetra.aurelio.entity.local.entry.Rubric> rubricsSet, @NotNull
    br.com.bridetra.aurelio.repository.RubricRepository rubricRepository) {
        List<String> idStrings = CollectionsKt.filterNotNull(rootNode.getRubricIds());
        List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idStrings, 10));
        for (String id : idStrings) {
            // Long.parseLong throws NumberFormatException on a non-numeric id, whereas the
            // word-class helper maps such an id to 0; the parsing runs even when a set is passed.
            ids.add(Long.parseLong(id));
        }
        Collection<Rubric> rubrics;
        if (rubricsSet != null) {
            rubrics = rubricsSet;
        } else {
            // blockingFirst blocks the calling thread until the repository stream's first emission
            // and throws if the stream completes empty.
            rubrics = rubricRepository.getRubrics(ids).blockingFirst();
        }
        LinkedHashMap<Long, Rubric> map = new LinkedHashMap<>();
        for (Rubric rubric : rubrics) {
            // Keys come from the loaded rubrics' own ids, so a requested id missing from the
            // result gets no entry.
            map.put(rubric.getId(), rubric);
        }
        return map;
    }
    
    /**
     * Maps each word class by its id. Uses the given set when present, otherwise loads
     * the word classes referenced by the root node from the repository; ids that are
     * not numbers become 0.
     */
    @NotNull
    public static final Map<Long, br.com.bridetra.aurelio.entity.local.entry.WordClass> getWordClassesMap(@NotNull
    br.com.bridetra.aurelio.entity.RootNode rootNode, @Nullable
    java.util.Set<br.com.bridetra.aurelio.entity.local.entry.WordClass> wordClassesSet, @NotNull
    br.com.bridetra.aurelio.repository.WordClassRepository wordClassRepository) {
        List<String> idStrings = CollectionsKt.filterNotNull(rootNode.getWordClassIds());
        List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idStrings, 10));
        for (String id : idStrings) {
            Long parsed = StringsKt.toLongOrNull(id);
            // For example "12" becomes 12, while "x" becomes 0.
            ids.add(parsed != null ? parsed.longValue() : 0L);
        }
        Collection<WordClass> wordClasses;
        if (wordClassesSet != null) {
            wordClasses = wordClassesSet;
        } else {
            // blockingGet blocks the calling thread until the repository delivers its result.
            wordClasses = wordClassRepository.getWordClasses(ids).blockingGet();
        }
        LinkedHashMap<Long, WordClass> map = new LinkedHashMap<>();
        for (WordClass wordClass : wordClasses) {
            map.put(wordClass.getId(), wordClass);
        }
        return map;
    }
}
