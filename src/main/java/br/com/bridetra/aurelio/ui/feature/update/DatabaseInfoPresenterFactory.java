/*
 * Supplies DatabaseInfoPresenter instances for injection: get() forwards to createPresenter, which
 * builds a new presenter from one GetDatabaseInfoInteractor taken from the stored provider.
 */
package br.com.bridetra.aurelio.ui.feature.update;

import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseInfoPresenterFactory implements Factory {
    private final Provider<GetDatabaseInfoInteractor> databaseInfoInteractorProvider;

    public DatabaseInfoPresenterFactory(Provider<GetDatabaseInfoInteractor> databaseInfoInteractorProvider) {
        this.databaseInfoInteractorProvider=databaseInfoInteractorProvider;
    }


    @Override
    public Object get() {

        return this.createPresenter();
    }

    public static DatabaseInfoPresenterFactory create(Provider<GetDatabaseInfoInteractor> databaseInfoInteractorProvider){
        return new DatabaseInfoPresenterFactory(databaseInfoInteractorProvider);
    }

    /**
     * The provider is read here rather than in the constructor, so every request makes a new
     * presenter and a fresh provider lookup.
     */
    public DatabaseInfoPresenter createPresenter() {
        return new DatabaseInfoPresenter(this.databaseInfoInteractorProvider.get());
    }
}
