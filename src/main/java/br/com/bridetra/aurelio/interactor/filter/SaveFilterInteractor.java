/*
 * Hands a FilterData straight to the filter repository's saveFilter, with no validation and
 * nothing returned to the caller.
 */
package br.com.bridetra.aurelio.interactor.filter;

import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.repository.FilterRepository;

public final class SaveFilterInteractor {
    private final FilterRepository filterRepository;

    public SaveFilterInteractor(FilterRepository filterRepository) {
        this.filterRepository = filterRepository;
    }

    public final void saveFilterData(FilterData filterData) {
        this.filterRepository.saveFilter(filterData);
    }
}
