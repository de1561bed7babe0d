package br.com.bridetra.aurelio.data.datasource.dictionary.conjugations;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.data.db.dao.ConjugationDao;
import br.com.bridetra.aurelio.entity.ConjugationSearch;
import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.ConjugationEntity;
import br.com.bridetra.aurelio.entity.local.mapper.ConjugationMapper;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Verbs and their conjugations from the dictionary database that the holder has open at the time
 * of each call.
 */
public final class ConjugationLocalDataSource {
    private final DictionaryDatabaseHolder databaseHolder;

    public ConjugationLocalDataSource(DictionaryDatabaseHolder databaseHolder) {
        this.databaseHolder = databaseHolder;
    }

    /**
     * Looked up on every call, so each call uses whatever database the holder has open then. When
     * none is open, the exception is thrown at call time, before any Single exists, not delivered
     * as onError.
     */
    private ConjugationDao conjugationDao() {
        ConjugationDao dao = databaseHolder.conjugationDao();
        if (dao == null) {
            throw new IllegalStateException("The dictionary database is not open");
        }
        return dao;
    }

    /** The entry's id when the entry is a verb; an empty list otherwise. */
    public final Single<List<Integer>> findVerbs(int entryId) {
        return conjugationDao().findVerbs(entryId);
    }

    /** The verb's conjugated forms. */
    public final Maybe<List<Conjugation>> findConjugation(String infinitive) {
        // The entities are mapped inside the Single. toMaybe() then yields a list or an error,
        // never an empty completion.
        return conjugationDao().getConjugations(infinitive).map(entities -> {
            List<Conjugation> conjugations = new ArrayList<>(entities.size());
            for (ConjugationEntity entity : entities) {
                conjugations.add(ConjugationMapper.INSTANCE.fromEntity(entity));
            }
            return conjugations;
        }).toMaybe();
    }

    /** The verbs whose infinitive starts with the text or that have it as a conjugated form. */
    public final Maybe<List<ConjugationSearch>> searchConjugation(String text) {
        // Each matching infinitive becomes one ConjugationSearch, in the order the DAO returns
        // them.
        return conjugationDao().searchInfinitives(text).map(infinitives -> {
            List<ConjugationSearch> verbs = new ArrayList<>(infinitives.size());
            for (String infinitive : infinitives) {
                verbs.add(new ConjugationSearch(infinitive));
            }
            return verbs;
        }).toMaybe();
    }
}
