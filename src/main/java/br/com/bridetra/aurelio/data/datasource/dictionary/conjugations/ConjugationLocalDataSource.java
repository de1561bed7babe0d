// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.data.datasource.dictionary.conjugations;

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface ConjugationLocalDataSource {
    Single<List<Integer>> findVerbs(int entryId);

    Maybe<List<Conjugation>> findConjugation(String infinitive);
}
