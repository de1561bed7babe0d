// Stand-in for androidx.lifecycle.ViewModel: a small working replacement over the Android framework.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
