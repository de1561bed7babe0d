/*
 * Stops the local API server before launch, so following the launcher must end on
 * DownloadDatabaseActivity with a dialog showing the download_error string.
 */
package br.com.bridetra.aurelio.ui.feature.download_database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.mini.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** The dictionary download's error path (its happy path is ShellJobsTest's). */
@RunWith(RobolectricTestRunner.class)
public class DownloadDatabaseJobsTest {

    @Test
    public void unreachableServerShowsTheDownloadError() throws Exception {
        ApiServer.stop();

        Activity screen = AppRun.follow(AppRun.launcher());

        assertTrue(screen instanceof DownloadDatabaseActivity);
        // getLatestDialog is the last dialog shown, and android.R.id.message is the platform id of
        // an alert dialog's message text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.download_error), message.getText().toString());
    }
}
