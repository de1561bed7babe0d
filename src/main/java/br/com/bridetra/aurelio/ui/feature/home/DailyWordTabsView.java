/*
 * Rebuilds a row of equal-width text tabs each time setDates() is called. Each tab shows its day
 * formatted in Brazilian Portuguese and keeps the word's date string as its tag. select() is the
 * only place that styles the tabs, stores selectedDate and calls the callback. Because setDates()
 * ends by selecting a tab, the callback fires on every non-empty rebuild as well as on taps. The
 * callback should be set before the dates for that first report to arrive.
 */
package br.com.bridetra.aurelio.ui.feature.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.bridetra.aurelio.entity.FormattedDailyWord;
import br.com.bridetra.aurelio.mini.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One tab per daily word, labelled with its day ("12 mar"). Setting the dates selects today's
 * tab (or the one that was selected before, or else the last) and reports its date; tapping a tab
 * selects it and reports its date.
 */
public final class DailyWordTabsView extends LinearLayout {
    private Function1<? super String, Unit> dayChangedCallback;
    /**
     * The tag of the tab selected last. It outlives removeAllViews(), so a rebuild can select the
     * same day again.
     */
    private String selectedDate;

    public DailyWordTabsView(Context context) {
        this(context, null);
    }

    public DailyWordTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setDayChangedCallback(Function1<? super String, Unit> callback) {
        this.dayChangedCallback = callback;
    }

    public final void setDates(List<FormattedDailyWord> dailyWords) {
        removeAllViews();
        SimpleDateFormat format = new SimpleDateFormat("d MMM", new Locale("pt", "BR"));
        TextView previous = null;
        TextView today = null;
        for (FormattedDailyWord dailyWord : dailyWords) {
            TextView tab = new TextView(getContext());
            tab.setText(format.format(dailyWord.getDailyWordDate()));
            // The tag holds the date string that is reported and compared, not the shown label.
            tab.setTag(dailyWord.getDate());
            tab.setGravity(Gravity.CENTER);
            // setPadding takes pixels, not dp.
            tab.setPadding(8, 12, 8, 12);
            tab.setBackgroundResource(R.drawable.home_tab);
            tab.setOnClickListener(view -> select((TextView) view));
            // Width 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (Objects.equals(dailyWord.getDate(), selectedDate)) {
                previous = tab;
            }
            if (isToday(dailyWord.getDailyWordDate())) {
                today = tab;
            }
        }
        if (getChildCount() > 0) {
            // The order is the tab selected before, then today's tab, then the last tab. An empty
            // list leaves nothing selected and reports nothing.
            select(previous != null ? previous : today != null ? today : (TextView) getChildAt(getChildCount() - 1));
        }
    }

    /**
     * Compares year and day of year in the device's default time zone, so the time of day is
     * ignored.
     */
    private static boolean isToday(long date) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    private void select(TextView tab) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setSelected(child == tab);
            // The selected tab is white and the others use home_text. setSelected also lets the
            // home_tab background show its selected state.
            child.setTextColor(child == tab ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.home_text));
        }
        selectedDate = (String) tab.getTag();
        if (dayChangedCallback != null) {
            // Runs even when the same date is selected again, as after a rebuild.
            dayChangedCallback.invoke(selectedDate);
        }
    }
}
