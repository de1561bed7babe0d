// Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2 2.1): a small working replacement
// over the Android framework.
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * A stream of PagedLists over a data source factory: the first list is loaded on subscription on
 * the fetch (io) scheduler and delivered on the main thread; each invalidation of its data source
 * brings a new list, loaded around the position the previous one was last read at.
 */
public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;
    private PagedList.BoundaryCallback<Value> mBoundaryCallback;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = new PagedList.Config.Builder().setPageSize(pageSize).build();
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        mBoundaryCallback = boundaryCallback;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Executor notifyExecutor = handler::post;
        final Executor fetchExecutor = command -> Schedulers.io().scheduleDirect(command);
        return Observable.create(new PagingObservableOnSubscribe<>(mConfig, mBoundaryCallback,
                        mDataSourceFactory, notifyExecutor, fetchExecutor))
                .observeOn(Schedulers.from(notifyExecutor))
                .subscribeOn(Schedulers.from(fetchExecutor));
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy backpressureStrategy) {
        return buildObservable().toFlowable(backpressureStrategy);
    }

    static class PagingObservableOnSubscribe<Key, Value>
            implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback, Cancellable, Runnable {
        private final PagedList.Config mConfig;
        private final PagedList.BoundaryCallback<Value> mBoundaryCallback;
        private final DataSource.Factory<Key, Value> mDataSourceFactory;
        private final Executor mNotifyExecutor;
        private final Executor mFetchExecutor;
        private PagedList<Value> mList;
        private DataSource<Key, Value> mDataSource;
        private ObservableEmitter<PagedList<Value>> mEmitter;

        PagingObservableOnSubscribe(PagedList.Config config, PagedList.BoundaryCallback<Value> boundaryCallback,
                DataSource.Factory<Key, Value> dataSourceFactory, Executor notifyExecutor, Executor fetchExecutor) {
            mConfig = config;
            mBoundaryCallback = boundaryCallback;
            mDataSourceFactory = dataSourceFactory;
            mNotifyExecutor = notifyExecutor;
            mFetchExecutor = fetchExecutor;
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            mEmitter = emitter;
            mEmitter.setCancellable(this);
            mEmitter.onNext(createPagedList());
        }

        @Override
        public void cancel() {
            if (mDataSource != null) {
                mDataSource.removeInvalidatedCallback(this);
            }
        }

        @Override
        public void run() {
            mEmitter.onNext(createPagedList());
        }

        @Override
        public void onInvalidated() {
            if (!mEmitter.isDisposed()) {
                mFetchExecutor.execute(this);
            }
        }

        @SuppressWarnings("unchecked")
        private PagedList<Value> createPagedList() {
            // With no earlier list, the load always starts at position 0, since this stub has no
            // setInitialLoadKey; the library starts the first list at the initial key when one is
            // set.
            int position = mList == null ? 0 : (Integer) mList.getLastKey();
            do {
                if (mDataSource != null) {
                    mDataSource.removeInvalidatedCallback(this);
                }
                mDataSource = mDataSourceFactory.create();
                mDataSource.addInvalidatedCallback(this);
                // The cast means only PositionalDataSource factories work here, and another kind
                // fails with ClassCastException; the library builds a PagedList for any kind of
                // DataSource.
                mList = new PagedList<>((PositionalDataSource<Value>) mDataSource, mNotifyExecutor,
                        mFetchExecutor, mBoundaryCallback, mConfig, position);
            } while (mList.isDetached());
            return mList;
        }
    }
}
