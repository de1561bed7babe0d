// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.repository;

import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.entity.local.entry.Rubric;

import io.reactivex.Flowable;

import java.util.List;

public final class RubricRepository {
    private final RubricDao rubricDao;

    public RubricRepository(RubricDao rubricDao) {
        this.rubricDao = rubricDao;
    }

    public final Flowable<List<Rubric>> getRubrics(List<Long> ids) {
        return rubricDao.getRubricsIn(ids);
    }
}
