// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig: a small working replacement over the
// Android framework. AsyncPagedListDiffer here tells whole-list changes without diffing, so the
// config carries nothing that it reads.
package androidx.recyclerview.widget;

public final class AsyncDifferConfig<T> {
    private AsyncDifferConfig() {
    }

    public static final class Builder<T> {
        /**
         * The callback is dropped here; the library's config keeps it for diffing.
         */
        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
        }

        public AsyncDifferConfig<T> build() {
            return new AsyncDifferConfig<>();
        }
    }
}
