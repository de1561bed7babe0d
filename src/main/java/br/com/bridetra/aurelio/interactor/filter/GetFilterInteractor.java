/*
 * Passes through the filter repository's Flowable of FilterData so callers can observe it, with no
 * transformation applied here.
 */
package br.com.bridetra.aurelio.interactor.filter;

import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.repository.FilterRepository;

import io.reactivex.Flowable;

public final class GetFilterInteractor {
    private final FilterRepository filterRepository;

    public GetFilterInteractor(FilterRepository filterRepository) {
        this.filterRepository = filterRepository;
    }

    public final Flowable<FilterData> getFilter() {
        return this.filterRepository.observeFilterData();
    }
}
