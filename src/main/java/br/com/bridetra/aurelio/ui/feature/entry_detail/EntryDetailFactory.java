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
 * Builds a new EntryDetailViewModel on every get(); each of the nine providers is asked for a
 * fresh instance per call, so nothing is shared between view models unless a provider itself
 * scopes it.
 */
public final class EntryDetailFactory implements dagger.internal.Factory {
  private final Provider<GetEntryDetailInteractor> entry;

  private final Provider<InsertOrDeleteFavoriteEntryInteractor> dictionary;

  private final Provider<FavoritesInteractor> rules;

  private final Provider<GetEntryHomonymInteractor> symbols;

  private final Provider<GetRelatedEntriesInteractor> agreements;

  private final Provider<EntryFormatter> preferences;

  private final Provider<GetOrthographicAgreementInteractor> bookmarks;

  private final Provider<InsertHistoryEntryInteractor> resources;

  private final Provider<UserPreferencesInteractor> analytics;

  /**
   * Field names do not match the interactor types they hold; the constructor argument order is
   * what counts, since createDetail passes them on in this same order.
   */
  public EntryDetailFactory(final Provider<GetEntryDetailInteractor> entry,
      final Provider<InsertOrDeleteFavoriteEntryInteractor> dictionary,
      final Provider<FavoritesInteractor> rules,
      final Provider<GetEntryHomonymInteractor> symbols,
      final Provider<GetRelatedEntriesInteractor> agreements,
      final Provider<EntryFormatter> preferences,
      final Provider<GetOrthographicAgreementInteractor> bookmarks,
      final Provider<InsertHistoryEntryInteractor> resources,
      final Provider<UserPreferencesInteractor> analytics) {
    this.entry = entry;
    this.dictionary = dictionary;
    this.rules = rules;
    this.symbols = symbols;
    this.agreements = agreements;
    this.preferences = preferences;
    this.bookmarks = bookmarks;
    this.resources = resources;
    this.analytics = analytics;
  }

  /**
   * Static entry point taking the same nine providers in the same order as the constructor.
   */
  public static EntryDetailFactory create(final Provider<GetEntryDetailInteractor> entry,
      final Provider<InsertOrDeleteFavoriteEntryInteractor> dictionary,
      final Provider<FavoritesInteractor> rules,
      final Provider<GetEntryHomonymInteractor> symbols,
      final Provider<GetRelatedEntriesInteractor> agreements,
      final Provider<EntryFormatter> preferences,
      final Provider<GetOrthographicAgreementInteractor> bookmarks,
      final Provider<InsertHistoryEntryInteractor> resources,
      final Provider<UserPreferencesInteractor> analytics) {
    return new EntryDetailFactory(entry, dictionary, rules, symbols, agreements, preferences, bookmarks, resources, analytics);
  }

  public EntryDetailViewModel createDetail() {
    // Argument order must match the EntryDetailViewModel constructor exactly; swapping two
    // providers of different types fails to compile, but the order is the only link between each
    // field and its slot.
    return new EntryDetailViewModel(entry.get(), dictionary.get(), rules.get(), symbols.get(), agreements.get(), preferences.get(), bookmarks.get(), resources.get(), analytics.get());
  }

  /**
   * Raw Factory get() delegates so callers through the untyped interface still receive an
   * EntryDetailViewModel.
   */
  @Override
  public Object get() {
    return createDetail();
  }
}
