// Stand-in for androidx.core.content.res.ResourcesCompat: a small working replacement over the
// Android framework (fonts from res/font through Resources.getFont).
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        // This needs API 26, unlike ResourcesCompat.
        return context.getResources().getFont(id);
    }
}
