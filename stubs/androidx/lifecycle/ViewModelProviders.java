// Stand-in for androidx.lifecycle.ViewModelProviders: a small working replacement over the Android
// framework. The activity's or fragment's own store keeps the view models.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        return of(fragment, null);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return of(activity, null);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        if (fragment.getActivity() == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        // A null factory means NewInstanceFactory here, needing a no-argument constructor; the
        // real class also builds AndroidViewModel subclasses.
        return new ViewModelProvider(fragment.getViewModelStore(),
                factory != null ? factory : new ViewModelProvider.NewInstanceFactory());
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(activity.getViewModelStore(),
                factory != null ? factory : new ViewModelProvider.NewInstanceFactory());
    }
}
