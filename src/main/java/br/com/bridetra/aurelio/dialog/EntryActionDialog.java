/*
 * Shows a dialog titled with the entry's lemma whose single item shares the entry. Sharing renders
 * the definition into a throwaway TextView through DailyWordLayoutBuilder and reads its text back.
 * For a daily word it first adds a header with the date formatted in pt-BR. The text then goes to
 * an ACTION_SEND chooser.
 */
package br.com.bridetra.aurelio.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import br.com.bridetra.aurelio.formatter.DailyWordLayoutBuilder;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.mini.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The actions offered for an entry: sharing it as text (the lemma and its definition, headed by
 * the day when it is a daily word) through the system's share sheet.
 */
public final class EntryActionDialog {
    private final Activity activity;
    private final FormattedEntry entry;
    private final boolean dailyWord;
    private final long dailyWordDate;

    public EntryActionDialog(Activity activity, FormattedEntry entry, boolean dailyWord, long dailyWordDate) {
        this.activity = activity;
        this.entry = entry;
        this.dailyWord = dailyWord;
        this.dailyWordDate = dailyWordDate;
    }

    /**
     * Any item tap leads to share(), since the list has only the share item and the index is not
     * checked.
     */
    public final void show() {
        new AlertDialog.Builder(activity)
                .setTitle(entry.getLemma())
                .setItems(new CharSequence[]{activity.getString(R.string.home_share)}, (dialog, which) -> share())
                .show();
    }

    private void share() {
        // This TextView is never attached to a layout; it only receives the builder's output so
        // that the rendered definition can be read back as text.
        TextView definition = new TextView(activity);
        new DailyWordLayoutBuilder(activity, definition).build(entry);
        StringBuilder text = new StringBuilder();
        // dailyWordDate is read only in this branch; when dailyWord is false its value is ignored.
        if (dailyWord) {
            text.append(activity.getString(R.string.home_daily_word)).append(" – ")
                    .append(new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR")).format(dailyWordDate)).append("\n\n");
        }
        // Appending the view's CharSequence copies its characters only, so styling set by the
        // builder does not reach the shared plain text.
        text.append(entry.getLemma()).append('\n').append(definition.getText());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        // createChooser makes the system show its app picker, titled with home_share_title, rather
        // than going straight to a default handler.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.home_share_title)));
    }
}
