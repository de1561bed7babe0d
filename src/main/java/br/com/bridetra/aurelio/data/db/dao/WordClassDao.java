/*
 * Declares one read: the word classes whose ids are in a given list, as a Single.
 */
package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.local.entry.WordClass;

import io.reactivex.Single;

import java.util.List;

/** The dictionary's word classes. */
public interface WordClassDao {

    Single<List<WordClass>> getCategoriesIn(List<Long> ids);
}
