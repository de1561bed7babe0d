// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.local.entry.WordClass;

import io.reactivex.Single;

import java.util.List;

public interface WordClassDao {
    Single<List<WordClass>> getCategoriesIn(List<Long> ids);
}
