package br.com.bridetra.aurelio.entity.domain.entry;

/**
 * @property id Conjugation ID.
 * @property infinitive Infinitive word.
 * @property tense Tense code.
 * @property person Conjugated word person.
 * @property conjugation Conjugated word.
 */
public final class Conjugation {

    /**
     * Stored exactly as given. The constructor checks nothing, so any String field may be null.
     */
    private final long id;
    private final String infinitive;
    private final int tense;
    private final String person;
    private final String conjugation;

    public Conjugation(
            long id,
            String infinitive,
            int tense,
            String person,
            String conjugation) {

        this.id = id;
        this.infinitive = infinitive;
        this.tense = tense;
        this.person = person;
        this.conjugation = conjugation;
    }

    public final int getTense() {
        return tense;
    }

    public final String getPerson() {
        return person;
    }

    public final String getConjugation() {
        return conjugation;
    }
}
