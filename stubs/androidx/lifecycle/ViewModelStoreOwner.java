// Stand-in for androidx.lifecycle.ViewModelStoreOwner: a small working replacement over the Android framework.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
