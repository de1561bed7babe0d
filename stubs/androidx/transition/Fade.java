// Stand-in for androidx.transition.Fade: a small working replacement over the Android framework
// (no animation; see Transition).
package androidx.transition;

public class Fade extends Transition {
    public Fade() {
    }
}
