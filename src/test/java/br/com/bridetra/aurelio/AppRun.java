package br.com.bridetra.aurelio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Runs the app as a device would: the activity of an intent, then every activity and service the
 * app starts, until nothing new has happened for a while; and taps and waits as a user would.
 */
public final class AppRun {
    /** The store app's billing service. */
    public static final ComponentName STORE =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
    /**
     * follow stops after 3 s with no new activity or service, or after 60 s in all, whichever
     * comes first.
     */
    private static final long QUIET_MILLIS = 3000;
    private static final long LIMIT_MILLIS = 60000;
    /** The app's HTTP log: its OkHttp client logs every request and answer. */
    private static final Logger OK_HTTP = Logger.getLogger("okhttp3.OkHttpClient");
    /**
     * Synchronized because records can arrive from the threads that run requests while the test
     * reads the list.
     */
    private static final List<String> HTTP = Collections.synchronizedList(new ArrayList<>());
    private static final Handler HTTP_LOG = new Handler() {
        @Override
        public void publish(LogRecord record) {
            HTTP.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    private AppRun() {
    }

    /** The launcher's intent, as the device's home screen sends it. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The user lets the app write the downloaded dictionary.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The store app is on the device, as on a phone: its billing service answers the bind intent.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(STORE);
        // Binding finds the billing service only through this filter; without it the app sees no
        // store.
        shadowOf(app.getPackageManager()).addIntentFilterForService(STORE,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // Null if the manifest has no launcher activity; launch would then fail on it.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The lines of the app's HTTP log from this call on. */
    public static List<String> http() {
        // Removing first keeps repeated calls from attaching the handler twice and recording each
        // line twice.
        OK_HTTP.removeHandler(HTTP_LOG);
        OK_HTTP.addHandler(HTTP_LOG);
        // Every caller gets the same list, cleared here so it starts with this call's lines.
        HTTP.clear();
        return HTTP;
    }

    /** Runs from the given intent and returns the activity on screen at the end. */
    public static Activity follow(Intent first) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = launch(first);
        long start = System.currentTimeMillis();
        long lastChange = start;
        // Example: a new screen at 10 s keeps the loop going until 13 s unless something else
        // starts; nothing runs past 60 s.
        while (System.currentTimeMillis() - lastChange < QUIET_MILLIS && System.currentTimeMillis() - start < LIMIT_MILLIS) {
            // Main-thread work runs first so the activities and services it starts are seen below.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            Intent service = shadowOf(app).getNextStartedService();
            // At most one start is handled per pass; each one makes a new screen and resets the
            // quiet clock.
            if (next != null) {
                screen = launch(next);
                lastChange = System.currentTimeMillis();
            } else if (service != null && app.getPackageName().equals(service.getComponent().getPackageName())) {
                // (A service of another app, such as the store's billing, is that app's to run.)
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
                lastChange = System.currentTimeMillis();
            } else {
                // Nothing new: background threads get a moment before the looper runs again.
                Thread.sleep(100);
            }
        }
        return screen;
    }

    /** Creates, starts and resumes the activity of the intent. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and makes the activity visible, as a shown
        // screen is.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the activity's view of the given id, then lets the main looper run. */
    public static void click(Activity activity, int id) {
        // performClick calls the listener at once; idle then runs whatever it posted.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs every main-thread task queued so far, including ones due later.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 1500 passes with a 20 ms sleep give the 30 s limit, plus the time the checks take.
        for (int i = 0; i < 1500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being lost.
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }
}
