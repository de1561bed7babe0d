// Stand-in for androidx.paging.PagedList (paging 2.1): a small working replacement over the Android
// framework.
package androidx.paging;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A list loaded page by page from a {@link PositionalDataSource}. It holds as many items as the
 * data source counts; those not yet loaded are null placeholders. The pages around the position
 * given to {@link #loadAround} are loaded on the fetch executor and stored on the main thread,
 * which also tells the callbacks and the boundary callback.
 */
public class PagedList<T> extends AbstractList<T> {
    private final PositionalDataSource<T> mDataSource;
    private final Executor mMainThreadExecutor;
    private final Executor mBackgroundThreadExecutor;
    private final BoundaryCallback<T> mBoundaryCallback;
    private final Config mConfig;
    private final ArrayList<T> mStorage = new ArrayList<>();
    private boolean[] mRequested = new boolean[0];
    private final List<WeakReference<Callback>> mCallbacks = new ArrayList<>();
    private volatile boolean mDetached;
    private int mLastLoad;
    private boolean mFrontDeferred;
    private boolean mEndDeferred;

    /** Loads the first pages around position at once, on the calling thread. */
    PagedList(PositionalDataSource<T> dataSource, Executor mainThreadExecutor, Executor backgroundThreadExecutor,
            BoundaryCallback<T> boundaryCallback, Config config, int position) {
        mDataSource = dataSource;
        mMainThreadExecutor = mainThreadExecutor;
        mBackgroundThreadExecutor = backgroundThreadExecutor;
        mBoundaryCallback = boundaryCallback;
        mConfig = config;
        mLastLoad = position;
        final int pageSize = config.pageSize;
        if (dataSource.isInvalid()) {
            mDetached = true;
            return;
        }
        int firstLoadSize = Math.max(config.initialLoadSizeHint / pageSize, 2) * pageSize;
        int start = Math.max(0, (position - firstLoadSize / 2) / pageSize * pageSize);
        dataSource.loadInitial(new PositionalDataSource.LoadInitialParams(start, firstLoadSize, pageSize, true),
                new PositionalDataSource.LoadInitialCallback<T>() {
                    // The result is taken unchecked here; the library throws
                    // IllegalArgumentException when position is negative or the data runs past
                    // totalCount.
                    @Override
                    public void onResult(List<T> data, int position, int totalCount) {
                        mStorage.addAll(Collections.nCopies(totalCount, null));
                        mRequested = new boolean[(totalCount + pageSize - 1) / pageSize];
                        store(position, data);
                    }
                });
        if (dataSource.isInvalid()) {
            mDetached = true;
        } else if (mBoundaryCallback != null) {
            if (mStorage.isEmpty()) {
                mMainThreadExecutor.execute(mBoundaryCallback::onZeroItemsLoaded);
            } else {
                mFrontDeferred = true;
                mEndDeferred = true;
            }
        }
    }

    private void store(int position, List<T> data) {
        for (int i = 0; i < data.size() && position + i < mStorage.size(); i++) {
            mStorage.set(position + i, data.get(i));
            mRequested[(position + i) / mConfig.pageSize] = true;
        }
    }

    @Override
    public T get(int index) {
        return mStorage.get(index);
    }

    @Override
    public int size() {
        return mStorage.size();
    }

    /** A list whose data source was invalidated loads nothing more. */
    public boolean isDetached() {
        return mDetached;
    }

    private void detach() {
        mDetached = true;
    }

    /** The position last loaded around: a new list for the same data starts there. */
    public Object getLastKey() {
        return mLastLoad;
    }

    /** Loads the pages within the prefetch distance of index that are not loaded yet. */
    public void loadAround(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
        mLastLoad = index;
        final int pageSize = mConfig.pageSize;
        int last = Math.min(size() - 1, index + mConfig.prefetchDistance) / pageSize;
        for (int page = Math.max(0, index - mConfig.prefetchDistance) / pageSize; page <= last; page++) {
            if (!mRequested[page] && !mDetached) {
                mRequested[page] = true;
                loadPage(page * pageSize, Math.min(pageSize, size() - page * pageSize));
            }
        }
        tryDispatchBoundaryCallbacks();
    }

    private void loadPage(final int start, final int count) {
        mBackgroundThreadExecutor.execute(() -> {
            if (mDataSource.isInvalid()) {
                detach();
            }
            if (mDetached) {
                return;
            }
            mDataSource.loadRange(new PositionalDataSource.LoadRangeParams(start, count),
                    new PositionalDataSource.LoadRangeCallback<T>() {
                        @Override
                        public void onResult(final List<T> data) {
                            mMainThreadExecutor.execute(() -> {
                                if (mDetached) {
                                    return;
                                }
                                store(start, data);
                                for (WeakReference<Callback> ref : new ArrayList<>(mCallbacks)) {
                                    Callback callback = ref.get();
                                    if (callback != null) {
                                        callback.onChanged(start, data.size());
                                    }
                                }
                                tryDispatchBoundaryCallbacks();
                            });
                        }
                    });
        });
    }

    /** Once the first or last item is loaded and near the last access, its boundary callback runs. */
    private void tryDispatchBoundaryCallbacks() {
        final int distance = mConfig.prefetchDistance;
        if (mFrontDeferred && mLastLoad <= distance && get(0) != null) {
            mFrontDeferred = false;
            final T item = get(0);
            mMainThreadExecutor.execute(() -> mBoundaryCallback.onItemAtFrontLoaded(item));
        }
        if (mEndDeferred && mLastLoad >= size() - 1 - distance && get(size() - 1) != null) {
            mEndDeferred = false;
            final T item = get(size() - 1);
            mMainThreadExecutor.execute(() -> mBoundaryCallback.onItemAtEndLoaded(item));
        }
    }

    /** Adds a callback told of the items loaded from now on; it is held weakly. */
    public void addWeakCallback(List<T> previousSnapshot, Callback callback) {
        // previousSnapshot is ignored here; the library first tells the callback what changed
        // between that snapshot and this list.
        mCallbacks.add(new WeakReference<>(callback));
    }

    public void removeWeakCallback(Callback callback) {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            Callback current = mCallbacks.get(i).get();
            if (current == null || current == callback) {
                mCallbacks.remove(i);
            }
        }
    }

    /** Told when loaded items replace placeholders. */
    public abstract static class Callback {
        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);

        public abstract void onRemoved(int position, int count);
    }

    /** Told when the list's data runs out, so that more can be fetched into the data source. */
    public abstract static class BoundaryCallback<T> {
        public void onZeroItemsLoaded() {
        }

        public void onItemAtFrontLoaded(T itemAtFront) {
        }

        public void onItemAtEndLoaded(T itemAtEnd) {
        }
    }

    /** How a list loads: page size, prefetch distance and initial load size. */
    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int mPageSize = -1;

            public Builder setPageSize(int pageSize) {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                mPageSize = pageSize;
                return this;
            }

            public Config build() {
                if (mPageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                return new Config(mPageSize, mPageSize, true, mPageSize * 3);
            }
        }
    }
}
