// Stand-in for androidx.lifecycle.LifecycleObserver: a small working replacement over the Android framework.
package androidx.lifecycle;

public interface LifecycleObserver {
}
