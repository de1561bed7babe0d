/*
 * Turns an entry into a shareable image plus text and opens the system share chooser. share() is
 * the entry point. From Android 10 (API 29) on, or when write access to external storage is
 * already granted, it builds and sends at once. Otherwise it asks for that permission, and the
 * host activity must pass the answer to onRequestPermissionsResult, which sends only on a grant.
 * Sending inflates the share layout and draws it into a bitmap, which goes into the media store.
 * It then puts that image's URI, the lemma and a link to the entry into one ACTION_SEND intent.
 */
package br.com.bridetra.aurelio.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import br.com.bridetra.aurelio.data.billing.DynamicLinkHelper;
import br.com.bridetra.aurelio.formatter.ShareLayoutBuilder;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.mini.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shares an entry as a picture (its lemma, head and first definition drawn by ShareLayoutBuilder,
 * with the day when it is a daily word) and a link to it. Before Android 10 the picture needs the
 * storage permission, asked for first.
 */
public final class ShareDelegate {
    /**
     * Request code that ties the permission request in share() to the check in
     * onRequestPermissionsResult, so both must use the same value.
     */
    private static final int REQUEST_STORAGE = 4001;

    private final Activity activity;
    private final FormattedEntry entry;
    private final boolean isDailyWord;
    private final long dailyWordDate;

    public ShareDelegate(Activity activity, FormattedEntry entry, boolean isDailyWord, long dailyWordDate) {
        this.activity = activity;
        this.entry = entry;
        this.isDailyWord = isDailyWord;
        this.dailyWordDate = dailyWordDate;
    }

    public final void share() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || activity.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            sendEntry();
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /**
     * A refusal or a cancelled request (empty grantResults) ends silently without sharing, and
     * results for other request codes are ignored.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendEntry();
        }
    }

    /**
     * The share layout with the entry in it, measured and laid out at the screen's width.
     */
    private View buildLayout() {
        // Inflated without a parent because the view is never attached to a window; it is only
        // measured, laid out and drawn off screen.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_entry, null, false);
        new ShareLayoutBuilder(activity, view.findViewById(R.id.shareContainer)).build(entry);
        View dailyWordContainer = view.findViewById(R.id.shareDailyWordContainer);
        if (isDailyWord) {
            // dailyWordDate is read as milliseconds since the epoch and formatted in the default
            // time zone; with pt-BR, a date on 5 March gives day "05" and month "março".
            Date date = new Date(dailyWordDate);
            Locale locale = new Locale("pt", "BR");
            ((TextView) view.findViewById(R.id.shareDailyWordDay)).setText(new SimpleDateFormat("dd", locale).format(date));
            ((TextView) view.findViewById(R.id.shareDailyWordMonth)).setText(new SimpleDateFormat("MMMM", locale).format(date));
        } else {
            dailyWordContainer.setVisibility(View.GONE);
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Exact screen width with unspecified height lets the view grow as tall as its content,
        // and the layout call that follows gives it the width and height sendEntry reads.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private void sendEntry() {
        View view = buildLayout();
        // Height is at least 1 because Bitmap.createBitmap rejects a zero dimension, as an empty
        // layout would give.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String lemma = entry.getLemma().toString();
        // insertImage returns the stored image's URI as a string, or null when it could not be
        // stored; in that case only the text is shared.
        String image = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, lemma, null);
        String link = DynamicLinkHelper.INSTANCE.createDynamicLink(activity, entry.getEntryId());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_TEXT, lemma + "\n" + link);
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_entry_title)));
    }
}
