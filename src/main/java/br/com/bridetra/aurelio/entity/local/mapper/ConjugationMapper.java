/*
 * Turns a stored ConjugationEntity into the immutable domain Conjugation, passing id, infinitive,
 * tense, person and conjugation straight through in constructor order; the private constructor
 * leaves the shared INSTANCE as the only mapper.
 */
package br.com.bridetra.aurelio.entity.local.mapper;

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.ConjugationEntity;

public final class ConjugationMapper {

    private ConjugationMapper() {
        // Private constructor.
    }

    /**
     * A null entity fails with NullPointerException at the first getter, since no check comes
     * before it.
     */
    public final Conjugation fromEntity(ConjugationEntity entity) {
        return new Conjugation(
                entity.getId(),
                entity.getInfinitive(),
                entity.getTense(),
                entity.getPerson(),
                entity.getConjugation()
        );
    }

    public static final ConjugationMapper INSTANCE = new ConjugationMapper();
}
