/*
 * Builds EntryDetailViewModel instances for dependency injection. The factory is constructed once
 * with nine providers, one for each collaborator the view model takes. Each request through get or
 * createDetail pulls a value from every provider and passes them all to the view model's
 * constructor. The constructor only stores the providers and never calls them, so no interactor or
 * formatter is resolved until a view model is actually built.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail;

import br.com.bridetra.aurelio.interactor.entry.GetEntryDetailInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetEntryHomonymInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetOrthographicAgreementInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetRelatedEntriesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FavoritesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.interactor.history.InsertHistoryEntryInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.formatter.EntryFormatter;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory without a type argument, so get returns Object and callers must cast
 * the result; createDetail returns the same object already typed.
 */
public final class EntryDetailFactory implements dagger.internal.Factory {
  /**
   * All nine provider fields are final and assigned only in the constructor. None is checked for
   * null here, so a null provider fails only when createDetail calls get on it.
   */
  private final Provider<GetEntryDetailInteractor> getEntryDetailInteractorProvider;

  private final Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<GetEntryHomonymInteractor> getEntryHomonymInteractorProvider;

  private final Provider<GetRelatedEntriesInteractor> getRelatedEntriesInteractorProvider;

  private final Provider<EntryFormatter> entryFormatterProvider;

  private final Provider<GetOrthographicAgreementInteractor> getOrthographicAgreementInteractorProvider;

  private final Provider<InsertHistoryEntryInteractor> insertHistoryEntryInteractorProvider;

  private final Provider<UserPreferencesInteractor> userPreferencesInteractorProvider;

  public EntryDetailFactory(final Provider<GetEntryDetailInteractor> getEntryDetailInteractorProvider,
      final Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider,
      final Provider<FavoritesInteractor> favoritesInteractorProvider,
      final Provider<GetEntryHomonymInteractor> getEntryHomonymInteractorProvider,
      final Provider<GetRelatedEntriesInteractor> getRelatedEntriesInteractorProvider,
      final Provider<EntryFormatter> entryFormatterProvider,
      final Provider<GetOrthographicAgreementInteractor> getOrthographicAgreementInteractorProvider,
      final Provider<InsertHistoryEntryInteractor> insertHistoryEntryInteractorProvider,
      final Provider<UserPreferencesInteractor> userPreferencesInteractorProvider) {
    this.getEntryDetailInteractorProvider = getEntryDetailInteractorProvider;
    this.insertOrDeleteFavoriteEntryInteractorProvider = insertOrDeleteFavoriteEntryInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.getEntryHomonymInteractorProvider = getEntryHomonymInteractorProvider;
    this.getRelatedEntriesInteractorProvider = getRelatedEntriesInteractorProvider;
    this.entryFormatterProvider = entryFormatterProvider;
    this.getOrthographicAgreementInteractorProvider = getOrthographicAgreementInteractorProvider;
    this.insertHistoryEntryInteractorProvider = insertHistoryEntryInteractorProvider;
    this.userPreferencesInteractorProvider = userPreferencesInteractorProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards all nine arguments unchanged and
   * in the same order.
   */
  public static EntryDetailFactory create(final Provider<GetEntryDetailInteractor> getEntryDetailInteractorProvider,
      final Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider,
      final Provider<FavoritesInteractor> favoritesInteractorProvider,
      final Provider<GetEntryHomonymInteractor> getEntryHomonymInteractorProvider,
      final Provider<GetRelatedEntriesInteractor> getRelatedEntriesInteractorProvider,
      final Provider<EntryFormatter> entryFormatterProvider,
      final Provider<GetOrthographicAgreementInteractor> getOrthographicAgreementInteractorProvider,
      final Provider<InsertHistoryEntryInteractor> insertHistoryEntryInteractorProvider,
      final Provider<UserPreferencesInteractor> userPreferencesInteractorProvider) {
    return new EntryDetailFactory(getEntryDetailInteractorProvider, insertOrDeleteFavoriteEntryInteractorProvider, favoritesInteractorProvider, getEntryHomonymInteractorProvider, getRelatedEntriesInteractorProvider, entryFormatterProvider, getOrthographicAgreementInteractorProvider, insertHistoryEntryInteractorProvider, userPreferencesInteractorProvider);
  }

  /**
   * Calls get on each provider in field order on every call, so each call builds a distinct view
   * model. Whether its collaborators are shared with earlier view models depends on how each
   * provider is bound: a provider that hands back one shared formatter gives every view model that
   * same formatter, while one that creates a new formatter each time does not. Arguments are
   * positional, so their order must stay aligned with the view model's constructor parameters.
   */
  public EntryDetailViewModel createDetail() {
    return new EntryDetailViewModel(getEntryDetailInteractorProvider.get(), insertOrDeleteFavoriteEntryInteractorProvider.get(), favoritesInteractorProvider.get(), getEntryHomonymInteractorProvider.get(), getRelatedEntriesInteractorProvider.get(), entryFormatterProvider.get(), getOrthographicAgreementInteractorProvider.get(), insertHistoryEntryInteractorProvider.get(), userPreferencesInteractorProvider.get());
  }

  @Override
  public Object get() {
    // Delegates to createDetail, so callers going through the injection framework and direct
    // callers get view models built the same way.
    return createDetail();
  }
}
