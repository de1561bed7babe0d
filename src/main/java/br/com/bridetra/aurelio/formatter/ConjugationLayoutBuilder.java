package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a verb's conjugation as text views in the container: each mood's title, then each of
 * its tenses with the conjugated forms ("person form", one a line).
 * <p>
 * Tense codes (conjugations.tense): indicative 1 present, 2 preterite perfect, 3 preterite
 * imperfect, 4 pluperfect, 5 future of the present, 6 future of the past; subjunctive 7 present,
 * 8 preterite imperfect, 9 future; imperative 10 affirmative, 11 negative. Other codes are left
 * out.
 */
public final class ConjugationLayoutBuilder {
    /**
     * MOOD_STARTS must hold exactly one more value than MOODS has, and TENSES is indexed by tense
     * code minus 1.
     */
    private static final String[] MOODS = {"Indicativo", "Subjuntivo", "Imperativo"};
    /** The first tense code of each mood, and one past the last. */
    private static final int[] MOOD_STARTS = {1, 7, 10, 12};
    private static final String[] TENSES = {"Presente", "Pretérito perfeito", "Pretérito imperfeito",
            "Pretérito mais-que-perfeito", "Futuro do presente", "Futuro do pretérito", "Presente",
            "Pretérito imperfeito", "Futuro", "Afirmativo", "Negativo"};

    private final Context context;
    private final ViewGroup container;
    private final int horizontalMargin;

    public ConjugationLayoutBuilder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.horizontalMargin = (int) context.getResources().getDimension(R.dimen.entry_horizontal_margin);
    }

    public final ConjugationViews setupConjugations(List<Conjugation> conjugations) {
        return setupConjugations(conjugations, false);
    }

    /**
     * @param inEntry true under an entry's text, which the conjugation follows after a divider.
     * @return the title views of the three moods, for scrolling to them.
     */
    public final ConjugationViews setupConjugations(List<Conjugation> conjugations, boolean inEntry) {
        if (inEntry) {
            // A divider comes first only under an entry; a standalone conjugation starts directly
            // with the first mood title.
            DividerViewKt.addDivider(context, container, 30f, 12f);
        }
        View[] moodViews = new View[MOODS.length];
        for (int mood = 0; mood < MOODS.length; mood++) {
            moodViews[mood] = addText(MOODS[mood], 20f, R.color.colorEntry, 16f);
            // Mood m covers codes MOOD_STARTS[m] through MOOD_STARTS[m + 1] - 1; the subjunctive,
            // for example, runs from 7 to 9. The trailing 12 closes the imperative range.
            for (int tense = MOOD_STARTS[mood]; tense < MOOD_STARTS[mood + 1]; tense++) {
                // The forms keep the order of the input list. That list is scanned once per tense
                // code, 11 passes in all.
                List<String> forms = new ArrayList<>();
                for (Conjugation conjugation : conjugations) {
                    if (conjugation.getTense() == tense) {
                        forms.add(conjugation.getPerson() + " " + conjugation.getConjugation());
                    }
                }
                // A tense with no forms gets no title, but a mood title is always added, even when
                // none of its tenses has forms.
                if (!forms.isEmpty()) {
                    addText(TENSES[tense - 1], 16f, R.color.textColorSecondary, 12f);
                    // The forms go back to regular weight because addText makes every view bold.
                    addText(TextUtils.join("\n", forms), 15f, R.color.textColorPrimary, 4f).setTypeface(Typeface.DEFAULT);
                }
            }
        }
        // moodViews is filled for all three moods, so none of the returned views is null.
        return new ConjugationViews(moodViews[0], moodViews[1], moodViews[2]);
    }

    private TextView addText(String text, float size, int color, float paddingTopDp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(size);
        textView.setTextColor(context.getColor(color));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // The top padding is converted from dp; horizontalMargin is already in pixels from
        // getDimension, truncated to int.
        textView.setPaddingRelative(horizontalMargin, DensityUtils.dp(context, paddingTopDp), horizontalMargin, 0);
        // Views are appended in call order, so the layout follows the order of the addText calls.
        container.addView(textView);
        return textView;
    }

    /** The title views of the indicative, subjunctive and imperative, laid out in that order. */
    public static final class ConjugationViews {
        private final View indicativeView;
        private final View subjunctiveView;
        private final View imperativeView;

        public ConjugationViews(View indicativeView, View subjunctiveView, View imperativeView) {
            this.indicativeView = indicativeView;
            this.subjunctiveView = subjunctiveView;
            this.imperativeView = imperativeView;
        }

        public final View getIndicativeView() {
            return indicativeView;
        }

        public final View getSubjunctiveView() {
            return subjunctiveView;
        }

        public final View getImperativeView() {
            return imperativeView;
        }
    }
}
