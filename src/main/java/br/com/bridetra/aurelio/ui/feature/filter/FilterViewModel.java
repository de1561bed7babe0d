/*
 * Holds the filter state for the filter screen and hands edited filters to the save interactor.
 * The constructor waits for the get interactor's first emitted filter and wraps it in a
 * FilterState, so a usable state exists as soon as the object is built. saveFilter only forwards
 * data to the save interactor. It does not replace the held state.
 */
package br.com.bridetra.aurelio.ui.feature.filter;

import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;
import br.com.bridetra.aurelio.interactor.filter.SaveFilterInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class FilterViewModel extends BaseViewModel<FilterViewModel.FilterState, Object> {

    private final GetFilterInteractor getInteractor;
    private final SaveFilterInteractor saveInteractor;

    public FilterViewModel(GetFilterInteractor getFilterInteractor,
                           SaveFilterInteractor saveFilterInteractor) {
        getInteractor = getFilterInteractor;
        saveInteractor = saveFilterInteractor;
        // Blocks until the stored filter is available to build the initial state
        FilterData filterData = getFilterInteractor.getFilter().blockingFirst();
        // Kotlin null guard: if it throws, setState is never reached and construction fails.
        Intrinsics.checkExpressionValueIsNotNull(filterData, "getFilterInteractor.getFilter().blockingFirst()");
        // Setting the state inside the constructor means no caller ever sees the view model
        // without an initial filter.
        setState(new FilterState(filterData));
    }

    public final void saveFilter(FilterData filterData) {
        Intrinsics.checkParameterIsNotNull(filterData, "filterData");
        saveInteractor.saveFilterData(filterData);
    }

    /**
     * Value-style wrapper: equality, hash and text all derive from filterData alone, so two states
     * wrapping equal filters are interchangeable.
     */
    public static final class FilterState {
        private final FilterData filterData;

        public FilterState(FilterData filterData) {
            Intrinsics.checkParameterIsNotNull(filterData, "filterData");
            this.filterData = filterData;
        }

        public final FilterData getFilterData() {
            return filterData;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance short-circuits to true. Otherwise the other object must be a
            // FilterState whose filter is equal under the null-safe areEqual.
            return this != o ?
                    o instanceof FilterState && Intrinsics.areEqual(filterData, ((FilterState) o).filterData)
                    : true;
        }

        @Override
        public int hashCode() {
            FilterData data = filterData;
            return data != null ? data.hashCode() : 0;
        }

        public String toString() {
            return "FilterState(filterData=" + filterData + ")";
        }
    }
}
