package br.com.bridetra.aurelio.data.db.dao;

import androidx.paging.DataSource;

import br.com.bridetra.aurelio.entity.local.FavoritesEntry;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The user's favorite entries, newest first; an entry is found by its lemma, entry index and
 * orthoepy, once or as a stream that follows the table.
 */
public interface FavoritesEntryDao {

    /**
     * Pages of every favorite, newest first.
     */
    DataSource.Factory<Integer, FavoritesEntry> getAll();

    Flowable<List<FavoritesEntry>> findFavorites(String lemma, String entryIndex, String ort);

    /**
     * Runs on the calling thread and returns null when no favorite matches.
     */
    FavoritesEntry find(String lemma, String entryIndex, String ort);

    void insert(FavoritesEntry favorites);

    void delete(FavoritesEntry favorites);
}
