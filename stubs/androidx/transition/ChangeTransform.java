// Stand-in for androidx.transition.ChangeTransform: a small working replacement over the Android framework
// (no animation; see Transition).
package androidx.transition;

public class ChangeTransform extends Transition {
    public ChangeTransform() {
    }
}
