// Stand-in for androidx.lifecycle.LifecycleOwner: a small working replacement over the Android framework.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
