package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.local.entry.Entry;

import io.reactivex.Single;

import java.util.List;

/** The flexions table, by flexion slug, by flexion and by the entry they belong to. */
public interface FlexionDao {

    Single<List<Entry>> fetchFlexions(String flexionSlug);

    Single<List<Entry>> findFlexions(String flexion);

    Single<List<Entry>> findFlexionsByEntry(String head);
}
