// Stand-in for androidx.transition.ChangeBounds: a small working replacement over the Android framework
// (no animation; see Transition).
package androidx.transition;

public class ChangeBounds extends Transition {
    public ChangeBounds() {
    }
}
