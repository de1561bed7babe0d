/*
 * Base view model holding two LiveData streams, a state and a command, both written through
 * publish so subclasses may set them from any thread.
 */
package br.com.bridetra.aurelio.ui.base;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A view model that publishes a state S to render and commands C to act on once.
 */
public abstract class BaseViewModel<S, C> extends ViewModel {
    private final MutableLiveData<S> state = new MutableLiveData<>();
    private final MutableLiveData<C> command = new MutableLiveData<>();

    public LiveData<S> getState() {
        return state;
    }

    public LiveData<C> getCommand() {
        return command;
    }

    protected final void setState(S value) {
        publish(state, value);
    }

    protected final void setCommand(C value) {
        publish(command, value);
    }

    private static <T> void publish(MutableLiveData<T> data, T value) {
        // On the main thread setValue delivers at once. From other threads postValue hands the
        // value to the main thread, and if several are posted before it runs, only the last
        // reaches observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
