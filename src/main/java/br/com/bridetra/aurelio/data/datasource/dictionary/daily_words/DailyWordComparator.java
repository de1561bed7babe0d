/*
 * Comparator that orders (date, id) pairs by comparing generated string keys with
 * String.compareTo. Each key is the date with "1-" or "2-" put in front, and every "2-" key sorts
 * after every "1-" key. The list given to the constructor is what decides the prefix, so it should
 * be the same list being sorted.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.daily_words;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders daily words by their date; when some date starts with "12", dates starting with "01" come after the others.
 */
public final class DailyWordComparator implements Comparator<Pair<String, Long>> {
    /**
     * Read on every key computation; the local data source passes in the very list it sorts.
     */
    final ArrayList<Pair<String, Long>> words;

    public DailyWordComparator(ArrayList<Pair<String, Long>> words) {
        this.words = words;
    }

    @Override
    public final int compare(Pair<String, Long> first, Pair<String, Long> second) {
        String firstKey = sortKey(first);
        return firstKey.compareTo(sortKey(second));
    }

    private String sortKey(Pair<String, Long> word) {
        String date = word.getFirst();
        // Example: if the list holds "12-31" and "01-01", the keys are "1-12-31" and "2-01-01", so
        // "01-01" sorts last; with no "12" date it becomes "1-01-01" and sorts first.
        if (date.startsWith("01") && anyDateStartsWith("12")) {
            return "2-" + date;
        }
        return "1-" + date;
    }

    /**
     * Linear scan that runs on every sortKey call, so a single comparison walks the whole list
     * twice in the worst case.
     */
    private boolean anyDateStartsWith(String prefix) {
        for (Pair<String, Long> word : words) {
            if (word.getFirst().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
