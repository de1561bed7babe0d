/*
 * Loads the sample dictionary into a fresh in-memory SQLite database before each test, from the
 * /server/dictionary.sql resource. It then runs entries through EntryParser and EntryFormatter and
 * checks the formatted result, either directly or as the text of views built by the head, body and
 * conjugation layout builders. The parse helper reads one entries row plus the whole rubric and
 * word-class tables, so every formatted entry gets all of them. Other tests check that malformed
 * entry bodies are refused with a message starting "line ", and that clicked spans publish their
 * word or rubric.
 */
package br.com.bridetra.aurelio.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.bridetra.aurelio.entity.RootNode;
import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.Rubric;
import br.com.bridetra.aurelio.entity.local.entry.WordClass;
import br.com.bridetra.aurelio.formatter.entity.FormattedCategory;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The sample dictionary's entry texts, parsed and formatted as the app shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntryTextTest {
    /**
     * Shared by every helper. loadSample replaces it before each test and close releases it after,
     * so the helpers only work while a test runs.
     */
    private static SQLiteDatabase db;

    @Before
    public void loadSample() throws Exception {
        // The script is split at a semicolon followed by optional spaces or tabs and a newline, so
        // a semicolon with more text after it on the same line stays inside its statement. Pieces
        // that are only whitespace, such as the one after the final terminator, are skipped, and
        // execSQL gets one statement at a time.
        try (InputStream in = EntryTextTest.class.getResourceAsStream("/server/dictionary.sql")) {
            String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // create(null) opens a database held in memory, so nothing written by one test reaches
            // the next.
            db = SQLiteDatabase.create(null);
            for (String statement : sql.split(";[ \t]*\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        }
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Precondition: the id must exist in entries, because the row is read right after moveToFirst.
     * The seven columns are passed in the order EntryParser.parse takes them. homonym and
     * agreement_symbol become null when the column is NULL rather than 0, and most_used becomes
     * true for any nonzero value.
     */
    private static RootNode parse(long id) {
        RootNode root;
        try (Cursor row = db.rawQuery("SELECT entry_stylized, homonym, orthoepy, head_type, most_used, "
                + "agreement_symbol, body FROM entries WHERE id = ?", new String[]{String.valueOf(id)})) {
            row.moveToFirst();
            root = new EntryParser().parse(id, row.getString(0), row.isNull(1) ? null : row.getInt(1),
                    row.getString(2), row.getInt(3), row.getInt(4) != 0, row.isNull(5) ? null : row.getInt(5),
                    row.getString(6));
        }
        // Both tables are read in full and keyed by id, then handed to the root after parsing,
        // whatever ids the entry body happens to use.
        Map<Long, Rubric> rubrics = new HashMap<>();
        Map<Long, WordClass> wordClasses = new HashMap<>();
        try (Cursor c = db.rawQuery("SELECT id, abbreviation, whole FROM rubrics", null)) {
            while (c.moveToNext()) {
                rubrics.put(c.getLong(0), new Rubric(c.getLong(0), c.getString(1), c.getString(2)));
            }
        }
        try (Cursor c = db.rawQuery("SELECT id, abbreviation, whole FROM word_classes", null)) {
            while (c.moveToNext()) {
                wordClasses.put(c.getLong(0), new WordClass(c.getLong(0), c.getString(1), c.getString(2)));
            }
        }
        root.setRubrics(rubrics);
        root.setWordClasses(wordClasses);
        return root;
    }

    /**
     * Each call parses the row again from the database and formats it with the application
     * context, so no formatted entry is shared between calls.
     */
    private static FormattedEntry format(long id) {
        return new EntryFormatter(RuntimeEnvironment.getApplication()).format(parse(id));
    }

    /**
     * Flattens the layout depth-first in child order, collecting the trimmed text of each TextView
     * and recursing into nested LinearLayouts while skipping other views, so the expected lists
     * read top to bottom as on screen.
     */
    private static List<String> texts(LinearLayout layout) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) layout.getChildAt(i)).getText().toString().trim());
            } else if (layout.getChildAt(i) instanceof LinearLayout) {
                texts.addAll(texts((LinearLayout) layout.getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Entry 9 is expected to give a head of two lines: the lemma with its homonym number, then
     * pronunciation, etymology and class. The body should hold numbered definitions, then each
     * locution with its own numbering restarting at 01., then a "Derivadas" heading and the
     * derived word.
     */
    @Test
    public void entryShowsHeadNumberedDefinitionsLocutionsAndDerivedWords() {
        Application app = RuntimeEnvironment.getApplication();
        FormattedEntry entry = format(9);
        LinearLayout head = new LinearLayout(app);
        LinearLayout body = new LinearLayout(app);
        new EntryHeadLayoutBuilder(app, head, entry.isMostFrequent(), entry.getAgreementSymbol(), null, null).build(entry);
        new EntryLayoutBuilder(app, body).build(entry);

        assertEquals(List.of("manga1", "[man-ga] Do lat. manica. S. f."), texts(head));
        assertEquals(List.of(
                "01. Parte do vestuário que cobre o braço, total ou parcialmente. Camisa de manga comprida.",
                "02. Bras. Tubo de lona ou de borracha por onde passa água.",
                "03. Fig. Grande quantidade de gente ou de coisas que se movem juntas. Uma manga de gafanhotos.",
                "Arregaçar as mangas. Fam.", "01. Preparar-se para trabalhar com afinco.",
                "Em mangas de camisa.", "01. Sem paletó.", "02. À vontade, sem cerimônia.",
                "Derivadas", "mangote S. m. Manga larga e curta."), texts(body));
        Spanned etymology = entry.getEtymology();
        // Only the first StyleSpan is taken, and it must cover exactly the Latin word "manica"
        // inside "Do lat. manica.".
        StyleSpan italic = etymology.getSpans(0, etymology.length(), StyleSpan.class)[0];
        assertEquals("manica", etymology.subSequence(etymology.getSpanStart(italic), etymology.getSpanEnd(italic)).toString());
    }

    /**
     * Entry 5 shows that numbering runs on across categories: the second category starts at 03.
     * and the third at 05. The entry-level grammatical category is empty while each category has
     * its own name, footer and note. Entry 10 turns definition numbers off and puts its rubric
     * label on the category.
     */
    @Test
    public void categoriesNumberOnAndKeepTheirRubricsNotesAndFooters() {
        FormattedEntry verb = format(5);
        assertEquals("", verb.getGrammaticalCategory().toString());
        List<FormattedCategory> categories = verb.getCategories();
        assertEquals(3, categories.size());
        assertEquals("V. int.", categories.get(1).getName().toString());
        assertEquals("03.", categories.get(1).getDefinitions().get(0).getNumber());
        assertEquals("Falou, falou e nada disse. (Dito popular.)", categories.get(1).getFooter().toString());
        assertNull(categories.get(1).getNote());
        assertEquals("05.", categories.get(2).getDefinitions().get(0).getNumber());
        assertEquals("Bras.", categories.get(2).getDefinitions().get(0).getLabels().get(0).toString());
        assertEquals("Pl.: falares.", categories.get(2).getNote().toString());

        FormattedEntry fruit = format(10);
        assertFalse(fruit.getShowDefinitionNumber());
        assertEquals("Bot.", fruit.getCategories().get(0).getLabels().get(0).toString());
    }

    /**
     * Both TestSubscribers are attached before the spans are clicked, and assertValue requires
     * exactly one value each. The last span of the first definition must publish the word "manga".
     * The first label's span must publish the rubric's whole name, "Botânica", not its
     * abbreviation.
     */
    @Test
    public void tappedWordsAndRubricsArePublished() {
        FormattedEntry entry = format(11);
        TestSubscriber<String> words = entry.getClickProcessors().getWordClickProcessor().test();
        TestSubscriber<String> rubrics = entry.getClickProcessors().getRubricClickProcessor().test();
        Spanned text = entry.getDefinitions().get(0).getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // onClick gets null as the view, so publishing the word must not need one.
        spans[spans.length - 1].onClick(null);
        Spanned rubric = entry.getDefinitions().get(0).getLabels().get(0);
        rubric.getSpans(0, rubric.length(), ClickableSpan.class)[0].onClick(null);
        words.assertValue("manga");
        rubrics.assertValue("Botânica");
    }

    /**
     * The sample holds 13 entries. Requiring a non-empty lemma from each makes any entry that
     * fails to parse or format fail the test.
     */
    @Test
    public void everySampleEntryParses() {
        try (Cursor ids = db.rawQuery("SELECT id FROM entries", null)) {
            assertEquals(13, ids.getCount());
            while (ids.moveToNext()) {
                assertFalse(format(ids.getLong(0)).getLemma().toString().isEmpty());
            }
        }
    }

    @Test
    public void parserRejectsMalformedText() {
        // The strings vary the indentation before RUB, the keyword and its argument. Each one must
        // raise IllegalArgumentException, and fail(text) is reached only if parse accepts the
        // string, naming it in the failure.
        String[] bad = {"DEF a\n   RUB 1", "DEF a\n    RUB 1", "XYZ a", "ITALIC a", "DEF", "DEF a\n  RUB x", "CG 1,a"};
        for (String text : bad) {
            try {
                new EntryParser().parse(1, "a", null, null, 1, false, null, text);
                fail(text);
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("line "));
            }
        }
    }

    /**
     * Rows are read in descending id order, so the expected layout order has to come from the
     * builder and not from the query. The flattened texts must start with "Indicativo", "Presente"
     * and have "Subjuntivo" at index 13. The affirmative imperative block, the text right after
     * "Afirmativo", must list the persons from vocês down to tu. The imperative view must come
     * after the subjunctive view in the layout.
     */
    @Test
    public void conjugationFollowsMoodsAndTenses() {
        Application app = RuntimeEnvironment.getApplication();
        List<Conjugation> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT id, infinitive, tense, person, conjugation FROM conjugations WHERE infinitive = ? ORDER BY id DESC",
                new String[]{"falar"})) {
            while (c.moveToNext()) {
                list.add(new Conjugation(c.getLong(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4)));
            }
        }
        LinearLayout layout = new LinearLayout(app);
        ConjugationLayoutBuilder.ConjugationViews views = new ConjugationLayoutBuilder(app, layout).setupConjugations(list);
        List<String> texts = texts(layout);
        assertEquals("Indicativo", ((TextView) views.getIndicativeView()).getText().toString());
        assertEquals(List.of("Indicativo", "Presente"), texts.subList(0, 2));
        assertEquals("Subjuntivo", texts.get(13));
        assertEquals("Imperativo", ((TextView) views.getImperativeView()).getText().toString());
        assertEquals("vocês falem\nvós falai\nnós falemos\nvocê fale\ntu fala", texts.get(texts.indexOf("Afirmativo") + 1));
        assertTrue(layout.indexOfChild(views.getSubjunctiveView()) < layout.indexOfChild(views.getImperativeView()));
    }
}
