package br.com.bridetra.aurelio.ui.base;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import java.util.HashMap;
import java.util.Objects;

/**
 * A dialog with a view model of class getViewModel(), made by the factory the component sets.
 */
public abstract class BaseViewModelDialogFragment<VM extends ViewModel> extends DialogFragment {
    ViewModelProvider.Factory viewModelFactory;
    private VM viewModel;
    private final HashMap<String, Object> renderedValues = new HashMap<>();

    public abstract KClass<VM> getViewModel();

    public final VM getViewModelInstance() {
        if (viewModel == null) {
            // Made on the first call and then kept; viewModelFactory must already be injected at
            // that point.
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(JvmClassMappingKt.getJavaClass(getViewModel()));
        }
        return viewModel;
    }

    /**
     * Runs render with value unless it equals the value last rendered under key on this view.
     */
    public final <T> void observe(String key, T value, Function1<? super T, Unit> render) {
        // containsKey lets a first null value render, and Objects.equals compares nulls without
        // throwing.
        if (renderedValues.containsKey(key) && Objects.equals(renderedValues.get(key), value)) {
            return;
        }
        renderedValues.put(key, value);
        render.invoke(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a new view renders every value again, not only the changed
        // ones.
        renderedValues.clear();
    }
}
