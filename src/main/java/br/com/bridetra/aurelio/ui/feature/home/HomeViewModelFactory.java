/*
 * Dagger factory that builds a HomeViewModel from five interactor providers. get() and
 * newInstance() both construct a new view model on every call, taking one interactor from each
 * provider at that moment. Whether interactors are shared between view models therefore depends on
 * how each provider is scoped. create() is a static alternative to the constructor and takes the
 * same arguments in the same order.
 */
package br.com.bridetra.aurelio.ui.feature.home;

import dagger.internal.Factory;
import br.com.bridetra.aurelio.interactor.account.AccountInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {

    /**
     * Providers are stored rather than interactors, so nothing is resolved until newInstance runs.
     */
    private final Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider;
    private final Provider<UserPreferencesInteractor> userPreferencesInteractorProvider;
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<FetchEntryInteractor> fetchEntryInteractorProvider;
    private final Provider<FindFavoriteInteractor> findFavoriteInteractorProvider;

    public HomeViewModelFactory(
            Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider,
            Provider<UserPreferencesInteractor> userPreferencesInteractorProvider,
            Provider<AccountInteractor> accountInteractorProvider,
            Provider<FetchEntryInteractor> fetchEntryInteractorProvider,
            Provider<FindFavoriteInteractor> findFavoriteInteractorProvider) {
        this.insertOrDeleteFavoriteEntryInteractorProvider = insertOrDeleteFavoriteEntryInteractorProvider;
        this.userPreferencesInteractorProvider = userPreferencesInteractorProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.fetchEntryInteractorProvider = fetchEntryInteractorProvider;
        this.findFavoriteInteractorProvider = findFavoriteInteractorProvider;
    }

    @Override
    public HomeViewModel get() {
        // Delegates so that the Factory entry point and direct callers share one construction
        // path.
        return newInstance();
    }

    public HomeViewModel newInstance() {
        // Arguments are positional. Their order here must match HomeViewModel's constructor
        // parameters, which is also the order of the fields and of create's parameters.
        return new HomeViewModel(
                insertOrDeleteFavoriteEntryInteractorProvider.get(),
                userPreferencesInteractorProvider.get(),
                accountInteractorProvider.get(),
                fetchEntryInteractorProvider.get(),
                findFavoriteInteractorProvider.get());
    }

    public static HomeViewModelFactory create(
            Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider,
            Provider<UserPreferencesInteractor> userPreferencesInteractorProvider,
            Provider<AccountInteractor> accountInteractorProvider,
            Provider<FetchEntryInteractor> fetchEntryInteractorProvider,
            Provider<FindFavoriteInteractor> findFavoriteInteractorProvider) {
        // Forwards the providers unchanged, in constructor order.
        return new HomeViewModelFactory(
                insertOrDeleteFavoriteEntryInteractorProvider,
                userPreferencesInteractorProvider,
                accountInteractorProvider,
                fetchEntryInteractorProvider,
                findFavoriteInteractorProvider);
    }
}
