// Stand-in for androidx.cardview.widget.CardView: a small working replacement over the Android
// framework: a FrameLayout on a rounded, raised background (app:cardBackgroundColor,
// app:cardCornerRadius, app:cardElevation).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBackground.setColor(readColor(context, attrs, "cardBackgroundColor", Color.WHITE));
        mBackground.setCornerRadius(readDimension(context, attrs, "cardCornerRadius", 2 * density));
        setBackground(mBackground);
        setElevation(readDimension(context, attrs, "cardElevation", 2 * density));
    }

    private static int readColor(Context context, AttributeSet attrs, String name, int fallback) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return fallback;
        }
        int value = a.getColor(0, fallback);
        a.recycle();
        return value;
    }

    private static float readDimension(Context context, AttributeSet attrs, String name, float fallback) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return fallback;
        }
        float value = a.getDimension(0, fallback);
        a.recycle();
        return value;
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 || attrs == null ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }
}
