package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import br.com.bridetra.aurelio.data.datasource.DictionaryDaoFactory;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.data.db.dao.ConjugationDao;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.data.db.dao.FlexionDao;
import br.com.bridetra.aurelio.entity.Conjugation;
import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.FlexionType;
import br.com.bridetra.aurelio.entity.local.entry.Flexion;
import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry;
import br.com.bridetra.aurelio.lemmatizer.Lemmatizer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ(\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J.\u0010\u0011\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00132\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J0\u0010\u0014\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J(\u0010\u0016\u001a\u00020\u00172\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\u0019\u001a\u00020\u00172\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J9\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u00130\u001b2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\u000e2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\u0006\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\u0002\u0010\u001eR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lbr/com/bridetra/aurelio/data/datasource/dictionary/entries/EntrySearchQueryHelper;",
        "", "entryDao", "Lbr/com/bridetra/aurelio/data/db/dao/EntryDao;", "flexionDao",
        "Lbr/com/bridetra/aurelio/data/db/dao/FlexionDao;", "conjugationDao",
        "Lbr/com/bridetra/aurelio/data/db/dao/ConjugationDao;",
        "(Lbr/com/bridetra/aurelio/data/db/dao/EntryDao;Lbr/com/bridetra/aurelio/data/db/dao/FlexionDao;Lbr/com/bridetra/aurelio/data/db/dao/ConjugationDao;)V",
        "conjugationsFromInput", "Ljava/util/LinkedHashSet;",
        "Lbr/com/bridetra/aurelio/entity/local/entry/SimpleEntry;", "Lkotlin/collections/LinkedHashSet;",
        "input", "", "filterData", "Lbr/com/bridetra/aurelio/entity/FilterData;", "flexionsFromEntryHead",
        "entries", "", "flexionsFromInput", "inputSlug", "matchesSpecialCharacterEntry", "", "entry", "hasSpecialChars",
        "searchEntries", "Lio/reactivex/Flowable;", "index", "",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Lbr/com/bridetra/aurelio/entity/FilterData;)Lio/reactivex/Flowable;",
        "Companion", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class EntrySearchQueryHelper {
    public static final Companion Companion = new Companion();
    private final EntryDao entryDao;
    private final FlexionDao flexionDao;
    private final ConjugationDao conjugationDao;

    private final LinkedHashSet<SimpleEntry> flexionsFromInput(String input, String inputSlug, FilterData filterData) {
        LinkedHashSet<SimpleEntry> linkedHashSet = new LinkedHashSet<>();
        boolean hasSpecialChars = Lemmatizer.Companion.containsSpecialCharacters(input);
        Iterable iterable = this.flexionDao.fetchFlexions(inputSlug).blockingGet();
        Collection collection = new ArrayList();
        for (Object next : iterable) {
            Flexion entry = (Flexion) next;
            if (matchesSpecialCharacterEntry(input, entry.getFlexion(), hasSpecialChars, filterData)) {
                collection.add(next);
            }
        }
        for (Flexion flexion : (List<Flexion>) collection) {
            linkedHashSet.addAll(this.entryDao.findEntries(flexion.getEntryHead(), flexion.getHomonym(), filterData).blockingGet());
        }
        return linkedHashSet;
    }

    private final LinkedHashSet<SimpleEntry> conjugationsFromInput(String input, FilterData filterData) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterable iterable = this.conjugationDao.searchVerbs(input).blockingGet();
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (!Intrinsics.areEqual(((Conjugation) next).getVerb(), input)) {
                arrayList.add(next);
            }
        }
        for (Conjugation conjugation : (List<Conjugation>) arrayList) {
            Integer homonym = null;
            if (conjugation.getHomonym() != 0) {
                homonym = Integer.valueOf(conjugation.getHomonym());
            }
            linkedHashSet.addAll(this.entryDao.findEntriesBySlug(conjugation.getVerb(), homonym, filterData).blockingGet());
        }
        return linkedHashSet;
    }

    private final LinkedHashSet<SimpleEntry> flexionsFromEntryHead(List<SimpleEntry> list, FilterData filterData) {
        LinkedHashSet<SimpleEntry> linkedHashSet = new LinkedHashSet<>();
        if (list.isEmpty()) {
            return linkedHashSet;
        }
        List<Flexion> flexions = this.flexionDao.findFlexionsByEntry(list.get(0).getWord()).blockingGet();
        if (flexions.isEmpty()) {
            return linkedHashSet;
        }
        for (Flexion entry : flexions) {
            if (!(entry.getType() != FlexionType.PLURAL.getValue() && entry.getType() != FlexionType.GENDER.getValue() && entry.getType() != FlexionType.GENDER_PLURAL.getValue())) {
                linkedHashSet.addAll(this.entryDao.findEntries(entry.getFlexion(), null, filterData).blockingGet());
            }
        }
        return linkedHashSet;
    }

    private final boolean matchesSpecialCharacterEntry(String input, String entry, boolean hasSpecialChars, FilterData filterData) {
        return !hasSpecialChars || filterData.isSearchBody() || StringsKt.contains(entry, input + "-", false) || (filterData.isSlugPrefix() && StringsKt.startsWith(entry, input, false)) || ((filterData.isSlugSuffix() && StringsKt.endsWith(entry, input, false)) || Intrinsics.areEqual(entry, input));
    }

    public EntrySearchQueryHelper(EntryDao entryDao, FlexionDao flexionDao, ConjugationDao conjugationDao) {
        this.entryDao = entryDao;
        this.flexionDao = flexionDao;
        this.conjugationDao = conjugationDao;
    }

    public final Flowable<List<SimpleEntry>> searchEntries(String input, String inputSlug, Integer index, FilterData filterData) {
        return Flowable.create(new SearchOnSubscribe(input, inputSlug, index, filterData), BackpressureStrategy.BUFFER);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\n\u00a2\u0006\u0002\b\b", d2 = {"<anonymous>",
            "Lbr/com/bridetra/aurelio/data/datasource/dictionary/entries/EntrySearchQueryHelper;", "entryDao",
            "Lbr/com/bridetra/aurelio/data/db/dao/EntryDao;", "flexionDao",
            "Lbr/com/bridetra/aurelio/data/db/dao/FlexionDao;", "conjugationDao",
            "Lbr/com/bridetra/aurelio/data/db/dao/ConjugationDao;", "invoke"}, k = 3, mv = {1, 1, 15})
    static final class FactoryFunction extends Lambda<EntrySearchQueryHelper> implements Function3<EntryDao, FlexionDao, ConjugationDao, EntrySearchQueryHelper> {
        public static final FactoryFunction INSTANCE = new FactoryFunction();

        FactoryFunction() {
            super(3);
        }

        @Override
        public final EntrySearchQueryHelper invoke(EntryDao entryDao, FlexionDao flexionDao, ConjugationDao conjugationDao) {
            return new EntrySearchQueryHelper(entryDao, flexionDao, conjugationDao);
        }
    }

    final class SearchOnSubscribe implements FlowableOnSubscribe<List<SimpleEntry>> {
        final String input;
        final String inputSlug;
        final Integer index;
        final FilterData filterData;

        SearchOnSubscribe(String input, String inputSlug, Integer index, FilterData filterData) {
            this.input = input;
            this.inputSlug = inputSlug;
            this.index = index;
            this.filterData = filterData;
        }

        @Override
        public final void subscribe(FlowableEmitter<List<SimpleEntry>> emitter) {
            LinkedHashSet<SimpleEntry> linkedHashSet = new LinkedHashSet<>();
            boolean hasSpecialChars = Lemmatizer.Companion.containsSpecialCharacters(this.input);
            Iterable iterable = entryDao.findEntriesBySlug(this.inputSlug, this.index, this.filterData).blockingGet();
            Collection arrayList = new ArrayList();
            for (Object next : iterable) {
                if (matchesSpecialCharacterEntry(this.input, ((SimpleEntry) next).getWord(), hasSpecialChars, this.filterData)) {
                    arrayList.add(next);
                }
            }
            List list = (List) arrayList;
            // An input starting with "-" only keeps entries that start with "-" too
            if (StringsKt.startsWith(this.input, "-", false)) {
                arrayList = new ArrayList();
                for (Object next2 : list) {
                    if (StringsKt.startsWith(((SimpleEntry) next2).getWord(), "-", false)) {
                        arrayList.add(next2);
                    }
                }
                linkedHashSet.addAll(arrayList);
                emitter.onNext(CollectionsKt.toList(linkedHashSet));
                emitter.onComplete();
                return;
            }
            linkedHashSet.addAll(list);
            if (this.filterData.isSlugPrefix() || this.filterData.isSlugSuffix() || this.filterData.isSearchBody()) {
                emitter.onNext(CollectionsKt.toList(linkedHashSet));
            } else {
                linkedHashSet.addAll(flexionsFromInput(this.input, this.inputSlug, this.filterData));
                linkedHashSet.addAll(conjugationsFromInput(this.input, this.filterData));
                emitter.onNext(CollectionsKt.toList(linkedHashSet));
                arrayList = flexionsFromEntryHead(list, this.filterData);
                if (!arrayList.isEmpty()) {
                    linkedHashSet.addAll(arrayList);
                    emitter.onNext(CollectionsKt.toList(linkedHashSet));
                }
            }
            emitter.onComplete();
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lbr/com/bridetra/aurelio/data/datasource/dictionary/entries/EntrySearchQueryHelper$Companion;",
            "", "()V", "factory",
            "Lbr/com/bridetra/aurelio/data/datasource/dictionary/entries/EntrySearchQueryHelper;", "dbHolder",
            "Lbr/com/bridetra/aurelio/data/db/DictionaryDatabaseHolder;", "app_miniRelease"}, k = 1, mv = {1, 1,
            15})
    public static final class Companion {
        private Companion() {
        }

        public final EntrySearchQueryHelper factory(DictionaryDatabaseHolder dbHolder) {
            return DictionaryDaoFactory.create(dbHolder.entryDao(), dbHolder.flexionDao(), dbHolder.conjugationDao(), FactoryFunction.INSTANCE);
        }
    }
}
