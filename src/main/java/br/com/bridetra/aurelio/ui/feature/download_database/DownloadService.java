/*
 * Runs at most one database download per service instance. onStartCommand posts a foreground
 * notification. If no download has started yet, it fetches the database info on io and installs it
 * inside map; on success it records the version and broadcasts the end, and any error in the chain
 * broadcasts a failure. finish sends the result and stops the service, and onDestroy cancels a
 * download that has not ended. Progress is broadcast only when the whole percent changes.
 */
package br.com.bridetra.aurelio.ui.feature.download_database;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.mini.R;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the dictionary database the server offers (its compressed file), unpacks it and
 * opens it, in the foreground. DownloadDatabaseActivity follows it through local broadcasts:
 * progress-update (int "progress", percent), download-update (unpacking), download-finished,
 * download-error (String "error-msg") and download-canceled.
 */
public final class DownloadService extends Service {
    /**
     * Notification channel id; the channel itself is created only on Android O and later.
     */
    private static final String CHANNEL = "download";

    UserPreferencesInteractor userPreferencesInteractor;
    DictionaryDatabaseHolder dictionaryDatabaseHolder;
    GetDatabaseInfoInteractor databaseInfoInteractor;
    /**
     * Kept so that a repeated start command does not launch a second download, and so that
     * onDestroy can cancel this one.
     */
    private Disposable download;

    @Override
    public void onCreate() {
        // Fills the three interactor fields, which stay null until this call.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        // Channels exist only from Android O; on older versions the builder without a channel is
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.download_notification), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        }
        // Called on every start command, including repeats, before the check for a running
        // download.
        startForeground(1, builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.download_notification)).build());
        // A later start while a download is running only posts the notification again.
        if (download == null) {
            download = databaseInfoInteractor.getDatabaseInfo()
                    .subscribeOn(Schedulers.io())
                    .map(this::install)
                    .subscribe(info -> {
                        // The version is stored only after install has returned, so a failed
                        // download leaves the old version recorded.
                        userPreferencesInteractor.setDatabaseVersion(info.getVersion());
                        finish(new Intent("download-finished"));
                    }, error -> finish(new Intent("download-error").putExtra("error-msg", getString(R.string.download_error))));
        }
        return START_NOT_STICKY;
    }

    private DatabaseInfo install(DatabaseInfo info) throws IOException {
        // Uses a fixed name in the cache directory, so FileOutputStream truncates any file left by
        // an earlier download.
        File archive = new File(getCacheDir(), "download_dict.zip");
        HttpURLConnection connection = (HttpURLConnection) new URL(info.getCompressedUrl()).openConnection();
        try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(archive)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int progress = -1;
            // read returns -1 at the end of the stream; the loop would also stop on 0.
            for (int count; (count = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, count);
                done += count;
                // Dividing by the larger of the announced size and the bytes read so far keeps the
                // percent at 100 or less even when the size is too small or zero. Example: 4096 of
                // 8192 bytes gives 50; with a size of 0, done/done gives 100 straight away.
                int percent = (int) (done * 100 / Math.max(info.getCompressedSize(), done));
                // Only changes are broadcast, so a large file sends at most about 101 progress
                // messages instead of one per buffer.
                if (percent != progress) {
                    progress = percent;
                    send(new Intent("progress-update").putExtra("progress", percent));
                }
            }
        } finally {
            connection.disconnect();
        }
        // Marks the start of unpacking, which reports no progress.
        send(new Intent("download-update"));
        dictionaryDatabaseHolder.unzipDatabase(archive);
        // Reached only if unzipping did not throw; the result of delete is ignored.
        archive.delete();
        // The database is recreated only after the new files are in place; all of this runs on the
        // io thread.
        dictionaryDatabaseHolder.recreateDatabase();
        return info;
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void finish(Intent result) {
        send(result);
        // Also removes the notification before the service stops itself.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Stopped before the download ended: the screen goes back.
        if (download != null && !download.isDisposed()) {
            download.dispose();
            send(new Intent("download-canceled"));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
