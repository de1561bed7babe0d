/*
 * Holds the position of one page within a paged listing as five ints, set once in the constructor
 * and read through getters; copy builds a fresh instance rather than changing this one.
 */
package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where a page stands in a paged listing; every count defaults to 0.
 */
@JsonClass(generateAdapter = true)
public final class Meta {
    private final int page;
    private final int firstPage;
    private final int lastPage;
    private final int currentPageCount;
    private final int totalCount;

    public Meta(int page, int firstPage, int lastPage, int currentPageCount, int totalCount) {
        this.page = page;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.currentPageCount = currentPageCount;
        this.totalCount = totalCount;
    }

    /**
     * The properties flagged in mask take their default, 0.
     */
    public Meta(int page, int firstPage, int lastPage, int currentPageCount, int totalCount, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks one argument in order: 1 page, 2 firstPage, 4 lastPage, 8
        // currentPageCount, 16 totalCount. For mask 5, page and lastPage become 0 whatever was
        // passed, and the other three keep their arguments.
        this((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 0 : firstPage, (mask & 4) != 0 ? 0 : lastPage,
                (mask & 8) != 0 ? 0 : currentPageCount, (mask & 16) != 0 ? 0 : totalCount);
    }

    /**
     * Returns a new object with all five values as given; nothing is carried over from this one.
     */
    public final Meta copy(int page, int firstPage, int lastPage, int currentPageCount, int totalCount) {
        return new Meta(page, firstPage, lastPage, currentPageCount, totalCount);
    }

    public final int getPage() {
        return page;
    }

    public final int getFirstPage() {
        return firstPage;
    }

    public final int getLastPage() {
        return lastPage;
    }

    public final int getCurrentPageCount() {
        return currentPageCount;
    }

    public final int getTotalCount() {
        return totalCount;
    }
}
