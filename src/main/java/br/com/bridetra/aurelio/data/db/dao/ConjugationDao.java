package br.com.bridetra.aurelio.data.db.dao;

import br.com.bridetra.aurelio.entity.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.ConjugationEntity;

import io.reactivex.Single;

import java.util.List;

/** The conjugations table and the index of verb entries. */
public abstract class ConjugationDao {

    /** The verbs that have the given conjugated form. */
    public abstract Single<List<Conjugation>> searchVerbs(String conjugation);

    /** The entry's id if it is a verb: empty otherwise. */
    public abstract Single<List<Integer>> findVerbs(int entryId);

    /** Every conjugated form of a verb, in table order. */
    public abstract Single<List<ConjugationEntity>> getConjugations(String infinitive);

    /** The verbs whose infinitive starts with the text or that have it as a conjugated form. */
    public abstract Single<List<String>> searchInfinitives(String text);
}
