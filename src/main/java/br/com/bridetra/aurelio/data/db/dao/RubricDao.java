// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.local.entry.Rubric;

import io.reactivex.Flowable;

import java.util.List;

public interface RubricDao {
    Flowable<List<Rubric>> getRubricsIn(List<Long> ids);
}
