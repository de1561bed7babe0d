// Stand-in for androidx.transition.TransitionManager: a small working replacement over the Android
// framework. With no animation, the changes made after beginDelayedTransition simply show at once.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (sceneRoot == null) {
            throw new NullPointerException("sceneRoot");
        }
    }
}
