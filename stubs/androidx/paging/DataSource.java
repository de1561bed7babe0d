// Stand-in for androidx.paging.DataSource (paging 2.1): a small working replacement over the
// Android framework.
package androidx.paging;

import androidx.arch.core.util.Function;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Loads snapshots of data into a PagedList; once invalidated, its Factory makes a new one. */
public abstract class DataSource<Key, Value> {
    private final AtomicBoolean mInvalid = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<InvalidatedCallback> mOnInvalidatedCallbacks = new CopyOnWriteArrayList<>();

    DataSource() {
    }

    public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        mOnInvalidatedCallbacks.add(onInvalidatedCallback);
    }

    public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        mOnInvalidatedCallbacks.remove(onInvalidatedCallback);
    }

    public void invalidate() {
        if (mInvalid.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : mOnInvalidatedCallbacks) {
                callback.onInvalidated();
            }
        }
    }

    public boolean isInvalid() {
        return mInvalid.get();
    }

    /** Told once, when the data source is invalidated. */
    public interface InvalidatedCallback {
        void onInvalidated();
    }

    /** Makes data sources; a new one after each invalidation. */
    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();

        /** A factory whose data sources convert each item of this one's. */
        @SuppressWarnings("unchecked")
        public <ToValue> Factory<Key, ToValue> map(final Function<Value, ToValue> function) {
            final Factory<Key, Value> source = this;
            return new Factory<Key, ToValue>() {
                @Override
                public DataSource<Key, ToValue> create() {
                    // Only positional data sources work here, and others throw ClassCastException;
                    // the library's map wraps any kind of data source.
                    return (DataSource<Key, ToValue>) ((PositionalDataSource<Value>) source.create()).map(function);
                }
            };
        }
    }
}
