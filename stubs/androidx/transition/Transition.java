// Stand-in for androidx.transition.Transition: a small working replacement over the Android
// framework. Transitions here run with no animation: the scene changes at once, so a transition
// only keeps its settings (duration, targets).
package androidx.transition;

import android.view.View;

import java.util.ArrayList;

public abstract class Transition {
    long mDuration = -1;
    final ArrayList<Integer> mTargetIds = new ArrayList<>();
    final ArrayList<View> mTargetExcludes = new ArrayList<>();

    public Transition setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public long getDuration() {
        return mDuration;
    }

    public Transition addTarget(int targetId) {
        if (targetId != 0) {
            mTargetIds.add(targetId);
        }
        return this;
    }

    public Transition excludeTarget(View target, boolean exclude) {
        if (exclude) {
            mTargetExcludes.add(target);
        } else {
            mTargetExcludes.remove(target);
        }
        return this;
    }
}
