// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: a small working replacement over
// the Android framework (BottomSheetDialogFragment extends it).
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

/**
 * The body is empty, so no AppCompatDialog is made, unlike the library.
 */
public class AppCompatDialogFragment extends DialogFragment {
}
