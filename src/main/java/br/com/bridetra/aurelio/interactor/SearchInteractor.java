/*
 * Runs an entry search that depends on the current filter settings. The filter data is read lazily
 * when the returned Flowable is subscribed. It is then passed along with the input to the entry
 * repository, whose result stream becomes the output.
 */
package br.com.bridetra.aurelio.interactor;

import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;
import br.com.bridetra.aurelio.repository.FilterRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.Callable;

public final class SearchInteractor {
    private final EntryRepository entryRepository;
    private final FilterRepository filterRepository;
    /**
     * Reads the current filter data, then searches the entries for the input with it.
     */
    @NotNull
    public final Flowable<List<SimpleEntry>> searchEntries(@NotNull
    final String input) {
        // fromCallable defers the filter read to subscription time, so each subscriber sees the
        // filters as they are at that moment; a null from getFilterData makes the stream fail with
        // a NullPointerException.
        Flowable<List<SimpleEntry>> flowable = Flowable.fromCallable(new Callable<FilterData>() {
            @Override
            public FilterData call() {
                return filterRepository.getFilterData();
            }
        }).flatMap(new Function<FilterData, Flowable<List<SimpleEntry>>>() {
            @Override
            public Flowable<List<SimpleEntry>> apply(@NotNull FilterData filterData) {
                // Emissions of the repository stream pass straight through to the caller.
                return entryRepository.searchEntries(input, filterData);
            }
        });
        return flowable;
    }
    
    public SearchInteractor(@NotNull
    EntryRepository entryRepository, @NotNull
    FilterRepository filterRepository) {
        super();
        this.entryRepository = entryRepository;
        this.filterRepository = filterRepository;
    }
}
