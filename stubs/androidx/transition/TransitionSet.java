// Stand-in for androidx.transition.TransitionSet: a small working replacement over the Android
// framework (no animation; see Transition).
package androidx.transition;

import android.view.View;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public static final int ORDERING_TOGETHER = 0;
    public static final int ORDERING_SEQUENTIAL = 1;

    private final ArrayList<Transition> mTransitions = new ArrayList<>();
    private int mOrdering = ORDERING_TOGETHER;

    public TransitionSet addTransition(Transition transition) {
        mTransitions.add(transition);
        if (mDuration >= 0) {
            transition.setDuration(mDuration);
        }
        return this;
    }

    public TransitionSet setOrdering(int ordering) {
        if (ordering != ORDERING_TOGETHER && ordering != ORDERING_SEQUENTIAL) {
            // androidx throws AndroidRuntimeException here, not IllegalArgumentException, so a
            // catch written for one type misses the other.
            throw new IllegalArgumentException("Invalid parameter for TransitionSet ordering: " + ordering);
        }
        mOrdering = ordering;
        return this;
    }

    @Override
    public TransitionSet setDuration(long duration) {
        super.setDuration(duration);
        if (duration >= 0) {
            for (Transition transition : mTransitions) {
                transition.setDuration(duration);
            }
        }
        return this;
    }

    @Override
    public TransitionSet excludeTarget(View target, boolean exclude) {
        super.excludeTarget(target, exclude);
        return this;
    }
}
