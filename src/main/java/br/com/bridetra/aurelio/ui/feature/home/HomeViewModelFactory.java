package br.com.bridetra.aurelio.ui.feature.home;

import dagger.internal.Factory;
import br.com.bridetra.aurelio.interactor.account.AccountInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import javax.inject.Provider;

/**
 * Field names do not match the interactor types they hold; the constructor argument order below is
 * what decides which interactor goes where.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {

    /**
     * Provides the favourite insert/delete interactor, passed first to HomeViewModel.
     */
    private final Provider<InsertOrDeleteFavoriteEntryInteractor> getHomeInteractor;
    /**
     * Provides the user preferences interactor, passed second.
     */
    private final Provider<UserPreferencesInteractor> getRecentInteractor;
    /**
     * Provides the account interactor, passed third.
     */
    private final Provider<AccountInteractor> getStatsInteractor;
    private final Provider<FetchEntryInteractor> getSyncInteractor;
    /**
     * Provides the favourite lookup interactor, passed last.
     */
    private final Provider<FindFavoriteInteractor> getCatalogInteractor;

    public HomeViewModelFactory(
            Provider<InsertOrDeleteFavoriteEntryInteractor> getHomeInteractor,
            Provider<UserPreferencesInteractor> getRecentInteractor,
            Provider<AccountInteractor> getStatsInteractor,
            Provider<FetchEntryInteractor> getSyncInteractor,
            Provider<FindFavoriteInteractor> getCatalogInteractor) {
        this.getHomeInteractor = getHomeInteractor;
        this.getRecentInteractor = getRecentInteractor;
        this.getStatsInteractor = getStatsInteractor;
        this.getSyncInteractor = getSyncInteractor;
        this.getCatalogInteractor = getCatalogInteractor;
    }

    @Override
    public HomeViewModel get() {
        return newInstance();
    }

    public HomeViewModel newInstance() {
        // The argument order must match the HomeViewModel constructor exactly; swapping two
        // providers of different types would not compile, but the order is still the only link.
        return new HomeViewModel(
                getHomeInteractor.get(),
                getRecentInteractor.get(),
                getStatsInteractor.get(),
                getSyncInteractor.get(),
                getCatalogInteractor.get());
    }

    public static HomeViewModelFactory create(
            Provider<InsertOrDeleteFavoriteEntryInteractor> getHomeInteractor,
            Provider<UserPreferencesInteractor> getRecentInteractor,
            Provider<AccountInteractor> getStatsInteractor,
            Provider<FetchEntryInteractor> getSyncInteractor,
            Provider<FindFavoriteInteractor> getCatalogInteractor) {
        return new HomeViewModelFactory(
                getHomeInteractor,
                getRecentInteractor,
                getStatsInteractor,
                getSyncInteractor,
                getCatalogInteractor);
    }
}
