/*
 * Keeps the latest FilterData in a BehaviorRelay that both the synchronous getter and the stream
 * read from. Saving pushes the value to every current subscriber and to later getter calls.
 * Observing first seeds the relay with a default FilterData when nothing is held yet, so a new
 * subscriber receives a value at once.
 */
package br.com.bridetra.aurelio.repository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import br.com.bridetra.aurelio.entity.FilterData;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Handles filter data operations. Acts as a mediator between {@link FilterData} and listeners.
 */

public final class FilterRepository {

    private final BehaviorRelay<FilterData> filterDataRelay;

    public FilterRepository() {
        BehaviorRelay<FilterData> relay = BehaviorRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(relay, "BehaviorRelay.create<FilterData>()");
        this.filterDataRelay = relay;
    }

    @NotNull
    public final FilterData getFilterData() {
        // Before anything is saved or observed, each call builds a new default FilterData and does
        // not store it, so two calls return different objects.
        if (filterDataRelay.hasValue()) {
            FilterData value = filterDataRelay.getValue();
            if (value == null) Intrinsics.throwNpe();
            return value;
        }
        return new FilterData();
    }

    public final void saveFilter(@NotNull final FilterData filterData) {
        Intrinsics.checkParameterIsNotNull(filterData, "filterData");
        filterDataRelay.accept(filterData);
    }

    @NotNull
    public final Flowable<FilterData> observeFilterData() {
        if (!filterDataRelay.hasValue())
            filterDataRelay.accept(getFilterData());
        // LATEST keeps only the newest filter for a slow subscriber and drops the ones it has not
        // taken yet.
        Flowable<FilterData> flowable = filterDataRelay.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "filterDataRelay.toFlowab…kpressureStrategy.LATEST)");
        return flowable;
    }

}
