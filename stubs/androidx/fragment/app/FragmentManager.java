// Stand-in for androidx.fragment.app.FragmentManager: a small working replacement over the Android
// framework. It follows its host activity, or its parent fragment for a child manager (whose
// containers are in the parent's view): committed transactions run on the main looper's next turn
// (commitNow at once), add and remove their fragments' views in the container views, keep the
// back stack, and move each fragment through its lifecycle, telling the registered lifecycle
// callbacks of attach and resume.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;

import static androidx.fragment.app.Fragment.ACTIVITY_CREATED;
import static androidx.fragment.app.Fragment.CREATED;
import static androidx.fragment.app.Fragment.INITIALIZING;
import static androidx.fragment.app.Fragment.RESUMED;
import static androidx.fragment.app.Fragment.STARTED;

public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final ArrayList<FragmentLifecycleCallbacks> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::execPendingActions;
    int mCurState = INITIALIZING;
    private boolean mExecuting;
    private boolean mDestroyed;
    boolean mStateSaved;
    private int mNextIndex;

    FragmentManager(FragmentActivity host) {
        this(host, null);
    }

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean popBackStackImmediate() {
        checkStateLoss();
        execPendingActions();
        return popInternal();
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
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

    public boolean isStateSaved() {
        return mStateSaved;
    }

    /** A child manager's fragments are not told to this manager's callbacks, recursive or not. */
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        mCallbacks.add(cb);
    }

    // ---- execution ----

    void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        if (!allowStateLoss) {
            checkStateLoss();
        }
        // This throws once destroyed even when allowStateLoss is true; AndroidX instead drops the
        // transaction without an error in that case.
        if (mDestroyed) {
            throw new IllegalStateException("Activity has been destroyed");
        }
        mPending.add(() -> run(transaction));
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
        // A nested call just returns false here, whereas AndroidX throws an IllegalStateException
        // when asked to execute transactions while it is already executing them.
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
    }

    private void apply(int cmd, Fragment f) {
        switch (cmd) {
            case FragmentTransaction.OP_ADD:
                addFragment(f);
                break;
            case FragmentTransaction.OP_REMOVE:
                removeFragment(f);
                break;
            default:
                throw new IllegalArgumentException("Unknown cmd: " + cmd);
        }
    }

    private static int reverse(int cmd) {
        return cmd == FragmentTransaction.OP_ADD ? FragmentTransaction.OP_REMOVE : FragmentTransaction.OP_ADD;
    }

    /** Reverses the last transaction on the back stack. */
    private boolean popInternal() {
        if (mBackStack.isEmpty()) {
            return false;
        }
        FragmentTransaction t = mBackStack.remove(mBackStack.size() - 1);
        t.bumpBackStackNesting(-1);
        for (int j = t.mOps.size() - 1; j >= 0; j--) {
            FragmentTransaction.Op op = t.mOps.get(j);
            apply(reverse(op.cmd), op.fragment);
        }
        moveAll();
        return true;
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
                f.mFragmentManager = this;
                f.onAttach(mHost);
                for (FragmentLifecycleCallbacks cb : new ArrayList<>(mCallbacks)) {
                    cb.onFragmentAttached(this, f, mHost);
                }
                if (!f.mIsCreated) {
                    f.performCreate(f.mSavedFragmentState);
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
                    f.onViewCreated(f.mView, f.mSavedFragmentState);
                }
                f.performActivityCreated(f.mSavedFragmentState);
                f.mSavedFragmentState = null;
                f.mState = ACTIVITY_CREATED;
            }
            if (f.mState == ACTIVITY_CREATED && newState > ACTIVITY_CREATED) {
                f.performStart();
                f.mState = STARTED;
            }
            if (f.mState == STARTED && newState > STARTED) {
                f.performResume();
                f.mState = RESUMED;
                for (FragmentLifecycleCallbacks cb : new ArrayList<>(mCallbacks)) {
                    cb.onFragmentResumed(this, f);
                }
            }
        } else if (f.mState > newState) {
            if (f.mState == RESUMED && newState < RESUMED) {
                f.performPause();
                f.mState = STARTED;
            }
            if (f.mState == STARTED && newState < STARTED) {
                f.performStop();
                f.mState = ACTIVITY_CREATED;
            }
            if (f.mState == ACTIVITY_CREATED && newState < ACTIVITY_CREATED) {
                f.performDestroyView();
                if (f.mView != null && f.mContainer != null) {
                    f.mContainer.removeView(f.mView);
                }
                f.mView = null;
                f.mContainer = null;
                f.mState = CREATED;
            }
            if (f.mState == CREATED && newState < CREATED) {
                f.performDestroy();
                f.performDetach();
                f.mState = INITIALIZING;
                f.mHost = null;
                f.mFragmentManager = null;
            }
        }
    }

    private ViewGroup findContainer(int id) {
        View view = mParent != null ? mParent.mView.findViewById(id) : mHost.findViewById(id);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /**
     * Only added fragments are written, so a restored manager starts with an empty back stack;
     * AndroidX also saves the back stack and the active fragments.
     */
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
            Bundle state = f.mState > INITIALIZING ? f.performSaveInstanceState() : f.mSavedFragmentState;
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

    /**
     * In this stub only attach and resume reach these callbacks; AndroidX also reports pre-attach,
     * create, view creation, start, pause, stop, view destruction, destroy, detach and state
     * saving.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        }

        public void onFragmentResumed(FragmentManager fm, Fragment f) {
        }
    }
}
