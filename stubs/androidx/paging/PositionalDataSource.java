// Stand-in for androidx.paging.PositionalDataSource (paging 2.1): a small working replacement over
// the Android framework.
package androidx.paging;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

/** Loads items by position: an initial range with the total count, then further ranges. */
public abstract class PositionalDataSource<T> extends DataSource<Integer, T> {

    public abstract void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback);

    public abstract void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback);

    /** The page-aligned start of the initial load, kept within the data. */
    public static int computeInitialLoadPosition(LoadInitialParams params, int totalCount) {
        int position = params.requestedStartPosition;
        int initialLoadSize = params.requestedLoadSize;
        int pageSize = params.pageSize;
        int pageStart = position / pageSize * pageSize;
        int maximumLoadPage = ((totalCount - initialLoadSize + pageSize - 1) / pageSize) * pageSize;
        pageStart = Math.min(maximumLoadPage, pageStart);
        return Math.max(0, pageStart);
    }

    public static int computeInitialLoadSize(LoadInitialParams params, int initialLoadPosition, int totalCount) {
        return Math.min(totalCount - initialLoadPosition, params.requestedLoadSize);
    }

    /** A data source that converts each item of this one; it is invalidated with this one. */
    public <V> PositionalDataSource<V> map(final Function<T, V> function) {
        final PositionalDataSource<T> source = this;
        return new PositionalDataSource<V>() {
            private List<V> convert(List<T> list) {
                List<V> out = new ArrayList<>(list.size());
                for (T item : list) {
                    out.add(function.apply(item));
                }
                return out;
            }

            @Override
            public void loadInitial(LoadInitialParams params, final LoadInitialCallback<V> callback) {
                source.loadInitial(params, new LoadInitialCallback<T>() {
                    @Override
                    public void onResult(List<T> data, int position, int totalCount) {
                        callback.onResult(convert(data), position, totalCount);
                    }
                });
            }

            @Override
            public void loadRange(LoadRangeParams params, final LoadRangeCallback<V> callback) {
                source.loadRange(params, new LoadRangeCallback<T>() {
                    @Override
                    public void onResult(List<T> data) {
                        callback.onResult(convert(data));
                    }
                });
            }

            @Override
            public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
                source.addInvalidatedCallback(onInvalidatedCallback);
            }

            @Override
            public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
                source.removeInvalidatedCallback(onInvalidatedCallback);
            }

            @Override
            public void invalidate() {
                source.invalidate();
            }

            @Override
            public boolean isInvalid() {
                return source.isInvalid();
            }
        };
    }

    public static class LoadInitialParams {
        public final int requestedStartPosition;
        public final int requestedLoadSize;
        public final int pageSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize, boolean placeholdersEnabled) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadRangeParams {
        public final int startPosition;
        public final int loadSize;

        public LoadRangeParams(int startPosition, int loadSize) {
            this.startPosition = startPosition;
            this.loadSize = loadSize;
        }
    }

    /**
     * Only this three-argument onResult exists in this stub; the paging library's callback also
     * has onResult(data, position), for sources that do not count their items.
     */
    public abstract static class LoadInitialCallback<T> {
        /** The items from position on, and the number of items in the whole data set. */
        public abstract void onResult(List<T> data, int position, int totalCount);
    }

    public abstract static class LoadRangeCallback<T> {
        public abstract void onResult(List<T> data);
    }
}
