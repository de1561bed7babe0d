// Stand-in for androidx.paging.AsyncPagedListDiffer (paging 2.1): a small working replacement over
// the Android framework.
package androidx.paging;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the current PagedList through a ListUpdateCallback: a new list replaces the old one
 * (the rows both share are told changed, the rest inserted or removed), and pages loaded later
 * are told as changed rows. Reading an item loads the pages around it.
 */
public class AsyncPagedListDiffer<T> {
    private final ListUpdateCallback mUpdateCallback;
    private PagedList<T> mPagedList;
    private final PagedList.Callback mPagedListCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            mUpdateCallback.onChanged(position, count, null);
        }

        @Override
        public void onInserted(int position, int count) {
            mUpdateCallback.onInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            mUpdateCallback.onRemoved(position, count);
        }
    };

    public AsyncPagedListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public AsyncPagedListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        // The config is ignored and no diff runs here, unlike the library, which diffs old and new
        // lists on its background executor.
        mUpdateCallback = listUpdateCallback;
    }

    public T getItem(int index) {
        if (mPagedList == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        mPagedList.loadAround(index);
        return mPagedList.get(index);
    }

    public int getItemCount() {
        return mPagedList == null ? 0 : mPagedList.size();
    }

    public void submitList(PagedList<T> pagedList) {
        if (pagedList == mPagedList) {
            return;
        }
        int oldCount = getItemCount();
        if (mPagedList != null) {
            mPagedList.removeWeakCallback(mPagedListCallback);
        }
        mPagedList = pagedList;
        int newCount = getItemCount();
        if (pagedList != null) {
            pagedList.addWeakCallback(null, mPagedListCallback);
        }
        if (Math.min(oldCount, newCount) > 0) {
            mUpdateCallback.onChanged(0, Math.min(oldCount, newCount), null);
        }
        if (newCount > oldCount) {
            mUpdateCallback.onInserted(oldCount, newCount - oldCount);
        } else if (oldCount > newCount) {
            mUpdateCallback.onRemoved(newCount, oldCount - newCount);
        }
    }
}
