package br.com.bridetra.aurelio.entity.remote.entry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true
)
@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\f\b\u0007\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0005\u0012\u0006\u0010\t\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\nR\u0011\u0010\t\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\fR\u0011\u0010\b\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0013",
        d2 = {"Lbr/com/bridetra/aurelio/entity/remote/entry/ConjugationModel;", "", "id", "", "infinitive", "", "tense", "", "person", "conjugation", "(JLjava/lang/String;ILjava/lang/String;Ljava/lang/String;)V",
        "getConjugation", "()Ljava/lang/String;", "getId", "()J", "getInfinitive", "getPerson", "getTense", "()I",
        "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class ConjugationModel {
    private final long id;
    private final String infinitive;
    private final int tense;
    private final String person;
    private final String conjugation;

    public final long getId() {
        return this.id;
    }

    public final String getInfinitive() {
        return this.infinitive;
    }

    public final int getTense() {
        return this.tense;
    }

    public final String getPerson() {
        return this.person;
    }

    public final String getConjugation() {
        return this.conjugation;
    }

    public ConjugationModel(long id, String infinitive, int tense, String person, String conjugation) {
        Intrinsics.checkParameterIsNotNull(infinitive, "infinitive");
        Intrinsics.checkParameterIsNotNull(person, "person");
        Intrinsics.checkParameterIsNotNull(conjugation, "conjugation");
        this.id = id;
        this.infinitive = infinitive;
        this.tense = tense;
        this.person = person;
        this.conjugation = conjugation;
    }
}
