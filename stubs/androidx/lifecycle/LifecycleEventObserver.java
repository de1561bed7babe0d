// Stand-in for androidx.lifecycle.LifecycleEventObserver: a small working replacement over the Android framework.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
