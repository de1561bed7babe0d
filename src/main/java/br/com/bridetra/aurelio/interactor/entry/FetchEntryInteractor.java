package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.entity.DailyWord;
import br.com.bridetra.aurelio.entity.FormattedDailyWord;
import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fetches the words of the given days (assets/daily_words.json, keyed "MMdd"), ready to show. The
 * lookups block, so subscribe off the main thread.
 */
public final class FetchEntryInteractor {
    private final EntryRepository entryRepository;
    private final RubricRepository rubricRepository;
    private final WordClassRepository wordClassRepository;
    private final EntryParser entryParser;
    private final EntryFormatter entryFormatter;

    public FetchEntryInteractor(EntryRepository entryRepository, RubricRepository rubricRepository,
            WordClassRepository wordClassRepository, EntryParser entryParser, EntryFormatter entryFormatter) {
        this.entryRepository = entryRepository;
        this.rubricRepository = rubricRepository;
        this.wordClassRepository = wordClassRepository;
        this.entryParser = entryParser;
        this.entryFormatter = entryFormatter;
    }

    /**
     * @param days times (milliseconds) within the wanted days, in the device's time zone.
     * @return one word a day found, in the order the repository gives (December before January).
     */
    public final Single<List<FormattedDailyWord>> fetchDailyWords(List<Long> days) {
        // Locale.ROOT keeps the digits plain whatever the device locale, so the keys match the
        // file's "MMdd" keys; the device's default time zone decides the day.
        SimpleDateFormat keyFormat = new SimpleDateFormat("MMdd", Locale.ROOT);
        // Two times in the same month and day of different years give the same key; the key keeps
        // its first-seen position but holds the later time.
        Map<String, Long> dayOfKey = new LinkedHashMap<>();
        for (Long day : days) {
            dayOfKey.put(keyFormat.format(new Date(day)), day);
        }
        return entryRepository.getDailyWords(new ArrayList<>(dayOfKey.keySet())).map(words -> {
            List<FormattedDailyWord> dailyWords = new ArrayList<>();
            for (DailyWord word : words) {
                // The word's date is its "MMdd" key, so the lookup returns the caller's time for
                // that day; it is null for a key that was not asked for.
                dailyWords.add(new FormattedDailyWord(entryFormatter.format(GetEntryDetailInteractor.parse(
                        word.getEntry(), entryParser, rubricRepository, wordClassRepository)), word.getDate(),
                        dayOfKey.get(word.getDate()), null));
            }
            return dailyWords;
        });
    }
}
