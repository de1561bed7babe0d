/*
 * Declares one read: the rubrics whose ids are in a given list, as a Flowable.
 */
package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.local.entry.Rubric;

import io.reactivex.Flowable;

import java.util.List;

/** The dictionary's rubrics. */
public interface RubricDao {

    Flowable<List<Rubric>> getRubricsIn(List<Long> ids);
}
