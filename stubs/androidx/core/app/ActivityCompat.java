// Stand-in for androidx.core.app.ActivityCompat: a small working replacement over the Android framework.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }

    public static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }
}
