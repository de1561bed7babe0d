package br.com.bridetra.aurelio.ui.custom_view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span whose drawable stands offset pixels above the bottom of the line, so a small icon
 * can be lined up with the letters that follow it.
 */
public final class VerticallyOffsetImageSpan extends ImageSpan {
    private final int offset;

    public VerticallyOffsetImageSpan(Drawable drawable, int offset) {
        super(drawable, ALIGN_BOTTOM);
        this.offset = offset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Places the drawable's bottom offset pixels above the line's bottom. With bottom 40,
        // bounds bottom 24 and offset 3, it is shifted down to y 13.
        canvas.translate(x, bottom - drawable.getBounds().bottom - offset);
        drawable.draw(canvas);
        canvas.restore();
    }
}
