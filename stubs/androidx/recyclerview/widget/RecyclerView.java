// Stand-in for androidx.recyclerview.widget.RecyclerView: a small working replacement over the
// Android framework. Once it has an adapter and a layout manager it creates and binds one view
// holder per item (no recycling) and lays them out in a list along the layout manager's
// orientation, inset by the item decorations, which it also draws. Adapter notifications update
// the holders at once (inserted, removed, moved, or rebound). It scrolls (scrollBy, scrollToPosition,
// or by dragging) when its items do not fit.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new DataObserver();
    private final Rect mTempRect = new Rect();
    private boolean mUpdating;
    private boolean mPendingFullUpdate;
    private int mPendingScrollPosition = NO_POSITION;
    private int mContentLength;
    private final int mTouchSlop;
    private float mDownPos;
    private float mLastPos;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders();
        mAdapter = adapter;
        if (adapter != null) {
            // Only the outgoing adapter is told of the swap, through onDetachedFromRecyclerView;
            // this stub's Adapter has no onAttachedToRecyclerView, which the library calls on the
            // new adapter.
            adapter.registerAdapterDataObserver(mObserver);
        }
        fullUpdate();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        super.scrollTo(0, 0);
        fullUpdate();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    /**
     * Every item has a holder here, so any position in range gives one; the library gives null for
     * positions that have no laid-out view, such as items scrolled out of sight.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        outBounds.set(view.getLeft() - insets.left - lp.leftMargin, view.getTop() - insets.top - lp.topMargin,
                view.getRight() + insets.right + lp.rightMargin, view.getBottom() + insets.bottom + lp.bottomMargin);
    }

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        applyPendingScroll();
    }

    // ---- holders ----

    private void fullUpdate() {
        if (mUpdating) {
            mPendingFullUpdate = true;
            return;
        }
        mUpdating = true;
        try {
            do {
                mPendingFullUpdate = false;
                if (mAdapter == null || mLayout == null) {
                    removeAllHolders();
                    break;
                }
                int count = mAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    int type = mAdapter.getItemViewType(i);
                    ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
                    if (holder == null || holder.mItemViewType != type) {
                        if (holder != null) {
                            removeHolderAt(i);
                        }
                        holder = createHolder(i, type);
                    }
                    bindHolder(holder, i, null);
                }
                while (mHolders.size() > count) {
                    removeHolderAt(mHolders.size() - 1);
                }
            } while (mPendingFullUpdate);
        } finally {
            mUpdating = false;
        }
        requestLayout();
        invalidate();
    }

    private boolean canUpdateInPlace() {
        // A notification that arrives while holders are being updated, for instance from inside
        // onBindViewHolder, is deferred into one full rebuild afterwards; the library throws
        // IllegalStateException for data changes made while it computes a layout.
        if (mUpdating) {
            mPendingFullUpdate = true;
            return false;
        }
        return mAdapter != null && mLayout != null;
    }

    private void itemsInserted(int start, int count) {
        if (!canUpdateInPlace() || start > mHolders.size()) {
            fullUpdate();
            return;
        }
        runUpdate(() -> {
            for (int i = start; i < start + count; i++) {
                bindHolder(createHolder(i, mAdapter.getItemViewType(i)), i, null);
            }
        });
    }

    private void itemsRemoved(int start, int count) {
        if (!canUpdateInPlace() || start + count > mHolders.size()) {
            fullUpdate();
            return;
        }
        runUpdate(() -> {
            for (int i = 0; i < count; i++) {
                removeHolderAt(start);
            }
        });
    }

    private void itemsChanged(int start, int count, Object payload) {
        if (!canUpdateInPlace() || start + count > mHolders.size()) {
            fullUpdate();
            return;
        }
        runUpdate(() -> {
            for (int i = start; i < start + count; i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder.mItemViewType != mAdapter.getItemViewType(i)) {
                    removeHolderAt(i);
                    bindHolder(createHolder(i, mAdapter.getItemViewType(i)), i, null);
                } else {
                    bindHolder(holder, i, payload);
                }
            }
        });
    }

    private void itemMoved(int from, int to) {
        if (!canUpdateInPlace() || from >= mHolders.size() || to >= mHolders.size()) {
            fullUpdate();
            return;
        }
        runUpdate(() -> {
            ViewHolder holder = mHolders.remove(from);
            mHolders.add(to, holder);
            removeViewInLayout(holder.itemView);
            addViewInLayout(holder.itemView, to, holder.itemView.getLayoutParams(), true);
        });
    }

    private void runUpdate(Runnable update) {
        mUpdating = true;
        try {
            update.run();
            for (int i = 0; i < mHolders.size(); i++) {
                mHolders.get(i).mPosition = i;
            }
        } finally {
            mUpdating = false;
        }
        if (mPendingFullUpdate) {
            fullUpdate();
        } else {
            requestLayout();
            invalidate();
        }
    }

    @SuppressWarnings("unchecked")
    private ViewHolder createHolder(int index, int type) {
        ViewHolder holder = mAdapter.onCreateViewHolder(this, type);
        holder.mItemViewType = type;
        if (holder.itemView.getParent() != null) {
            throw new IllegalStateException("ViewHolder views must not be attached when created.");
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        LayoutParams lp;
        if (params == null) {
            lp = (LayoutParams) generateDefaultLayoutParams();
        } else if (params instanceof LayoutParams) {
            lp = (LayoutParams) params;
        } else {
            lp = (LayoutParams) generateLayoutParams(params);
        }
        lp.mViewHolder = holder;
        mHolders.add(index, holder);
        addViewInLayout(holder.itemView, index, lp, true);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void bindHolder(ViewHolder holder, int position, Object payload) {
        holder.mPosition = position;
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        mAdapter.onBindViewHolder(holder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    private void removeHolderAt(int index) {
        ViewHolder holder = mHolders.remove(index);
        removeViewInLayout(holder.itemView);
        holder.mPosition = NO_POSITION;
    }

    private void removeAllHolders() {
        while (!mHolders.isEmpty()) {
            removeHolderAt(mHolders.size() - 1);
        }
    }

    // ---- measure, layout, draw ----

    private boolean isVertical() {
        return mLayout == null || mLayout.canScrollVertically();
    }

    private Rect decorInsets(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.mDecorInsets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : mItemDecorations) {
            mTempRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(mTempRect, child, this, mState);
            lp.mDecorInsets.left += mTempRect.left;
            lp.mDecorInsets.top += mTempRect.top;
            lp.mDecorInsets.right += mTempRect.right;
            lp.mDecorInsets.bottom += mTempRect.bottom;
        }
        return lp.mDecorInsets;
    }

    private static int childSpec(int parentSpec, int padding, int childDimension, boolean scrolls) {
        if (!scrolls) {
            return getChildMeasureSpec(parentSpec, padding, childDimension);
        }
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        int mode = MeasureSpec.getMode(parentSpec);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(size, mode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mState.mItemCount = mHolders.size();
        boolean vertical = isVertical();
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = decorInsets(child);
            int horizontal = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int verticalUsed = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            child.measure(childSpec(widthSpec, horizontal, lp.width, !vertical),
                    childSpec(heightSpec, verticalUsed, lp.height, vertical));
            if (vertical) {
                along += child.getMeasuredHeight() + verticalUsed - getPaddingTop() - getPaddingBottom();
                across = Math.max(across, child.getMeasuredWidth() + horizontal);
            } else {
                along += child.getMeasuredWidth() + horizontal - getPaddingLeft() - getPaddingRight();
                across = Math.max(across, child.getMeasuredHeight() + verticalUsed);
            }
        }
        if (vertical) {
            mContentLength = along;
            setMeasuredDimension(resolveSize(Math.max(across, getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(along + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec));
        } else {
            mContentLength = along;
            setMeasuredDimension(resolveSize(Math.max(along + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(across, getSuggestedMinimumHeight()), heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int pos = vertical ? getPaddingTop() : getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + lp.leftMargin + insets.left;
                int top = pos + lp.topMargin + insets.top;
                child.layout(left, top, left + w, top + h);
                pos = top + h + lp.bottomMargin + insets.bottom;
            } else {
                int left = pos + lp.leftMargin + insets.left;
                int top = getPaddingTop() + lp.topMargin + insets.top;
                child.layout(left, top, left + w, top + h);
                pos = left + w + lp.rightMargin + insets.right;
            }
        }
        scrollToOffset(vertical ? getScrollY() : getScrollX());
        applyPendingScroll();
    }

    private int maxScroll() {
        return isVertical() ? Math.max(0, mContentLength - (getHeight() - getPaddingTop() - getPaddingBottom()))
                : Math.max(0, mContentLength - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private void scrollToOffset(int offset) {
        offset = Math.max(0, Math.min(offset, maxScroll()));
        if (isVertical()) {
            // The shift is kept in the View's own scroll offset, so getScrollX and getScrollY
            // report it; the library never scrolls itself this way, moves its children instead and
            // leaves those values at zero.
            super.scrollTo(0, offset);
        } else {
            super.scrollTo(offset, 0);
        }
    }

    private void applyPendingScroll() {
        if (mPendingScrollPosition == NO_POSITION || isLayoutRequested() || getHeight() == 0) {
            return;
        }
        int position = mPendingScrollPosition;
        mPendingScrollPosition = NO_POSITION;
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        Rect bounds = new Rect();
        getDecoratedBoundsWithMargins(mHolders.get(position).itemView, bounds);
        boolean vertical = isVertical();
        scrollToOffset(vertical ? bounds.top - getPaddingTop() : bounds.left - getPaddingLeft());
    }

    /**
     * Scrolls to an absolute offset, clamped to the content; the library's RecyclerView ignores
     * scrollTo and only logs a warning to use scrollToPosition.
     */
    @Override
    public void scrollTo(int x, int y) {
        scrollToOffset(isVertical() ? y : x);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(getScrollX() + x, getScrollY() + y);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? mContentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : mContentLength;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        trackDrag(e);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        trackDrag(e);
        if (mDragging && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float pos = isVertical() ? e.getY() : e.getX();
            int delta = (int) (mLastPos - pos);
            if (isVertical()) {
                scrollBy(0, delta);
            } else {
                scrollBy(delta, 0);
            }
            mLastPos = pos;
        }
        // Lifting or cancelling the touch only ends the drag, with no fling; the library keeps
        // scrolling with the release velocity.
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
        }
        return maxScroll() > 0 || super.onTouchEvent(e);
    }

    private void trackDrag(MotionEvent e) {
        float pos = isVertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownPos = pos;
            mLastPos = pos;
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging && maxScroll() > 0
                && Math.abs(pos - mDownPos) > mTouchSlop) {
            mDragging = true;
            mLastPos = pos;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            fullUpdate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            itemsChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            itemsInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            itemsRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move of several items becomes a full rebuild here; the library rejects such a move
            // with IllegalArgumentException.
            if (itemCount == 1) {
                itemMoved(fromPosition, toPosition);
            } else {
                fullUpdate();
            }
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    /**
     * Holds no layout logic in this stub: RecyclerView places and scrolls the items itself and
     * asks only for the scroll direction and default layout params, whereas the library's
     * LayoutManager lays out and recycles the children.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Only onDraw and getItemOffsets exist here; the library's decoration also has onDrawOver,
     * which draws above the items.
     */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Only getAdapterPosition is offered; the library's holder also has getLayoutPosition,
     * getItemViewType and getItemId.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /**
     * This stub's Adapter lacks much of the library's: there are no stable ids, no onViewRecycled
     * or onAttachedToRecyclerView hook, and no single-item notifyItemInserted or
     * notifyItemRemoved.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // Removing an observer that was never registered is silently ignored here; the library
            // throws IllegalStateException.
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            // Observers are told in registration order, whereas the library notifies the most
            // recently registered first.
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
        }
    }
}
