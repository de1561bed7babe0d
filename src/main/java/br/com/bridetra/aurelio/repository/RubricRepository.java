package br.com.bridetra.aurelio.repository;

import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.entity.local.entry.Rubric;

import io.reactivex.Flowable;

import java.util.List;

/** Repository that handles Rubric objects. */
public final class RubricRepository {
    private final RubricDao rubricDao;

    public RubricRepository(RubricDao rubricDao) {
        this.rubricDao = rubricDao;
    }

    /** The rubrics with the given ids, in the database's order. */
    public final Flowable<List<Rubric>> getRubrics(List<Long> ids) {
        // The ids go to the DAO as given; no check is made here for an empty or duplicated list.
        return rubricDao.getRubricsIn(ids);
    }
}
