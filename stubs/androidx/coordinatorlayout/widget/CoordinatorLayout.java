// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a small working replacement
// over the Android framework. Children are laid out as in a FrameLayout (layout_gravity, margins);
// a child's Behavior (app:layout_behavior, setBehavior, or the view's own AttachedBehavior) may then
// place it again.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = resolvedBehavior(child);
            if (behavior != null && child.getVisibility() != GONE) {
                // The result is ignored here: FrameLayout has already placed every child above, so
                // a Behavior can only move it again, while the library lays a child out itself
                // only when onLayoutChild returns false.
                behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Behavior resolvedBehavior(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mBehavior == null && child instanceof AttachedBehavior) {
            lp.setBehavior(((AttachedBehavior) child).getBehavior());
        }
        return lp.mBehavior;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof FrameLayout.LayoutParams) {
            return new LayoutParams((FrameLayout.LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    /**
     * Only onLayoutChild is ever called in this stub; the library's Behavior also receives touch,
     * dependency, nested scroll and window inset callbacks.
     */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior mBehavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            int attr = context.getResources().getIdentifier("layout_behavior", "attr", context.getPackageName());
            if (attr != 0 && attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
                String name = a.getString(0);
                a.recycle();
                if (name != null) {
                    mBehavior = parseBehavior(context, attrs, name);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(LayoutParams source) {
            super((FrameLayout.LayoutParams) source);
            mBehavior = source.mBehavior;
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            mBehavior = behavior;
        }

        private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
            String fullName = name.startsWith(".") ? context.getPackageName() + name
                    : name.indexOf('.') < 0 ? CoordinatorLayout.class.getPackage().getName() + "." + name : name;
            try {
                Class<?> behaviorClass = Class.forName(fullName, false, context.getClassLoader());
                return (Behavior) behaviorClass.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
            }
        }
    }
}
