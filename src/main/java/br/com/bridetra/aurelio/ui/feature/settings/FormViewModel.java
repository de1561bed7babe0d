package br.com.bridetra.aurelio.ui.feature.settings;

import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A form of the account (profile, e-mail, password): saving is allowed while every field is valid,
 * and a saved form closes.
 */
public abstract class FormViewModel extends BaseViewModel<FormViewModel.FormState, FormViewModel.Command> {
    private final ValidateFieldsInteractor validateFieldsInteractor;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean fieldsValid;

    protected FormViewModel(ValidateFieldsInteractor validateFieldsInteractor) {
        this.validateFieldsInteractor = validateFieldsInteractor;
        setState(new FormState(false, false));
    }

    public final void validateFields(Observable<Boolean>[] fields) {
        disposables.add(validateFieldsInteractor.validateEqualsFields(fields).subscribe(valid -> {
            fieldsValid = valid;
            setState(new FormState(valid, getState().getValue().isLoading()));
        }));
    }

    protected final void submit(Completable request) {
        setState(new FormState(fieldsValid, true));
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    setState(new FormState(fieldsValid, false));
                    setCommand(new Command.Close());
                }, error -> {
                    setState(new FormState(fieldsValid, false));
                    setCommand(new Command.ShowError());
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    public static final class FormState {
        private final boolean buttonEnabled;
        private final boolean loading;

        public FormState(boolean buttonEnabled, boolean loading) {
            this.buttonEnabled = buttonEnabled;
            this.loading = loading;
        }

        public final boolean isButtonEnabled() {
            return buttonEnabled;
        }

        public final boolean isLoading() {
            return loading;
        }
    }

    public abstract static class Command {
        public static final class Close extends Command {
        }

        public static final class ShowError extends Command {
        }
    }
}
