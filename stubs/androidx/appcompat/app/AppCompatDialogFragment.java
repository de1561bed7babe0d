// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: a small working replacement over
// the Android framework (dagger-android-support's DaggerAppCompatDialogFragment extends it).
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
}
