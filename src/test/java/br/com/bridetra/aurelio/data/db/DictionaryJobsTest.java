/*
 * Writes a small dictionary.db into the app's files directory, with the table layout, Room
 * identity row and user_version that the dictionary code opens. It adds five entries with
 * gzip-compressed bodies and their full-text rows. It then builds the holder and the entry data
 * source through the DatabaseModule and data-source factories. The tests check lookups by id, head
 * word, homonym, inflected form, orthographic agreement and conjugation, and also the alphabetical
 * paged list, word-class names and rubrics. The SQLite handle is closed before the factories are
 * called, so the file is complete when the dictionary code reads it.
 */
package br.com.bridetra.aurelio.data.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.PagedList;

import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSourceFactory;
import br.com.bridetra.aurelio.data.datasource.dictionary.daily_words.DailyWordLocalDataSourceFactory;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryLocalDataSourceFactory;
import br.com.bridetra.aurelio.data.gzip.GzipDecompressor;
import br.com.bridetra.aurelio.di.module.DatabaseModule;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideDictionaryDatabaseFactory;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideDictionaryDatabaseHolderFactory;
import br.com.bridetra.aurelio.entity.AlphabetEntry;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;

import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Dictionary lookups on a small database in the downloaded dictionary's schema. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictionaryJobsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final DatabaseModule databaseModule = new DatabaseModule();
    private DictionaryDatabaseHolder holder;
    private EntryLocalDataSource entries;

    @Before
    public void openDictionary() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(application.getFilesDir(), "dictionary.db"), null);
        for (String sql : new String[]{
                "CREATE TABLE entries (id INTEGER NOT NULL, entry TEXT NOT NULL, entry_stylized TEXT NOT NULL, slug TEXT NOT NULL, slug_reverse TEXT NOT NULL, homonym INTEGER, orthoepy TEXT, word_class_ids TEXT, heading TEXT, body BLOB NOT NULL, search_body TEXT NOT NULL, head_type INTEGER NOT NULL, most_used INTEGER NOT NULL, agreement_symbol INTEGER, PRIMARY KEY(id))",
                "CREATE VIRTUAL TABLE fts_entries USING fts4(entry, slug, slug_reverse, search_body)",
                "CREATE TABLE word_classes (id INTEGER NOT NULL, abbreviation TEXT NOT NULL, whole TEXT NOT NULL, PRIMARY KEY(id))",
                "CREATE TABLE rubrics (id INTEGER NOT NULL, abbreviation TEXT NOT NULL, whole TEXT NOT NULL, PRIMARY KEY(id))",
                "CREATE TABLE letters_index (letter TEXT NOT NULL, entry_id INTEGER NOT NULL, PRIMARY KEY(letter))",
                "CREATE TABLE flexions (id INTEGER NOT NULL, entry_head TEXT NOT NULL, entry_head_slug TEXT NOT NULL, flexion TEXT NOT NULL, flexion_slug TEXT NOT NULL, type INTEGER NOT NULL, homonym INTEGER, PRIMARY KEY(id))",
                "CREATE TABLE conjugations (id INTEGER NOT NULL, infinitive TEXT NOT NULL, tense INTEGER NOT NULL, person TEXT NOT NULL, conjugation TEXT NOT NULL, PRIMARY KEY(id))",
                "CREATE TABLE verbs_index (entry_id INTEGER NOT NULL)",
                "CREATE TABLE orthographic_agreement_index (entry_id INTEGER NOT NULL, previous_spelling TEXT NOT NULL, rule TEXT NOT NULL, symbol INTEGER NOT NULL)",
                "CREATE TABLE orthographic_rules (rule TEXT NOT NULL PRIMARY KEY, explanation TEXT NOT NULL)",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES (42, '88cf7d1003f66d46d6e4df18a66d7496')",
                "INSERT INTO word_classes VALUES (1, 'S. m.', 'Substantivo masculino'), (2, 'S. f.', 'Substantivo feminino'), (3, 'V. t. d.', 'Verbo transitivo direto')",
                "INSERT INTO rubrics VALUES (1, 'Bot.', 'Botânica')",
                "INSERT INTO letters_index VALUES ('f', 3), ('i', 4), ('m', 1)",
                "INSERT INTO flexions VALUES (1, 'menino', 'menino', 'meninos', 'meninos', 1, NULL)",
                "INSERT INTO conjugations VALUES (1, 'falar', 1, 'eu', 'falo'), (2, 'falar', 2, 'ele', 'falou')",
                "INSERT INTO verbs_index VALUES (3)",
                "INSERT INTO orthographic_agreement_index VALUES (4, 'idéia', 'ei', 1)",
                "INSERT INTO orthographic_rules VALUES ('ei', 'O acento dos ditongos abertos ei e oi cai.')",
                "PRAGMA user_version = 23"}) {
            db.execSQL(sql);
        }
        // Each row is id, word, homonym number or null, and comma-wrapped word-class ids. The two
        // "manga" rows are homonyms 1 and 2, and "falar" is the only entry with class 3.
        Object[][] rows = {{1, "manga", 1, ",2,"}, {2, "manga", 2, ",2,"}, {3, "falar", null, ",3,"}, {4, "ideia", null, ",2,"}, {5, "menino", null, ",1,"}};
        for (Object[] row : rows) {
            String word = (String) row[1];
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is gzip-compressed to match GzipDecompressor. The try-with-resources closes
            // the stream, which writes the gzip trailer before toByteArray runs.
            try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
                gzip.write(("DEF O que é " + word + ".").getBytes(StandardCharsets.UTF_8));
            }
            ContentValues values = new ContentValues();
            values.put("id", (Integer) row[0]);
            // The same word fills entry, stylized entry, slug and search body, so a lookup through
            // any of these columns finds it.
            for (String column : new String[]{"entry", "entry_stylized", "slug", "search_body"}) {
                values.put(column, word);
            }
            // The reversed slug turns "falar" into "ralaf".
            values.put("slug_reverse", new StringBuilder(word).reverse().toString());
            values.put("homonym", (Integer) row[2]);
            values.put("word_class_ids", (String) row[3]);
            values.put("body", body.toByteArray());
            values.put("head_type", 1);
            values.put("most_used", 0);
            db.insertOrThrow("entries", null, values);
            // The full-text row takes docid equal to the entry id, so full-text matches map back
            // to entries.id.
            db.execSQL("INSERT INTO fts_entries (docid, entry, slug, slug_reverse, search_body) SELECT id, entry, slug, slug_reverse, search_body FROM entries WHERE id = ?", new Object[]{row[0]});
        }
        db.close();
        // The holder gets the application as its context through a lambda provider.
        holder = DatabaseModule_ProvideDictionaryDatabaseHolderFactory.create(databaseModule, () -> application).get();
        // The entry source reaches the holder through a provider and also takes a daily-word
        // source.
        entries = EntryLocalDataSourceFactory.create(() -> holder, DailyWordLocalDataSourceFactory.create(() -> application)).get();
    }

    @Test
    public void entriesAreReadByIdByHeadWithTheirHomonymsAgreementAndConjugation() {
        // Entry 3 is "falar"; its body decompresses to "DEF O que é falar." and getText returns
        // its word-class ids ",3,".
        Entry falar = entries.fetchEntryById(3).blockingGet();
        assertEquals("falar", falar.getLemma());
        assertEquals("DEF O que é falar.", GzipDecompressor.INSTANCE.decompress(falar.getBody()));
        assertEquals(",3,", falar.getText());
        // The head word "manga" with homonym 2 picks row 2, not row 1.
        assertEquals(2L, entries.fetchEntryDetail("manga", 2, null).blockingGet().getId());
        assertEquals(2, entries.fetchHomonymEntries("manga", 5).blockingGet().getEntries().size());
        // "meninos" is found through the flexions row, which leads to the head "menino", entry 5.
        assertEquals(5L, entries.fetchRelatedEntries("meninos", 1).blockingGet().getEntries().get(0).getId());

        // Entry 4 joins its current spelling "ideia" with the old spelling "idéia" and the
        // explanation of rule "ei".
        OrthographicAgreement agreement = entries.getOrthographyAgreement(4).blockingGet();
        assertEquals("ideia", agreement.getCurrentSpelling());
        assertEquals("idéia", agreement.getPreviousSpelling());
        assertEquals("O acento dos ditongos abertos ei e oi cai.", agreement.getExplanation());

        ConjugationLocalDataSource conjugations = ConjugationLocalDataSourceFactory.create(() -> holder).get();
        // verbs_index holds only entry 3, so the result is [3].
        assertEquals(Collections.singletonList(3), conjugations.findVerbs(3).blockingGet());
        // Index 1 is the second conjugation of "falar", "falou".
        assertEquals("falou", conjugations.findConjugation("falar").blockingGet().get(1).getConjugation());
        // The prefix "fal" finds "falar"; the result's id is the infinitive text, not a numeric
        // row id.
        assertEquals("falar", conjugations.searchConjugation("fal").blockingGet().get(0).getId());
    }

    @Test
    public void theAlphabeticalListHasLetterHeadersAndWordClassesAndRubricsAreReadById() throws Exception {
        // Waits until all five entries are counted in the paged list.
        PagedList<AlphabetEntry> list = MainLooperWait.until(entries.getAllEntries().test(), rows -> rows.size() == 5);
        // Entry 1 is letters_index's entry for "m", so it carries header "m". Entry 2, the second
        // "manga", starts no letter and has a null header. Entry 3 is the entry for "f".
        assertEquals("m", list.get(0).getSimpleEntry().getHeader());
        assertEquals(null, list.get(1).getSimpleEntry().getHeader());
        assertEquals("f", list.get(2).getSimpleEntry().getHeader());

        // A separate DictionaryDatabase is built from its factory to reach the word-class and
        // rubric DAOs.
        DictionaryDatabase dictionary = DatabaseModule_ProvideDictionaryDatabaseFactory.create(databaseModule, () -> application).get();
        GetWordClassesInteractor wordClasses = new GetWordClassesInteractor(new WordClassRepository(dictionary.wordClassDao()));
        // The ids in ",2,1," resolve in the given order to feminino, then masculino, joined by ",
        // ". The query runs on io because Room refuses main-thread queries.
        assertEquals("Substantivo feminino, Substantivo masculino",
                wordClasses.getFormattedGrammarCategories(",2,1,").subscribeOn(Schedulers.io()).blockingGet());
        // Rubric id 1 resolves to its full name, "Botânica".
        assertEquals("Botânica", new RubricRepository(dictionary.rubricDao()).getRubrics(Collections.singletonList(1L)).blockingFirst().get(0).getWhole());
    }
}
