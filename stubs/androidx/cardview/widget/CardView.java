// Stand-in for androidx.cardview.widget.CardView: a small working replacement over the Android
// framework: a FrameLayout on a white, rounded, raised background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // CardView's cardBackgroundColor, cardCornerRadius and cardElevation attributes are
        // ignored here.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(2 * density);
        setBackground(background);
        setElevation(2 * density);
    }
}
