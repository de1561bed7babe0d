package br.com.bridetra.aurelio.ui.feature.update;

import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh DatabaseInfoPresenter on every get(); nothing is cached here, so callers wanting
 * one shared instance must scope it themselves.
 */
public final class ActivityPresenterFactory implements Factory {
    private final Provider<GetDatabaseInfoInteractor> databaseInfoInteractorProvider;

    public ActivityPresenterFactory(Provider<GetDatabaseInfoInteractor> databaseInfoInteractorProvider) {
        this.databaseInfoInteractorProvider=databaseInfoInteractorProvider;
    }


    @Override
    public Object get() {

        return this.createInjector();
    }

    public static ActivityPresenterFactory create(Provider<GetDatabaseInfoInteractor> databaseInfoInteractorProvider){
        return new ActivityPresenterFactory(databaseInfoInteractorProvider);
    }

    /**
     * The interactor is pulled from its provider at build time, so every presenter gets whatever
     * instance that provider hands out then.
     */
    public DatabaseInfoPresenter createInjector() {
        return new DatabaseInfoPresenter(this.databaseInfoInteractorProvider.get());
    }
}
