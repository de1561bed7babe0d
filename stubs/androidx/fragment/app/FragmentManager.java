// Stand-in for androidx.fragment.app.FragmentManager: a small working replacement over the Android
// framework. It follows its host (the activity, or the parent fragment for a child manager):
// committed transactions run on the main looper's next turn (commitNow and executePendingTransactions
// at once), add and remove their fragments' views in the container views, keep the back stack, and
// move each fragment through its lifecycle, telling the registered lifecycle callbacks.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static androidx.fragment.app.Fragment.ACTIVITY_CREATED;
import static androidx.fragment.app.Fragment.CREATED;
import static androidx.fragment.app.Fragment.INITIALIZING;
import static androidx.fragment.app.Fragment.RESUMED;
import static androidx.fragment.app.Fragment.STARTED;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    private static final int PRE_ATTACHED = 0, ATTACHED = 1, PRE_CREATED = 2, CREATED_CB = 3,
            ACTIVITY_CREATED_CB = 4, VIEW_CREATED = 5, STARTED_CB = 6, RESUMED_CB = 7, PAUSED = 8,
            STOPPED = 9, SAVE_STATE = 10, VIEW_DESTROYED = 11, DESTROYED = 12, DETACHED = 13;

    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final ArrayList<FragmentLifecycleCallbacks> mCallbacks = new ArrayList<>();
    private final ArrayList<Boolean> mCallbacksRecursive = new ArrayList<>();
    private final ArrayList<OnBackStackChangedListener> mBackStackListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::execPendingActions;
    int mCurState = INITIALIZING;
    private boolean mExecuting;
    private boolean mDestroyed;
    boolean mStateSaved;
    private int mNextIndex;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    public void popBackStack() {
        enqueueAction(() -> popInternal(null, -1, 0), false);
    }

    public void popBackStack(String name, int flags) {
        enqueueAction(() -> popInternal(name, -1, flags), false);
    }

    public boolean popBackStackImmediate() {
        checkStateLoss();
        execPendingActions();
        return popInternal(null, -1, 0);
    }

    public boolean popBackStackImmediate(String name, int flags) {
        checkStateLoss();
        execPendingActions();
        return popInternal(name, -1, flags);
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        mBackStackListeners.add(listener);
    }

    public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) {
        mBackStackListeners.remove(listener);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mFragmentId == id) {
                return mAdded.get(i);
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (mActive.get(i).mFragmentId == id) {
                return mActive.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (tag.equals(mActive.get(i).mTag)) {
                return mActive.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        mCallbacks.add(cb);
        mCallbacksRecursive.add(recursive);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) {
        int index = mCallbacks.indexOf(cb);
        if (index >= 0) {
            mCallbacks.remove(index);
            mCallbacksRecursive.remove(index);
        }
    }

    // ---- execution ----

    void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        enqueueAction(() -> run(transaction), allowStateLoss);
    }

    private void enqueueAction(Runnable action, boolean allowStateLoss) {
        if (!allowStateLoss) {
            checkStateLoss();
        }
        if (mDestroyed) {
            throw new IllegalStateException("Activity has been destroyed");
        }
        mPending.add(action);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
    }

    private void checkStateLoss() {
        if (mStateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
    }

    void execSingle(FragmentTransaction transaction) {
        boolean wasExecuting = mExecuting;
        mExecuting = true;
        try {
            run(transaction);
        } finally {
            mExecuting = wasExecuting;
        }
    }

    boolean execPendingActions() {
        if (mExecuting) {
            return false;
        }
        boolean didSomething = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                mPending.remove(0).run();
                didSomething = true;
            }
        } finally {
            mExecuting = false;
        }
        return didSomething;
    }

    private void run(FragmentTransaction t) {
        ArrayList<FragmentTransaction.Op> expanded = new ArrayList<>();
        for (FragmentTransaction.Op op : t.mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(mAdded)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            removeFragment(old);
                            expanded.add(new FragmentTransaction.Op(FragmentTransaction.OP_REMOVE, old));
                        }
                    }
                    if (!f.mAdded) {
                        addFragment(f);
                    }
                    expanded.add(new FragmentTransaction.Op(FragmentTransaction.OP_ADD, f));
                    break;
                default:
                    apply(op.cmd, f);
                    expanded.add(op);
            }
        }
        t.mOps = expanded;
        if (t.mAddToBackStack) {
            t.mIndex = mNextIndex++;
            t.bumpBackStackNesting(1);
            mBackStack.add(t);
        }
        moveAll();
        if (t.mAddToBackStack) {
            reportBackStackChanged();
        }
    }

    private void apply(int cmd, Fragment f) {
        switch (cmd) {
            case FragmentTransaction.OP_ADD:
                addFragment(f);
                break;
            case FragmentTransaction.OP_REMOVE:
                removeFragment(f);
                break;
            case FragmentTransaction.OP_HIDE:
                setHidden(f, true);
                break;
            case FragmentTransaction.OP_SHOW:
                setHidden(f, false);
                break;
            default:
                throw new IllegalArgumentException("Unknown cmd: " + cmd);
        }
    }

    private static int reverse(int cmd) {
        switch (cmd) {
            case FragmentTransaction.OP_ADD:
                return FragmentTransaction.OP_REMOVE;
            case FragmentTransaction.OP_REMOVE:
                return FragmentTransaction.OP_ADD;
            case FragmentTransaction.OP_HIDE:
                return FragmentTransaction.OP_SHOW;
            default:
                return FragmentTransaction.OP_HIDE;
        }
    }

    private boolean popInternal(String name, int id, int flags) {
        int last = mBackStack.size() - 1;
        if (last < 0) {
            return false;
        }
        int popTo;
        if (name == null && id < 0) {
            popTo = (flags & POP_BACK_STACK_INCLUSIVE) != 0 ? 0 : last;
        } else {
            int i = last;
            while (i >= 0 && !matches(mBackStack.get(i), name, id)) {
                i--;
            }
            if (i < 0) {
                return false;
            }
            if ((flags & POP_BACK_STACK_INCLUSIVE) != 0) {
                while (i > 0 && matches(mBackStack.get(i - 1), name, id)) {
                    i--;
                }
                popTo = i;
            } else {
                popTo = i + 1;
            }
        }
        if (popTo > last) {
            return false;
        }
        for (int i = last; i >= popTo; i--) {
            FragmentTransaction t = mBackStack.remove(i);
            t.bumpBackStackNesting(-1);
            for (int j = t.mOps.size() - 1; j >= 0; j--) {
                FragmentTransaction.Op op = t.mOps.get(j);
                apply(reverse(op.cmd), op.fragment);
            }
        }
        moveAll();
        reportBackStackChanged();
        return true;
    }

    private static boolean matches(FragmentTransaction t, String name, int id) {
        return name != null ? name.equals(t.getName()) : id == t.mIndex;
    }

    private void reportBackStackChanged() {
        for (OnBackStackChangedListener listener : new ArrayList<>(mBackStackListeners)) {
            listener.onBackStackChanged();
        }
    }

    private void addFragment(Fragment f) {
        if (f.mAdded) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        mAdded.add(f);
        f.mAdded = true;
        f.mRemoving = false;
    }

    private void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        f.onHiddenChanged(hidden);
    }

    // ---- state ----

    void moveToState(int newState) {
        mCurState = newState;
        if (newState > INITIALIZING) {
            execPendingActions();
        }
        moveAll();
        if (newState == INITIALIZING) {
            mDestroyed = true;
            mPending.clear();
        }
    }

    private void moveAll() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToExpectedState(f);
        }
        for (Fragment f : new ArrayList<>(mActive)) {
            if (!f.mAdded) {
                moveToExpectedState(f);
            }
        }
    }

    private void moveToExpectedState(Fragment f) {
        int target = mCurState;
        if (f.mRemoving) {
            target = f.isInBackStack() ? Math.min(target, CREATED) : INITIALIZING;
        }
        moveFragmentToState(f, target);
        if (target == INITIALIZING && !f.mAdded) {
            mActive.remove(f);
        }
    }

    private void moveFragmentToState(Fragment f, int newState) {
        if (f.mState < newState) {
            if (f.mState == INITIALIZING) {
                f.mHost = mHost;
                f.mParentFragment = mParent;
                f.mFragmentManager = this;
                dispatch(PRE_ATTACHED, f, null, null);
                f.onAttach(mHost);
                dispatch(ATTACHED, f, null, null);
                if (!f.mIsCreated) {
                    dispatch(PRE_CREATED, f, f.mSavedFragmentState, null);
                    f.performCreate(f.mSavedFragmentState);
                    dispatch(CREATED_CB, f, f.mSavedFragmentState, null);
                }
                f.mState = CREATED;
            }
            if (f.mState == CREATED && newState > CREATED) {
                ViewGroup container = null;
                if (f.mContainerId != 0) {
                    container = findContainer(f.mContainerId);
                    if (container == null) {
                        throw new IllegalArgumentException("No view found for id 0x"
                                + Integer.toHexString(f.mContainerId) + " for fragment " + f);
                    }
                }
                f.mContainer = container;
                f.performCreateView(container, f.mSavedFragmentState);
                if (f.mView != null) {
                    if (container != null) {
                        container.addView(f.mView);
                    }
                    if (f.mHidden) {
                        f.mView.setVisibility(View.GONE);
                    }
                    f.onViewCreated(f.mView, f.mSavedFragmentState);
                    dispatch(VIEW_CREATED, f, f.mSavedFragmentState, f.mView);
                }
                f.performActivityCreated(f.mSavedFragmentState);
                dispatch(ACTIVITY_CREATED_CB, f, f.mSavedFragmentState, null);
                f.mSavedFragmentState = null;
                f.mState = ACTIVITY_CREATED;
            }
            if (f.mState == ACTIVITY_CREATED && newState > ACTIVITY_CREATED) {
                f.performStart();
                f.mState = STARTED;
                dispatch(STARTED_CB, f, null, null);
            }
            if (f.mState == STARTED && newState > STARTED) {
                f.performResume();
                f.mState = RESUMED;
                dispatch(RESUMED_CB, f, null, null);
            }
        } else if (f.mState > newState) {
            if (f.mState == RESUMED && newState < RESUMED) {
                f.performPause();
                f.mState = STARTED;
                dispatch(PAUSED, f, null, null);
            }
            if (f.mState == STARTED && newState < STARTED) {
                f.performStop();
                f.mState = ACTIVITY_CREATED;
                dispatch(STOPPED, f, null, null);
            }
            if (f.mState == ACTIVITY_CREATED && newState < ACTIVITY_CREATED) {
                f.performDestroyView();
                dispatch(VIEW_DESTROYED, f, null, null);
                if (f.mView != null && f.mContainer != null) {
                    f.mContainer.removeView(f.mView);
                }
                f.mView = null;
                f.mContainer = null;
                f.mState = CREATED;
            }
            if (f.mState == CREATED && newState < CREATED) {
                f.performDestroy();
                dispatch(DESTROYED, f, null, null);
                f.performDetach();
                dispatch(DETACHED, f, null, null);
                f.mState = INITIALIZING;
                f.mHost = null;
                f.mParentFragment = null;
                f.mFragmentManager = null;
            }
        }
    }

    private ViewGroup findContainer(int id) {
        View view;
        if (mParent != null) {
            view = mParent.mView != null ? mParent.mView.findViewById(id) : null;
        } else {
            view = mHost.findViewById(id);
        }
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    Bundle saveAllState() {
        execPendingActions();
        mStateSaved = true;
        ArrayList<Bundle> added = new ArrayList<>();
        for (Fragment f : mAdded) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putInt("id", f.mFragmentId);
            b.putInt("container", f.mContainerId);
            b.putString("tag", f.mTag);
            b.putBundle("arguments", f.mArguments);
            b.putBoolean("hidden", f.mHidden);
            Bundle state = f.mState > INITIALIZING ? f.performSaveInstanceState() : f.mSavedFragmentState;
            if (f.mState > INITIALIZING) {
                dispatch(SAVE_STATE, f, state, null);
            }
            b.putBundle("state", state);
            added.add(b);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("added", added);
        return out;
    }

    ArrayList<ViewModelStore> retainViewModelStores() {
        ArrayList<ViewModelStore> stores = new ArrayList<>();
        for (Fragment f : mAdded) {
            stores.add(f.mViewModelStore);
        }
        return stores;
    }

    void restoreAllState(Bundle state, ArrayList<ViewModelStore> stores) {
        ArrayList<Bundle> added = state.getParcelableArrayList("added");
        if (added == null) {
            return;
        }
        for (int i = 0; i < added.size(); i++) {
            Bundle b = added.get(i);
            Fragment f = Fragment.instantiate(mHost, b.getString("class"), b.getBundle("arguments"));
            f.mFragmentId = b.getInt("id");
            f.mContainerId = b.getInt("container");
            f.mTag = b.getString("tag");
            f.mHidden = b.getBoolean("hidden");
            Bundle saved = b.getBundle("state");
            if (saved != null) {
                saved.setClassLoader(f.getClass().getClassLoader());
            }
            f.mSavedFragmentState = saved;
            if (stores != null && i < stores.size()) {
                f.mViewModelStore = stores.get(i);
            }
            addFragment(f);
        }
    }

    private void dispatch(int what, Fragment f, Bundle state, View view) {
        dispatchAt(what, f, state, view, false);
    }

    private void dispatchAt(int what, Fragment f, Bundle state, View view, boolean onlyRecursive) {
        if (mParent != null && mParent.mFragmentManager != null) {
            mParent.mFragmentManager.dispatchAt(what, f, state, view, true);
        }
        for (int i = 0; i < mCallbacks.size(); i++) {
            if (onlyRecursive && !mCallbacksRecursive.get(i)) {
                continue;
            }
            FragmentLifecycleCallbacks cb = mCallbacks.get(i);
            Context context = mHost;
            switch (what) {
                case PRE_ATTACHED: cb.onFragmentPreAttached(this, f, context); break;
                case ATTACHED: cb.onFragmentAttached(this, f, context); break;
                case PRE_CREATED: cb.onFragmentPreCreated(this, f, state); break;
                case CREATED_CB: cb.onFragmentCreated(this, f, state); break;
                case ACTIVITY_CREATED_CB: cb.onFragmentActivityCreated(this, f, state); break;
                case VIEW_CREATED: cb.onFragmentViewCreated(this, f, view, state); break;
                case STARTED_CB: cb.onFragmentStarted(this, f); break;
                case RESUMED_CB: cb.onFragmentResumed(this, f); break;
                case PAUSED: cb.onFragmentPaused(this, f); break;
                case STOPPED: cb.onFragmentStopped(this, f); break;
                case SAVE_STATE: cb.onFragmentSaveInstanceState(this, f, state); break;
                case VIEW_DESTROYED: cb.onFragmentViewDestroyed(this, f); break;
                case DESTROYED: cb.onFragmentDestroyed(this, f); break;
                default: cb.onFragmentDetached(this, f); break;
            }
        }
    }

    public interface BackStackEntry {
        int getId();

        String getName();
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        }

        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        }

        public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }

        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }

        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }

        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }

        public void onFragmentStarted(FragmentManager fm, Fragment f) {
        }

        public void onFragmentResumed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentPaused(FragmentManager fm, Fragment f) {
        }

        public void onFragmentStopped(FragmentManager fm, Fragment f) {
        }

        public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        }

        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentDetached(FragmentManager fm, Fragment f) {
        }
    }
}
