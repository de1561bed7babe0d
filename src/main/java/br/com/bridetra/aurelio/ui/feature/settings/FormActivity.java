package br.com.bridetra.aurelio.ui.feature.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;
import br.com.bridetra.aurelio.ui.feature.common.LoadingDialog;

import io.reactivex.Observable;

/**
 * A screen with a form of the account, saved from the toolbar's save action.
 */
public abstract class FormActivity<VM extends FormViewModel> extends BaseViewModelActivity<VM> {
    private LoadingDialog dialog;
    private boolean saveEnabled;

    protected abstract int getLayout();

    protected abstract int getTitleText();

    /**
     * Fills the fields and returns their validators.
     */
    protected abstract Observable<Boolean>[] initFields();

    protected abstract void save();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getTitleText());
        getViewModelInstance().getState().observe(this, state -> {
            if (state != null) {
                render(state);
            }
        });
        getViewModelInstance().getCommand().observe(this, command -> {
            if (command instanceof FormViewModel.Command.Close) {
                finish();
            } else if (command instanceof FormViewModel.Command.ShowError) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.generic_network_error)
                        .setTitle(R.string.alert)
                        .setPositiveButton("OK", (dialogInterface, which) -> dialogInterface.dismiss())
                        .show();
            }
        });
        getViewModelInstance().validateFields(initFields());
    }

    private void render(FormViewModel.FormState state) {
        saveEnabled = state.isButtonEnabled();
        invalidateOptionsMenu();
        if (state.isLoading() && dialog == null) {
            dialog = LoadingDialog.Companion.newInstance(getString(R.string.loading));
            dialog.show(getSupportFragmentManager(), "DIALOG");
        } else if (!state.isLoading() && dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(ViewIds.action_save).setEnabled(saveEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == ViewIds.action_save) {
            if (saveEnabled) {
                save();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
