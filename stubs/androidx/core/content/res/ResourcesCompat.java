// Stand-in for androidx.core.content.res.ResourcesCompat (androidx.core): a small working
// replacement over the Android framework, with the members the entry formatter calls.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
