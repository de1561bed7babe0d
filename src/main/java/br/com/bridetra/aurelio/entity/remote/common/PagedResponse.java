/*
 * Pairs a list of items of type T with its Meta, both fixed at construction; copy returns a new
 * instance holding exactly the values passed.
 */
package br.com.bridetra.aurelio.entity.remote.common;

import com.squareup.moshi.JsonClass;

import java.util.Collections;
import java.util.List;

/**
 * One page of a listing: its items and where the page stands. Empty by default.
 */
@JsonClass(generateAdapter = true)
public final class PagedResponse<T> {
    private final List<T> pages;
    private final Meta meta;

    public PagedResponse(List<T> pages, Meta meta) {
        this.pages = pages;
        this.meta = meta;
    }

    /**
     * Yields the immutable empty list and a Meta with every count 0, so getPages never returns
     * null here.
     */
    public PagedResponse() {
        this(Collections.emptyList(), new Meta(0, 0, 0, 0, 0));
    }

    public final PagedResponse<T> copy(List<T> pages, Meta meta) {
        return new PagedResponse<>(pages, meta);
    }

    public final List<T> getPages() {
        return pages;
    }

    public final Meta getMeta() {
        return meta;
    }
}
