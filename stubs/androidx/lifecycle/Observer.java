// Stand-in for androidx.lifecycle.Observer: a small working replacement over the Android framework.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
