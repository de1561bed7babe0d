// Stand-in for androidx.fragment.app.FragmentActivity: a small working replacement over the Android
// framework. The framework Activity's lifecycle (driven by Robolectric's ActivityController or the
// system) is forwarded to the support FragmentManager and to the activity's Lifecycle; the
// ViewModelStore outlives configuration changes; results of startActivityForResult from a fragment
// go back to that fragment; Back pops the fragment back stack first.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private static final String FRAGMENTS_TAG = "android:support:fragments";

    final FragmentManager mFragments = new FragmentManager(this);
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final HashMap<Integer, Fragment> mPendingFragmentResults = new HashMap<>();
    private int mNextFragmentRequest = 1;
    private ViewModelStore mViewModelStore;

    /** What outlives a configuration change: the activity's and its fragments' view models. */
    private static final class NonConfigurationInstances {
        ViewModelStore viewModelStore;
        ArrayList<ViewModelStore> fragmentStores;
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance.");
        }
        if (mViewModelStore == null) {
            NonConfigurationInstances last = lastNonConfigurationInstances();
            mViewModelStore = last != null && last.viewModelStore != null ? last.viewModelStore : new ViewModelStore();
        }
        return mViewModelStore;
    }

    private NonConfigurationInstances lastNonConfigurationInstances() {
        Object last = getLastNonConfigurationInstance();
        return last instanceof NonConfigurationInstances ? (NonConfigurationInstances) last : null;
    }

    /**
     * Overridable in this stub, while in AndroidX this method is final and subclasses keep their
     * own data through onRetainCustomNonConfigurationInstance.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        NonConfigurationInstances instances = new NonConfigurationInstances();
        NonConfigurationInstances last = lastNonConfigurationInstances();
        instances.viewModelStore = mViewModelStore != null ? mViewModelStore : last != null ? last.viewModelStore : null;
        instances.fragmentStores = mFragments.retainViewModelStores();
        return instances;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundle fragments = savedInstanceState.getBundle(FRAGMENTS_TAG);
            if (fragments != null) {
                NonConfigurationInstances last = lastNonConfigurationInstances();
                mFragments.restoreAllState(fragments, last != null ? last.fragmentStores : null);
            }
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mFragments.moveToState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.mStateSaved = false;
        mFragments.moveToState(Fragment.ACTIVITY_CREATED);
        mFragments.moveToState(Fragment.STARTED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.mStateSaved = false;
        mFragments.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.moveToState(Fragment.RESUMED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mFragments.moveToState(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mFragments.moveToState(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.moveToState(Fragment.INITIALIZING);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mViewModelStore != null && !isChangingConfigurations()) {
            mViewModelStore.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_TAG, mFragments.saveAllState());
    }

    @Override
    public void onBackPressed() {
        if (mFragments.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = mNextFragmentRequest++ & 0xffff;
        mPendingFragmentResults.put(index, fragment);
        startActivityForResult(intent, (index << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            Fragment fragment = mPendingFragmentResults.remove(index);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
