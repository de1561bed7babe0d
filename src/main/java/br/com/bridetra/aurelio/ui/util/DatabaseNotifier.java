package br.com.bridetra.aurelio.ui.util;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app that a new dictionary database is in place: the app starts over from its
 * launcher, which now finds the database.
 */
public final class DatabaseNotifier {
    public static final DatabaseNotifier INSTANCE = new DatabaseNotifier();

    private DatabaseNotifier() {
    }

    public final void notifyDownloadFinished(Context context) {
        // Null when the package has no launcher activity; then nothing starts and the old screens
        // stay.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TASK drops every screen of the task so the launcher starts fresh; it only
            // works together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
