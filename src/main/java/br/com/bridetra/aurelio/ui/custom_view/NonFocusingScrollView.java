package br.com.bridetra.aurelio.ui.custom_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that does not jump to a child when it takes focus, and that tells a listener when
 * a scroll has come to rest (startScrollStopCheck on each scroll change).
 */
public final class NonFocusingScrollView extends ScrollView {
    /**
     * The stop is reported no sooner than 100 ms after the last startScrollStopCheck, once a check
     * finds Y unchanged.
     */
    private static final long SCROLL_STOP_DELAY = 100L;

    private OnScrollStoppedListener onScrollStoppedListener;
    private int lastScrollY;

    // Runs until two checks in a row see the same scroll position.
    private final Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            if (lastScrollY == getScrollY()) {
                if (onScrollStoppedListener != null) {
                    // The runnable stops reposting here, so the listener is called once per
                    // started check.
                    onScrollStoppedListener.onScrollStopped();
                }
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, SCROLL_STOP_DELAY);
            }
        }
    };

    public NonFocusingScrollView(Context context) {
        super(context);
    }

    public NonFocusingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonFocusingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 means a child taking focus never scrolls the view.
        return 0;
    }

    public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
        onScrollStoppedListener = listener;
    }

    public void startScrollStopCheck() {
        lastScrollY = getScrollY();
        // Removing first keeps only one pending check, so each call restarts the 100 ms wait.
        removeCallbacks(scrollStopCheck);
        postDelayed(scrollStopCheck, SCROLL_STOP_DELAY);
    }

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }
}
