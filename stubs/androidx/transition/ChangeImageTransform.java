// Stand-in for androidx.transition.ChangeImageTransform: a small working replacement over the Android framework
// (no animation; see Transition).
package androidx.transition;

public class ChangeImageTransform extends Transition {
    public ChangeImageTransform() {
    }
}
