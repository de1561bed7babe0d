// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: a small working
// replacement over the Android framework. In a CoordinatorLayout it places its view at the bottom,
// showing the peek height when collapsed and the whole view when expanded.
// setState moves the view at once (no settling animation) and tells the callback the slide offset
// and the new state.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private WeakReference<V> mViewRef;
    private int mParentHeight;
    private int mParentWidth;
    private BottomSheetCallback mCallback;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("behavior_peekHeight", "attr", context.getPackageName());
        if (attr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            mPeekHeight = a.getDimensionPixelSize(0, PEEK_HEIGHT_AUTO);
            a.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mViewRef = new WeakReference<>(child);
        mParentHeight = parent.getHeight();
        mParentWidth = parent.getWidth();
        child.offsetTopAndBottom(offsetFor(mState, child) - child.getTop());
        return true;
    }

    /**
     * Any value other than STATE_EXPANDED places the sheet as collapsed, yet it is stored and
     * reported as given; androidx rejects the dragging and settling states with
     * IllegalArgumentException.
     */
    public final void setState(int state) {
        if (state == mState) {
            return;
        }
        V child = mViewRef != null ? mViewRef.get() : null;
        mState = state;
        if (child == null) {
            return;
        }
        int top = offsetFor(state, child);
        child.offsetTopAndBottom(top - child.getTop());
        child.requestLayout();
        if (mCallback != null) {
            // androidx first reports STATE_SETTLING and calls onSlide on each animation frame;
            // here onSlide fires once with the final offset, 1 when expanded and 0 when collapsed.
            mCallback.onSlide(child, slideOffset(top, child));
            mCallback.onStateChanged(child, state);
        }
    }

    public final int getState() {
        return mState;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallback = callback;
    }

    private int expandedOffset(V child) {
        return Math.max(0, mParentHeight - child.getHeight());
    }

    private int collapsedOffset(V child) {
        int peek = mPeekHeight;
        if (peek == PEEK_HEIGHT_AUTO) {
            int min = (int) (64 * child.getResources().getDisplayMetrics().density);
            peek = Math.max(min, mParentHeight - mParentWidth * 9 / 16);
        }
        return Math.max(mParentHeight - peek, expandedOffset(child));
    }

    private int offsetFor(int state, V child) {
        return state == STATE_EXPANDED ? expandedOffset(child) : collapsedOffset(child);
    }

    private float slideOffset(int top, V child) {
        int collapsed = collapsedOffset(child);
        int expanded = expandedOffset(child);
        return collapsed == expanded ? 1f : (float) (collapsed - top) / (collapsed - expanded);
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
