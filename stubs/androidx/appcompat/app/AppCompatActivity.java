// Stand-in for androidx.appcompat.app.AppCompatActivity: a small working replacement over the
// Android framework. setSupportActionBar hands the Toolbar to the framework's setActionBar, which
// puts the title, the home-as-up button and the options menu in it; getSupportActionBar wraps the
// framework action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar mSupportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        // This uses the framework's setActionBar, whereas AppCompat installs its own toolbar
        // action bar.
        setActionBar(toolbar);
        mSupportActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        if (mSupportActionBar == null || mSupportActionBar.frameworkActionBar() != actionBar) {
            mSupportActionBar = new ActionBar(actionBar);
        }
        return mSupportActionBar;
    }
}
