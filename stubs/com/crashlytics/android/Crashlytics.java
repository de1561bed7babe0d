// Stand-in for Fabric's com.crashlytics.android.Crashlytics (crash reporting, an outside service
// no registry here serves): what the app logs for a crash report goes to the device log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
