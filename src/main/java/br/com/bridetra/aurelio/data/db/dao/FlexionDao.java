package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.local.entry.Flexion;

import io.reactivex.Single;

import java.util.List;

/** The flexions table, by flexion slug, by flexion and by the entry they belong to. */
public interface FlexionDao {

    /**
     * Each query returns a Single, so it emits once and does not follow later table changes.
     */
    Single<List<Flexion>> fetchFlexions(String flexionSlug);

    Single<List<Flexion>> findFlexions(String flexion);

    Single<List<Flexion>> findFlexionsByEntry(String head);
}
