/*
 * View model that fetches the offered dictionary database's info on demand and exposes it as
 * LiveData. load() runs the interactor on an I/O thread and writes the result into the LiveData on
 * the main thread. onCleared drops any request still running.
 */
package br.com.bridetra.aurelio.ui.feature.update;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The update dialog's view model: the dictionary database that the server offers.
 */
public final class DatabaseInfoPresenter extends ViewModel {
    private final GetDatabaseInfoInteractor getDatabaseInfoInteractor;
    /**
     * Holds no value until a fetch succeeds, and a failed fetch leaves it unchanged.
     */
    private final MutableLiveData<DatabaseInfo> databaseInfo = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DatabaseInfoPresenter(GetDatabaseInfoInteractor getDatabaseInfoInteractor) {
        this.getDatabaseInfoInteractor = getDatabaseInfoInteractor;
    }

    public LiveData<DatabaseInfo> getDatabaseInfo() {
        return databaseInfo;
    }

    /**
     * Each call adds another subscription, so calling it twice fetches twice. Delivery moves to
     * the main thread because setValue may only be called there.
     */
    public void load() {
        disposables.add(getDatabaseInfoInteractor.getDatabaseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(databaseInfo::setValue, error -> { }));
    }

    @Override
    protected void onCleared() {
        // Disposes pending fetches, so no result reaches the LiveData after the owner is gone.
        disposables.clear();
    }
}
