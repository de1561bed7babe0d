/*
 * Assembles the app's object graph and hands it to Android components. The constructor fills
 * provider fields in two ordered passes, running from the Application and HTTP stack through
 * databases and repositories to interactors and ViewModels. inject(App) gives the App an activity
 * dispatcher and a service dispatcher, both built from one class-keyed map whose providers return
 * a new builder on each lookup. Each builder null-checks its instance and returns an inner class
 * whose inject method writes that screen's or service's dependencies, if it has any. Most screens
 * get a ViewModelFactory backed by a second map keyed by ViewModel class, and DoubleCheck-wrapped
 * providers yield one object per component.
 */
package br.com.bridetra.aurelio.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.App;
import br.com.bridetra.aurelio.AppInjector;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.MainViewModel;
import br.com.bridetra.aurelio.MainViewModelFactory;
import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.data.api.ApiServiceFactory;
import br.com.bridetra.aurelio.data.api.AuthInterceptor;
import br.com.bridetra.aurelio.data.api.AuthInterceptorFactory;
import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.data.db.AppDatabase;
import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.data.db.dao.WordClassDao;
import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSourceFactory;
import br.com.bridetra.aurelio.data.datasource.dictionary.daily_words.DailyWordLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.daily_words.DailyWordLocalDataSourceFactory;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryLocalDataSourceFactory;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryRemoteDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryRemoteDataSourceFactory;
import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.di.module.ActivityBindingModule;
import br.com.bridetra.aurelio.di.module.AppModule;
import br.com.bridetra.aurelio.di.module.ConverterFactoryProvider_Factory;
import br.com.bridetra.aurelio.di.module.DataModule;
import br.com.bridetra.aurelio.di.module.DatabaseModule;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideDictionaryDatabaseFactory;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvideDictionaryDatabaseHolderFactory;
import br.com.bridetra.aurelio.di.module.DatabaseModule_ProvidesUseInMemoryFlagFactory;
import br.com.bridetra.aurelio.di.module.DictionaryModule;
import br.com.bridetra.aurelio.di.module.DictionaryModule_ProvideEntryFormatterFactory;
import br.com.bridetra.aurelio.di.module.DictionaryModule_ProvideEntryParserFactory;
import br.com.bridetra.aurelio.di.module.DictionaryModule_ProvideRubricRepositoryFactory;
import br.com.bridetra.aurelio.di.module.DictionaryModule_ProvidesGrammarCategoryRepositoryFactory;
import br.com.bridetra.aurelio.di.module.EntryDaoProvider_Factory;
import br.com.bridetra.aurelio.di.module.FavoritesEntryDaoProvider_Factory;
import br.com.bridetra.aurelio.di.module.FeatureBindingModule;
import br.com.bridetra.aurelio.di.module.FilterRepositoryProvider_Factory;
import br.com.bridetra.aurelio.di.module.HistoryDaoProvider_Factory;
import br.com.bridetra.aurelio.di.module.InterceptorsModule;
import br.com.bridetra.aurelio.di.module.InterceptorsModule_ProvideHttpLoggingInterceptorFactory;
import br.com.bridetra.aurelio.di.module.MoshiProvider_Factory;
import br.com.bridetra.aurelio.di.module.NetworkModule;
import br.com.bridetra.aurelio.di.module.OkHttpClientProvider_Factory;
import br.com.bridetra.aurelio.di.module.PreferencesStoreProvider_Factory;
import br.com.bridetra.aurelio.di.module.PublicationDaoProvider_Factory;
import br.com.bridetra.aurelio.di.module.PublicationsRepositoryProvider_Factory;
import br.com.bridetra.aurelio.di.module.RestApiProvider_Factory;
import br.com.bridetra.aurelio.di.module.RubricDaoProvider_Factory;
import br.com.bridetra.aurelio.di.module.ServiceModule;
import br.com.bridetra.aurelio.di.module.SharedPreferencesProvider_Factory;
import br.com.bridetra.aurelio.di.module.WordClassDaoProvider_Factory;
import br.com.bridetra.aurelio.navigation.AboutDictionaryNavigation;
import br.com.bridetra.aurelio.navigation.AboutFragmentNavigation;
import br.com.bridetra.aurelio.navigation.ChangeEmailNavigation;
import br.com.bridetra.aurelio.navigation.ChangePasswordNavigation;
import br.com.bridetra.aurelio.navigation.ConjugationDetailNavigation;
import br.com.bridetra.aurelio.navigation.ConjugationFragmentNavigation;
import br.com.bridetra.aurelio.navigation.ConjugationSearchNavigation;
import br.com.bridetra.aurelio.navigation.ConjugationTableNavigation;
import br.com.bridetra.aurelio.navigation.ContactNavigation;
import br.com.bridetra.aurelio.navigation.DailyWordNavigation;
import br.com.bridetra.aurelio.navigation.DictionaryNavigation;
import br.com.bridetra.aurelio.navigation.DownloadDatabaseNavigation;
import br.com.bridetra.aurelio.navigation.EditProfileNavigation;
import br.com.bridetra.aurelio.navigation.EntryDetailNavigation;
import br.com.bridetra.aurelio.navigation.EntryFavoritesNavigation;
import br.com.bridetra.aurelio.navigation.EntryHistoryNavigation;
import br.com.bridetra.aurelio.navigation.FilterDialogNavigation;
import br.com.bridetra.aurelio.navigation.GuideNavigation;
import br.com.bridetra.aurelio.navigation.GuideSectionsNavigation;
import br.com.bridetra.aurelio.navigation.HomeNavigation;
import br.com.bridetra.aurelio.navigation.HomonymSelectionNavigation;
import br.com.bridetra.aurelio.navigation.LicenseDetailNavigation;
import br.com.bridetra.aurelio.navigation.LicenseNavigation;
import br.com.bridetra.aurelio.navigation.LoginNavigation;
import br.com.bridetra.aurelio.navigation.MainNavigation;
import br.com.bridetra.aurelio.navigation.PublicationDetailNavigation;
import br.com.bridetra.aurelio.navigation.SearchFragmentNavigation;
import br.com.bridetra.aurelio.navigation.SearchNavigation;
import br.com.bridetra.aurelio.navigation.SettingsNavigation;
import br.com.bridetra.aurelio.navigation.SplashNavigation;
import br.com.bridetra.aurelio.navigation.SubscriptionsNavigation;
import br.com.bridetra.aurelio.navigation.UpdateDialogNavigation;
import br.com.bridetra.aurelio.navigation.WebViewNavigation;
import br.com.bridetra.aurelio.domain.ValidateFieldsInteractorProvider;
import br.com.bridetra.aurelio.interactor.SearchInteractor;
import br.com.bridetra.aurelio.interactor.SearchInteractorFactory;
import br.com.bridetra.aurelio.interactor.account.AccountInteractor;
import br.com.bridetra.aurelio.interactor.account.AccountInteractorFactory;
import br.com.bridetra.aurelio.interactor.conjugations.FindConjugationInteractor;
import br.com.bridetra.aurelio.interactor.conjugations.FindConjugationInteractorFactory;
import br.com.bridetra.aurelio.interactor.conjugations.SearchConjugationInteractor;
import br.com.bridetra.aurelio.interactor.conjugations.SearchConjugationInteractorFactory;
import br.com.bridetra.aurelio.interactor.settings.UpdateEmailInteractor;
import br.com.bridetra.aurelio.interactor.settings.UpdateEmailInteractorFactory;
import br.com.bridetra.aurelio.interactor.settings.UpdatePasswordInteractor;
import br.com.bridetra.aurelio.interactor.settings.UpdatePasswordInteractorFactory;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetIndicesInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetIndicesInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchAlphabetInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor;
import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.GetEntryDetailInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetEntryDetailInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.GetEntryHomonymInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetEntryHomonymInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.GetOrthographicAgreementInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetOrthographicAgreementInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.GetRelatedEntriesInteractor;
import br.com.bridetra.aurelio.interactor.entry.GetRelatedEntriesInteractorFactory;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FavoritesInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FavoritesInteractorFactory;
import br.com.bridetra.aurelio.interactor.favorites.FetchFavoritesEntryListInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FetchFavoritesEntryListInteractorFactory;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractorFactory;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractorFactory;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractorFactory;
import br.com.bridetra.aurelio.interactor.filter.SaveFilterInteractor;
import br.com.bridetra.aurelio.interactor.filter.SaveFilterInteractorFactory;
import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractor;
import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractorFactory;
import br.com.bridetra.aurelio.interactor.history.FetchHistoryEntryListInteractor;
import br.com.bridetra.aurelio.interactor.history.FetchHistoryEntryListInteractorFactory;
import br.com.bridetra.aurelio.interactor.history.InsertHistoryEntryInteractor;
import br.com.bridetra.aurelio.interactor.history.InsertHistoryEntryInteractorFactory;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractorFactory;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractor;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractorFactory;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractorFactory;
import br.com.bridetra.aurelio.interactor.license.RevokeDeviceInteractor;
import br.com.bridetra.aurelio.interactor.license.RevokeDeviceInteractorFactory;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractorFactory;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.interactor.login.GetProfileInteractor;
import br.com.bridetra.aurelio.interactor.login.GetProfileInteractorFactory;
import br.com.bridetra.aurelio.interactor.login.LoginInteractor;
import br.com.bridetra.aurelio.interactor.login.LoginInteractorFactory;
import br.com.bridetra.aurelio.interactor.login.RegisterUserInteractor;
import br.com.bridetra.aurelio.interactor.login.RegisterUserInteractorFactory;
import br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractor;
import br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractorFactory;
import br.com.bridetra.aurelio.repository.DatabaseInfoRepository;
import br.com.bridetra.aurelio.repository.DatabaseInfoRepositoryFactory;
import br.com.bridetra.aurelio.repository.FilterRepository;
import br.com.bridetra.aurelio.repository.LicenseRepository;
import br.com.bridetra.aurelio.repository.LicenseRepositoryFactory;
import br.com.bridetra.aurelio.repository.PublicationsRepository;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.UserRepository;
import br.com.bridetra.aurelio.repository.UserRepositoryFactory;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.ConjugationRepository;
import br.com.bridetra.aurelio.repository.dictionary.ConjugationRepositoryFactory;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepositoryFactory;
import br.com.bridetra.aurelio.formatter.EntryFormatter;
import br.com.bridetra.aurelio.formatter.EntryParser;
import br.com.bridetra.aurelio.ui.base.BaseActivityInjector;
import br.com.bridetra.aurelio.ui.base.ViewModelActivityInjector;
import br.com.bridetra.aurelio.ui.base.ViewModelDialogInjector;
import br.com.bridetra.aurelio.ui.base.ViewModelFragmentInjector;
import br.com.bridetra.aurelio.ui.feature.about_dictionary.AboutDictionaryActivity;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationDetailActivity;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationDetailViewModel;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationDetailViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchActivity;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchViewModel;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.contact.ContactActivity;
import br.com.bridetra.aurelio.ui.feature.entry.DailyWordViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.daily_word.DailyWordViewModel;
import br.com.bridetra.aurelio.ui.feature.download_database.DownloadDatabaseActivity;
import br.com.bridetra.aurelio.ui.feature.download_database.DownloadService;
import br.com.bridetra.aurelio.ui.feature.download_database.DownloadServiceInjector;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailFactory;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailViewModel;
import br.com.bridetra.aurelio.ui.feature.entry_favorites.FragmentInjector;
import br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesViewModel;
import br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryViewModel;
import br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.entry_history.WordClassesInjector;
import br.com.bridetra.aurelio.ui.feature.field.FieldInjector;
import br.com.bridetra.aurelio.ui.feature.filter.FilterViewModel;
import br.com.bridetra.aurelio.ui.feature.filter.FilterViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.home.HomeMembersInjector;
import br.com.bridetra.aurelio.ui.feature.home.HomeViewModel;
import br.com.bridetra.aurelio.ui.feature.home.HomeViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionViewModel;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.injection.AlphabetViewModel;
import br.com.bridetra.aurelio.ui.feature.injection.AlphabetViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.injection.DictionaryFragmentInjector;
import br.com.bridetra.aurelio.ui.feature.update.DatabaseInfoPresenter;
import br.com.bridetra.aurelio.ui.feature.update.DatabaseInfoPresenterFactory;
import br.com.bridetra.aurelio.ui.feature.license.LicenseActivity;
import br.com.bridetra.aurelio.ui.feature.license.LicenseManager;
import br.com.bridetra.aurelio.ui.feature.license.LicenseManagerFactory;
import br.com.bridetra.aurelio.ui.feature.license.LicensePresenter;
import br.com.bridetra.aurelio.ui.feature.license.LicensePresenterFactory;
import br.com.bridetra.aurelio.ui.feature.license.SubscriptionsActivity;
import br.com.bridetra.aurelio.ui.feature.login.LoginActivity;
import br.com.bridetra.aurelio.ui.feature.login.LoginViewModel;
import br.com.bridetra.aurelio.ui.feature.login.LoginViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.publications.PublicationDetailActivity;
import br.com.bridetra.aurelio.ui.feature.search.SearchActivity;
import br.com.bridetra.aurelio.ui.feature.search.SearchActivityInjector;
import br.com.bridetra.aurelio.ui.feature.search.SearchFragmentInjector;
import br.com.bridetra.aurelio.ui.feature.search.SearchViewModel;
import br.com.bridetra.aurelio.ui.feature.search.SearchViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.settings.SettingsViewModel;
import br.com.bridetra.aurelio.ui.feature.settings.SettingsViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.settings.change_email.ChangeEmailActivity;
import br.com.bridetra.aurelio.ui.feature.settings.change_email.ChangeEmailViewModel;
import br.com.bridetra.aurelio.ui.feature.settings.change_email.ChangeEmailViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.settings.change_password.ChangePasswordActivity;
import br.com.bridetra.aurelio.ui.feature.settings.change_password.ChangePasswordViewModel;
import br.com.bridetra.aurelio.ui.feature.settings.change_password.ChangePasswordViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.settings.edit_profile.EditProfileActivity;
import br.com.bridetra.aurelio.ui.feature.settings.edit_profile.EditProfileViewModel;
import br.com.bridetra.aurelio.ui.feature.settings.edit_profile.EditProfileViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.splash.SplashActivity;
import br.com.bridetra.aurelio.ui.feature.splash.SplashViewModel;
import br.com.bridetra.aurelio.ui.feature.splash.SplashViewModelFactory;
import br.com.bridetra.aurelio.ui.feature.webview.WebViewActivity;
import br.com.bridetra.aurelio.ui.viewmodel.ViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;

// Gerado pelo Dagger

public final class DaggerAppComponent implements ApplicationComponent {

    /**
     * Builder providers for screens and the download service. All of them are assigned at the top
     * of initializeActivityInjectors as anonymous providers whose get() returns a new builder.
     * Each is stored in activityInjectorMap under the class it injects, so a lookup for that class
     * reaches its builder. The second group of builder fields further down works the same way.
     */
    private Provider<MainNavigation.Route.Bindings> mainActivitySubcomponentBuilderProvider;
    private Provider<AboutDictionaryNavigation.Route.Bindings> aboutDictionaryActivitySubcomponentBuilderProvider;
    private Provider<AboutFragmentNavigation.Route.Bindings> aboutFragmentSubcomponentBuilderProvider;
    private Provider<ContactNavigation.Route.Bindings> contactActivitySubcomponentBuilderProvider;
    private Provider<WebViewNavigation.Route.Bindings> webViewActivitySubcomponentBuilderProvider;
    private Provider<LicenseNavigation.Route.Bindings> licenseActivitySubcomponentBuilderProvider;
    private Provider<LicenseDetailNavigation.Route.Bindings> licenseFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionsNavigation.Route.Bindings> subscriptionsActivitySubcomponentBuilderProvider;
    /**
     * Typed with FeatureBindingModule.Builder.Factory rather than a Route.Bindings type like its
     * neighbours. It is entered in the map under FieldScreen.
     */
    private Provider<FeatureBindingModule.Builder.Factory> fieldScreenSubcomponentBuilderProvider;
    /**
     * Entered in the map under StubFragment. The implementation it leads to injects nothing.
     */
    private Provider<ActivityBindingModule.Builder.Factory> stubFragmentSubcomponentBuilderProvider;
    /**
     * The service builder sits in the same map as the screen builders. serviceInjector()
     * dispatches from that map, so DownloadService is found there.
     */
    private Provider<ServiceModule.DownloadServiceSubcomponent.Builder> downloadServiceInjectorBuilderProvider;

    /**
     * Wraps the Application passed to the builder. It is the source for SharedPreferences, the app
     * database, the dictionary database and its holder, the daily-word data source and the entry
     * formatter.
     */
    private Provider<Application> applicationProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<PreferencesHelper> preferencesHelperProvider;
    private Provider<UserPreferencesInteractor> userPreferencesInteractorProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<AuthInterceptor> authInterceptorProvider;
    /**
     * The single HTTP client. Its factory receives both the logging and the auth interceptor
     * providers, and RestApi is built on it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Moshi> moshiProvider;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<RestApi> restApiProvider;
    /**
     * Not cached in this class. The login, registration, profile fetch, profile update, password
     * and email interactors all take this provider.
     */
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<LoginInteractor> loginInteractorProvider;
    /**
     * Not cached in this class. It backs the activation check, license activation, device
     * registration and device revocation interactors.
     */
    private Provider<LicenseRepository> licenseRepositoryProvider;
    private Provider<CheckActivationInteractor> checkActivationInteractorProvider;
    private Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;
    private Provider<GetDatabaseInfoInteractor> getDatabaseInfoInteractorProvider;
    private Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider;
    private Provider<MainViewModel> mainViewModelProvider;
    /**
     * The app-database factory is the only consumer of this flag in this class. It is cached, so
     * that factory sees one value per component.
     */
    private Provider<Boolean> useInMemoryProvider;
    /**
     * The database behind the favorites, publication and history DAOs. It comes from a different
     * DatabaseModule factory than the dictionary database and the dictionary holder.
     */
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<FavoritesEntryDao> favoritesEntryDaoProvider;
    private Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider;
    private Provider<PublicationDao> publicationDaoProvider;
    private Provider<PublicationsRepository> publicationsRepositoryProvider;
    private Provider<AccountInteractor> accountInteractorProvider;
    /**
     * Cached holder made from the Application. The entry and conjugation local data sources are
     * built on it, and DownloadService receives the same object directly.
     */
    private Provider<DictionaryDatabaseHolder> dictionaryDatabaseHolderProvider;
    private Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider;
    private Provider<EntryLocalDataSource> entryLocalDataSourceProvider;
    private Provider<EntryRemoteDataSource> entryRemoteDataSourceProvider;
    /**
     * Holds the ConjugationLocalDataSource built on the dictionary database holder. Both the entry
     * repository and the conjugation repository capture this provider.
     */
    private Provider<ConjugationLocalDataSource> appDatabaseDaoProvider;
    private Provider<EntryRepository> entryRepositoryProvider;
    /**
     * Source of the rubric, word class and entry DAOs. It is created by its own DatabaseModule
     * factory, not taken from dictionaryDatabaseHolderProvider.
     */
    private Provider<DictionaryDatabase> dictionaryDatabaseProvider;
    private Provider<RubricDao> rubricDaoProvider;
    private Provider<RubricRepository> rubricRepositoryProvider;
    private Provider<WordClassDao> wordClassDaoProvider;
    private Provider<WordClassRepository> wordClassRepositoryProvider;
    private Provider<EntryParser> entryParserProvider;
    private Provider<EntryFormatter> entryFormatterProvider;
    private Provider<FetchEntryInteractor> fetchEntryInteractorProvider;
    private Provider<FindFavoriteInteractor> findFavoriteInteractorProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<FetchAlphabetInteractor> fetchAlphabetInteractorProvider;
    private Provider<EntryDao> entryDaoProvider;
    private Provider<FetchAlphabetIndicesInteractor> fetchAlphabetIndicesInteractorProvider;
    /**
     * Provider of AlphabetViewModel. The ViewModel map files it under AlphabetViewModel.class.
     */
    private Provider<AlphabetViewModel> dictionaryViewModelProvider;
    private Provider<SplashViewModel> splashViewModelProvider;
    /**
     * Provider of DatabaseInfoPresenter, filed under DatabaseInfoPresenter.class in a map whose
     * keys are typed Class<? extends ViewModel>. That key type requires DatabaseInfoPresenter to
     * extend ViewModel.
     */
    private Provider<DatabaseInfoPresenter> updateDialogViewModelProvider;
    private Provider<GetEntryHomonymInteractor> getEntryHomonymInteractorProvider;
    private Provider<HomonymSelectionViewModel> homonymSelectionViewModelProvider;
    private Provider<GetEntryDetailInteractor> getEntryDetailInteractorProvider;
    private Provider<FavoritesInteractor> favoritesInteractorProvider;
    private Provider<GetRelatedEntriesInteractor> getRelatedEntriesInteractorProvider;
    private Provider<GetOrthographicAgreementInteractor> getOrthographicAgreementInteractorProvider;
    private Provider<HistoryEntryDao> historyEntryDaoProvider;
    private Provider<InsertHistoryEntryInteractor> insertHistoryEntryInteractorProvider;
    private Provider<EntryDetailViewModel> entryDetailViewModelProvider;
    private Provider<DailyWordViewModel> dailyWordViewModelProvider;
    private Provider<FilterRepository> filterRepositoryProvider;
    private Provider<SearchInteractor> searchInteractorProvider;
    private Provider<GetFilterInteractor> getFilterInteractorProvider;
    private Provider<SearchViewModel> searchViewModelProvider;
    private Provider<SaveFilterInteractor> saveFilterInteractorProvider;
    private Provider<FilterViewModel> filterViewModelProvider;
    private Provider<FetchHistoryEntryListInteractor> fetchHistoryEntryListInteractorProvider;
    private Provider<DeleteHistoryEntriesInteractor> deleteHistoryEntriesInteractorProvider;
    private Provider<EntryHistoryViewModel> entryHistoryViewModelProvider;
    private Provider<FetchFavoritesEntryListInteractor> fetchFavoritesEntryListInteractorProvider;
    private Provider<EntryFavoritesViewModel> entryFavoritesViewModelProvider;
    private Provider<RegisterUserInteractor> registerUserInteractorProvider;
    private Provider<GetProfileInteractor> getProfileInteractorProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<RevokeDeviceInteractor> revokeDeviceInteractorProvider;
    private Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private Provider<UpdatePasswordInteractor> updatePasswordInteractorProvider;
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    private Provider<UpdateEmailInteractor> updateEmailInteractorProvider;
    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;
    private Provider<UpdateProfileInteractor> updateProfileInteractorProvider;
    private Provider<EditProfileViewModel> editProfileViewModelProvider;
    private Provider<ConjugationRepository> conjugationRepositoryProvider;
    private Provider<SearchConjugationInteractor> searchConjugationInteractorProvider;
    private Provider<ConjugationSearchViewModel> conjugationSearchViewModelProvider;
    private Provider<FindConjugationInteractor> findConjugationInteractorProvider;
    private Provider<ConjugationDetailViewModel> conjugationDetailViewModelProvider;
    private Provider<LicensePresenter> licensePresenterProvider;
    /**
     * LicensePresenter and LicenseManager both go into the ViewModel map. Of the two, only the
     * presenter receives the revoke-device interactor.
     */
    private Provider<LicenseManager> licenseManagerProvider;
    /**
     * Second group of builder providers. They are assigned in initializeActivityInjectors before
     * the core dependencies and entered in activityInjectorMap like the first group.
     */
    private Provider<HomeNavigation.Route.Bindings> homeFragmentSubcomponentBuilderProvider;
    private Provider<DictionaryNavigation.Route.Bindings> dictionaryFragmentSubcomponentBuilderProvider;
    private Provider<PublicationDetailNavigation.Route.Bindings> publicationDetailActivitySubcomponentBuilderProvider;
    private Provider<SplashNavigation.Route.Bindings> splashActivitySubcomponentBuilderProvider;
    private Provider<DownloadDatabaseNavigation.Route.Bindings> downloadDatabaseActivitySubcomponentBuilderProvider;
    private Provider<UpdateDialogNavigation.Route.Bindings> updateDialogFragmentSubcomponentBuilderProvider;
    private Provider<EntryDetailNavigation.Route.Bindings> entryDetailActivitySubcomponentBuilderProvider;
    private Provider<HomonymSelectionNavigation.Route.Bindings> homonymSelectionDialogSubcomponentBuilderProvider;
    private Provider<DailyWordNavigation.Route.Bindings> dailyWordFragmentSubcomponentBuilderProvider;
    private Provider<SearchFragmentNavigation.Route.Bindings> searchFragmentSubcomponentBuilderProvider;
    private Provider<SearchNavigation.Route.Bindings> searchActivitySubcomponentBuilderProvider;
    private Provider<FilterDialogNavigation.Route.Bindings> filterDialogSubcomponentBuilderProvider;
    private Provider<EntryHistoryNavigation.Route.Bindings> entryHistoryFragmentSubcomponentBuilderProvider;
    private Provider<EntryFavoritesNavigation.Route.Bindings> entryFavoritesFragmentSubcomponentBuilderProvider;
    private Provider<LoginNavigation.Route.Bindings> loginActivitySubcomponentBuilderProvider;
    private Provider<GuideSectionsNavigation.Route.Bindings> guideSectionsSubcomponentBuilderProvider;
    private Provider<GuideNavigation.Route.Bindings> guideFragmentSubcomponentBuilderProvider;
    private Provider<SettingsNavigation.Route.Bindings> settingsFragmentSubcomponentBuilderProvider;
    private Provider<ChangePasswordNavigation.Route.Bindings> changePasswordActivitySubcomponentBuilderProvider;
    private Provider<ChangeEmailNavigation.Route.Bindings> changeEmailActivitySubcomponentBuilderProvider;
    private Provider<EditProfileNavigation.Route.Bindings> editProfileActivitySubcomponentBuilderProvider;
    private Provider<ConjugationFragmentNavigation.Route.Bindings> conjugationFragmentSubcomponentBuilderProvider;
    private Provider<ConjugationTableNavigation.Route.Bindings> conjugationSearchFragmentSubcomponentBuilderProvider;
    private Provider<ConjugationDetailNavigation.Route.Bindings> conjugationDetailActivitySubcomponentBuilderProvider;
    private Provider<ConjugationSearchNavigation.Route.Bindings> conjugationSearchActivitySubcomponentBuilderProvider;

    /**
     * Takes one instance of each module from the builder. The modules are used only as arguments
     * to the two initializer calls, and the component keeps no field for any of them. Once both
     * calls return, every provider field declared above has been assigned.
     */
    private DaggerAppComponent(
            AppModule appModule,
            DatabaseModule databaseModule,
            DataModule dataModule,
            InterceptorsModule interceptorsModule,
            NetworkModule networkModule,
            DictionaryModule dictionaryModule,
            Application applicationInstance) {
        // Both initializers must run in this order. The second method reads providers assigned by
        // the first, such as historyEntryDaoProvider, favoritesEntryDaoProvider,
        // userRepositoryProvider and licenseRepositoryProvider. Those are copied into factories
        // when the factories are created, so swapping the calls would pass nulls into them.
        initializeActivityInjectors(appModule, databaseModule, dataModule, interceptorsModule, networkModule, dictionaryModule, applicationInstance);
        // Completes the providers for the history, favorites-list, login, settings, password,
        // email, profile, conjugation and license ViewModels.
        initializeServiceAndFragmentInjectors(appModule, databaseModule, dataModule, interceptorsModule, networkModule, dictionaryModule, applicationInstance);
    }

    /**
     * Construction path is builder().application(app).build(). build() rejects a builder whose
     * Application was never set, so this method alone yields no component.
     */
    public static ApplicationComponent.Builder builder() {
        return new DaggerAppComponentBuilder();
    }

    /**
     * First pass. Builder providers come first because they depend on nothing; the core graph
     * follows in dependency order. Each Factory.create or DoubleCheck.provider call captures the
     * provider references passed to it at that moment. For example, restApiProvider is created
     * only after okHttpClientProvider and converterFactoryProvider hold values. Moved above them,
     * it would capture nulls and fail on its first get().
     */
    private void initializeActivityInjectors(
            AppModule appModule,
            DatabaseModule databaseModule,
            DataModule dataModule,
            InterceptorsModule interceptorsModule,
            NetworkModule networkModule,
            DictionaryModule dictionaryModule,
            Application applicationInstance) {

        // ===== Subcomponent Builders =====
        mainActivitySubcomponentBuilderProvider = new Provider<MainNavigation.Route.Bindings>() {
            // Returns a new builder on each get(). Builders are non-static inner classes, so the
            // implementations they create can call this component's providers and helper methods
            // such as viewModelFactory() and activityInjectorMap().
            @Override public MainNavigation.Route.Bindings get() { return new MainActivitySubcomponentBuilder(); }
        };

        homeFragmentSubcomponentBuilderProvider = new Provider<HomeNavigation.Route.Bindings>() {
            @Override public HomeNavigation.Route.Bindings get() { return new HomeFragmentSubcomponentBuilder(); }
        };

        dictionaryFragmentSubcomponentBuilderProvider = new Provider<DictionaryNavigation.Route.Bindings>() {
            @Override public DictionaryNavigation.Route.Bindings get() { return new DictionaryFragmentSubcomponentBuilder(); }
        };

        // Leads to an implementation that sets only the fragment dispatcher on
        // PublicationDetailActivity. No ViewModel factory is injected there.
        publicationDetailActivitySubcomponentBuilderProvider = new Provider<PublicationDetailNavigation.Route.Bindings>() {
            @Override public PublicationDetailNavigation.Route.Bindings get() { return new PublicationDetailActivitySubcomponentBuilder(); }
        };

        // Leads to an implementation that sets both the fragment dispatcher and the ViewModel
        // factory on SplashActivity. SplashViewModel.class is among the map keys that factory is
        // built from.
        splashActivitySubcomponentBuilderProvider = new Provider<SplashNavigation.Route.Bindings>() {
            @Override public SplashNavigation.Route.Bindings get() { return new SplashActivitySubcomponentBuilder(); }
        };

        downloadDatabaseActivitySubcomponentBuilderProvider = new Provider<DownloadDatabaseNavigation.Route.Bindings>() {
            @Override public DownloadDatabaseNavigation.Route.Bindings get() { return new DownloadDatabaseActivitySubcomponentBuilder(); }
        };

        updateDialogFragmentSubcomponentBuilderProvider = new Provider<UpdateDialogNavigation.Route.Bindings>() {
            @Override public UpdateDialogNavigation.Route.Bindings get() { return new UpdateDialogFragmentSubcomponentBuilder(); }
        };

        entryDetailActivitySubcomponentBuilderProvider = new Provider<EntryDetailNavigation.Route.Bindings>() {
            @Override public EntryDetailNavigation.Route.Bindings get() { return new EntryDetailActivitySubcomponentBuilder(); }
        };

        homonymSelectionDialogSubcomponentBuilderProvider = new Provider<HomonymSelectionNavigation.Route.Bindings>() {
            @Override public HomonymSelectionNavigation.Route.Bindings get() { return new HomonymSelectionDialogSubcomponentBuilder(); }
        };

        dailyWordFragmentSubcomponentBuilderProvider = new Provider<DailyWordNavigation.Route.Bindings>() {
            @Override public DailyWordNavigation.Route.Bindings get() { return new DailyWordFragmentSubcomponentBuilder(); }
        };

        searchFragmentSubcomponentBuilderProvider = new Provider<SearchFragmentNavigation.Route.Bindings>() {
            @Override public SearchFragmentNavigation.Route.Bindings get() { return new SearchFragmentSubcomponentBuilder(); }
        };

        searchActivitySubcomponentBuilderProvider = new Provider<SearchNavigation.Route.Bindings>() {
            @Override public SearchNavigation.Route.Bindings get() { return new SearchActivitySubcomponentBuilder(); }
        };

        filterDialogSubcomponentBuilderProvider = new Provider<FilterDialogNavigation.Route.Bindings>() {
            @Override public FilterDialogNavigation.Route.Bindings get() { return new FilterDialogSubcomponentBuilder(); }
        };

        entryHistoryFragmentSubcomponentBuilderProvider = new Provider<EntryHistoryNavigation.Route.Bindings>() {
            @Override public EntryHistoryNavigation.Route.Bindings get() { return new EntryHistoryFragmentSubcomponentBuilder(); }
        };

        entryFavoritesFragmentSubcomponentBuilderProvider = new Provider<EntryFavoritesNavigation.Route.Bindings>() {
            @Override public EntryFavoritesNavigation.Route.Bindings get() { return new EntryFavoritesFragmentSubcomponentBuilder(); }
        };

        loginActivitySubcomponentBuilderProvider = new Provider<LoginNavigation.Route.Bindings>() {
            @Override public LoginNavigation.Route.Bindings get() { return new LoginActivitySubcomponentBuilder(); }
        };

        guideSectionsSubcomponentBuilderProvider = new Provider<GuideSectionsNavigation.Route.Bindings>() {
            @Override public GuideSectionsNavigation.Route.Bindings get() { return new GuideSectionsSubcomponentBuilder(); }
        };

        guideFragmentSubcomponentBuilderProvider = new Provider<GuideNavigation.Route.Bindings>() {
            @Override public GuideNavigation.Route.Bindings get() { return new GuideFragmentSubcomponentBuilder(); }
        };

        settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsNavigation.Route.Bindings>() {
            @Override public SettingsNavigation.Route.Bindings get() { return new SettingsFragmentSubcomponentBuilder(); }
        };

        changePasswordActivitySubcomponentBuilderProvider = new Provider<ChangePasswordNavigation.Route.Bindings>() {
            @Override public ChangePasswordNavigation.Route.Bindings get() { return new ChangePasswordActivitySubcomponentBuilder(); }
        };

        changeEmailActivitySubcomponentBuilderProvider = new Provider<ChangeEmailNavigation.Route.Bindings>() {
            @Override public ChangeEmailNavigation.Route.Bindings get() { return new ChangeEmailActivitySubcomponentBuilder(); }
        };

        editProfileActivitySubcomponentBuilderProvider = new Provider<EditProfileNavigation.Route.Bindings>() {
            @Override public EditProfileNavigation.Route.Bindings get() { return new EditProfileActivitySubcomponentBuilder(); }
        };

        conjugationFragmentSubcomponentBuilderProvider = new Provider<ConjugationFragmentNavigation.Route.Bindings>() {
            @Override public ConjugationFragmentNavigation.Route.Bindings get() { return new ConjugationFragmentSubcomponentBuilder(); }
        };

        conjugationSearchFragmentSubcomponentBuilderProvider = new Provider<ConjugationTableNavigation.Route.Bindings>() {
            @Override public ConjugationTableNavigation.Route.Bindings get() { return new ConjugationSearchFragmentSubcomponentBuilder(); }
        };

        conjugationDetailActivitySubcomponentBuilderProvider = new Provider<ConjugationDetailNavigation.Route.Bindings>() {
            @Override public ConjugationDetailNavigation.Route.Bindings get() { return new ConjugationDetailActivitySubcomponentBuilder(); }
        };

        conjugationSearchActivitySubcomponentBuilderProvider = new Provider<ConjugationSearchNavigation.Route.Bindings>() {
            @Override public ConjugationSearchNavigation.Route.Bindings get() { return new ConjugationSearchActivitySubcomponentBuilder(); }
        };

        aboutDictionaryActivitySubcomponentBuilderProvider = new Provider<AboutDictionaryNavigation.Route.Bindings>() {
            @Override public AboutDictionaryNavigation.Route.Bindings get() { return new AboutDictionaryActivitySubcomponentBuilder(); }
        };

        aboutFragmentSubcomponentBuilderProvider = new Provider<AboutFragmentNavigation.Route.Bindings>() {
            @Override public AboutFragmentNavigation.Route.Bindings get() { return new AboutFragmentSubcomponentBuilder(); }
        };

        contactActivitySubcomponentBuilderProvider = new Provider<ContactNavigation.Route.Bindings>() {
            @Override public ContactNavigation.Route.Bindings get() { return new ContactActivitySubcomponentBuilder(); }
        };

        webViewActivitySubcomponentBuilderProvider = new Provider<WebViewNavigation.Route.Bindings>() {
            @Override public WebViewNavigation.Route.Bindings get() { return new WebViewActivitySubcomponentBuilder(); }
        };

        licenseActivitySubcomponentBuilderProvider = new Provider<LicenseNavigation.Route.Bindings>() {
            @Override public LicenseNavigation.Route.Bindings get() { return new LicenseActivitySubcomponentBuilder(); }
        };

        licenseFragmentSubcomponentBuilderProvider = new Provider<LicenseDetailNavigation.Route.Bindings>() {
            @Override public LicenseDetailNavigation.Route.Bindings get() { return new LicenseDetailScreenSubcomponentBuilder(); }
        };

        subscriptionsActivitySubcomponentBuilderProvider = new Provider<SubscriptionsNavigation.Route.Bindings>() {
            @Override public SubscriptionsNavigation.Route.Bindings get() { return new SubscriptionsActivitySubcomponentBuilder(); }
        };

        // Returns a FieldScreenSubcomponentBuilder. Its implementation fills FieldScreen with
        // repository objects directly instead of a ViewModel factory.
        fieldScreenSubcomponentBuilderProvider = new Provider<FeatureBindingModule.Builder.Factory>() {
            @Override public FeatureBindingModule.Builder.Factory get() { return new FieldScreenSubcomponentBuilder(); }
        };

        stubFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule.Builder.Factory>() {
            @Override public ActivityBindingModule.Builder.Factory get() { return new StubFragmentSubcomponentBuilder(); }
        };

        // Returns the service builder. Its implementation gives DownloadService preferences,
        // database info and the dictionary holder.
        downloadServiceInjectorBuilderProvider = new Provider<ServiceModule.DownloadServiceSubcomponent.Builder>() {
            @Override public ServiceModule.DownloadServiceSubcomponent.Builder get() { return new DownloadServiceInjectorBuilder(); }
        };

        // ===== Core Dependencies =====
        applicationProvider = InstanceFactory.create(applicationInstance);
        // DoubleCheck caches the object made by the first get(), and later calls on this component
        // return that same object. Here the first call asks AppModule for SharedPreferences
        // derived from the Application.
        sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider_Factory.create(appModule, applicationProvider));
        // Wraps the cached SharedPreferences and is cached itself. As a result, the preferences
        // interactor provider, updateProfileInteractorProvider and the direct
        // userPreferencesInteractor() method all reach one helper object.
        preferencesHelperProvider = DoubleCheck.provider(PreferencesStoreProvider_Factory.create(dataModule, sharedPreferencesProvider));
        // Not wrapped in DoubleCheck, so this component does not cache the interactor. What stays
        // shared is the cached PreferencesHelper provider it is built from. The auth interceptor,
        // several ViewModels and both license classes take this provider.
        userPreferencesInteractorProvider = UserPreferencesInteractorFactory.create(preferencesHelperProvider);
        // The logging interceptor is cached. It and the auth interceptor below must both be
        // assigned before the client factory captures them.
        loggingInterceptorProvider = DoubleCheck.provider(InterceptorsModule_ProvideHttpLoggingInterceptorFactory.create(interceptorsModule));
        // The auth interceptor is built from the preferences interactor provider, which links the
        // HTTP layer to stored user preferences. It must be assigned after
        // userPreferencesInteractorProvider for that reason.
        authInterceptorProvider = AuthInterceptorFactory.create(userPreferencesInteractorProvider);
        // Captures the two interceptor providers just assigned. The cached client is built on the
        // first get() of this provider, not here.
        okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider_Factory.create(networkModule, loggingInterceptorProvider, authInterceptorProvider));
        moshiProvider = DoubleCheck.provider(MoshiProvider_Factory.create(networkModule));
        // Built from the cached Moshi instance. apiServiceProvider in the second pass also takes
        // moshiProvider, so the converter and ApiService share one Moshi object.
        converterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider_Factory.create(networkModule, moshiProvider));
        // One cached RestApi per component, made from the client and the converter. The user,
        // license, database-info and publication repositories and the remote entry source all take
        // this provider, and databaseInfoRepository() reads it directly.
        restApiProvider = DoubleCheck.provider(RestApiProvider_Factory.create(networkModule, okHttpClientProvider, converterFactoryProvider));
        // Not cached: each get() on this provider goes through UserRepositoryFactory, while the
        // RestApi underneath stays one object.
        userRepositoryProvider = UserRepositoryFactory.create(restApiProvider);
        loginInteractorProvider = LoginInteractorFactory.create(userRepositoryProvider);
        // Shares restApiProvider with the user repository. The activation-check, activate,
        // register-device and revoke-device interactors all capture this provider.
        licenseRepositoryProvider = LicenseRepositoryFactory.create(restApiProvider);
        checkActivationInteractorProvider = CheckActivationInteractorFactory.create(licenseRepositoryProvider);
        // Provider-based database-info repository, used by the interactor on the next line. The
        // service path builds its own repository through databaseInfoRepository() instead.
        databaseInfoRepositoryProvider = DatabaseInfoRepositoryFactory.create(restApiProvider);
        getDatabaseInfoInteractorProvider = GetDatabaseInfoInteractorFactory.create(databaseInfoRepositoryProvider);
        activateLicenseInteractorProvider = ActivateLicenseInteractorFactory.create(licenseRepositoryProvider);
        // MainViewModel combines preferences, login, activation check, database info and license
        // activation. All five providers were assigned above, as the capture-at-creation rule
        // requires.
        mainViewModelProvider = MainViewModelFactory.create(userPreferencesInteractorProvider, loginInteractorProvider, checkActivationInteractorProvider, getDatabaseInfoInteractorProvider, activateLicenseInteractorProvider);
        // Cached, so the flag is computed once per component. The app database factory below is
        // its only consumer.
        useInMemoryProvider = DoubleCheck.provider(DatabaseModule_ProvidesUseInMemoryFlagFactory.create(databaseModule));
        // Cached app database created from the flag and the Application. Nothing is opened here;
        // creation waits for the first get(), which comes from one of the favorites, publication
        // or history DAO providers derived from it.
        appDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule, useInMemoryProvider, applicationProvider));
        // This DAO is the one the favorite interactors use:
        // insert/delete favorite, find favorite, favorites list. historyEntryDaoProvider is the
        // one used for history.
        favoritesEntryDaoProvider = DoubleCheck.provider(FavoritesEntryDaoProvider_Factory.create(dataModule, appDatabaseProvider));
        // This favorite toggle interactor is reused by the home, daily word, entry detail and
        // favorites-list ViewModels.
        insertOrDeleteFavoriteEntryInteractorProvider = InsertOrDeleteFavoriteEntryInteractorFactory.create(favoritesEntryDaoProvider);
        // Publication DAO on the app database, cached.
        publicationDaoProvider = DoubleCheck.provider(PublicationDaoProvider_Factory.create(dataModule, appDatabaseProvider));
        // Cached repository joining RestApi with the publication DAO. The account interactor on
        // the next line is its only consumer in this class.
        publicationsRepositoryProvider = DoubleCheck.provider(PublicationsRepositoryProvider_Factory.create(dataModule, restApiProvider, publicationDaoProvider));
        accountInteractorProvider = AccountInteractorFactory.create(publicationsRepositoryProvider);
        // Cached holder built from the Application alone. It comes from a different DatabaseModule
        // factory than dictionaryDatabaseProvider, which the rubric, word class and entry DAOs
        // use.
        dictionaryDatabaseHolderProvider = DoubleCheck.provider(DatabaseModule_ProvideDictionaryDatabaseHolderFactory.create(databaseModule, applicationProvider));
        // Not cached. The cached entry local data source below captures this provider and is its
        // only consumer in this class.
        dailyWordLocalDataSourceProvider = DailyWordLocalDataSourceFactory.create(applicationProvider);
        // Cached entry local data source combining the dictionary holder with the daily-word
        // source.
        entryLocalDataSourceProvider = DoubleCheck.provider(EntryLocalDataSourceFactory.create(dictionaryDatabaseHolderProvider, dailyWordLocalDataSourceProvider));
        // Remote entry source over the cached RestApi. It is not cached itself.
        entryRemoteDataSourceProvider = EntryRemoteDataSourceFactory.create(restApiProvider);
        // Cached conjugation local data source on the holder, stored in appDatabaseDaoProvider.
        // The entry repository on the next line and the conjugation repository in the second pass
        // both take it.
        appDatabaseDaoProvider = DoubleCheck.provider(ConjugationLocalDataSourceFactory.create(dictionaryDatabaseHolderProvider));
        // Cached repository joining the local, remote and conjugation sources. The fetch-entry,
        // alphabet, homonym, detail, related-entries, orthographic and search interactors take
        // this provider. HomeFragment and FieldScreen receive its object directly.
        entryRepositoryProvider = DoubleCheck.provider(EntryRepositoryFactory.create(entryLocalDataSourceProvider, entryRemoteDataSourceProvider, appDatabaseDaoProvider));
        // Dictionary database from its own DatabaseModule factory. The rubric, word class and
        // entry DAOs are created from it rather than from the holder.
        dictionaryDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDictionaryDatabaseFactory.create(databaseModule, applicationProvider));
        // Rubric DAO and rubric repository are both cached; DictionaryModule supplies the
        // repository on top of the DAO.
        rubricDaoProvider = DoubleCheck.provider(RubricDaoProvider_Factory.create(dataModule, dictionaryDatabaseProvider));
        rubricRepositoryProvider = DoubleCheck.provider(DictionaryModule_ProvideRubricRepositoryFactory.create(dictionaryModule, rubricDaoProvider));
        wordClassDaoProvider = DoubleCheck.provider(WordClassDaoProvider_Factory.create(dataModule, dictionaryDatabaseProvider));
        // Word class repository from DictionaryModule's grammar category factory, cached. Every
        // GetWordClassesInteractor that a screen implementation builds wraps this one object.
        wordClassRepositoryProvider = DoubleCheck.provider(DictionaryModule_ProvidesGrammarCategoryRepositoryFactory.create(dictionaryModule, wordClassDaoProvider));
        // Neither the parser nor the formatter is cached here. The formatter needs the
        // Application; the parser needs only the module.
        entryParserProvider = DictionaryModule_ProvideEntryParserFactory.create(dictionaryModule);
        entryFormatterProvider = DictionaryModule_ProvideEntryFormatterFactory.create(dictionaryModule, applicationProvider);
        // Fetch-entry takes the entry repository, rubric and word class repositories, parser and
        // formatter. The homonym and related-entries interactors take the same five, while the
        // detail interactor leaves out the formatter.
        fetchEntryInteractorProvider = FetchEntryInteractorFactory.create(entryRepositoryProvider, rubricRepositoryProvider, wordClassRepositoryProvider, entryParserProvider, entryFormatterProvider);
        // Looks favorites up through the same cached DAO used for insert and delete.
        findFavoriteInteractorProvider = FindFavoriteInteractorFactory.create(favoritesEntryDaoProvider);
        // HomeViewModel uses five providers, all assigned above: favorite toggle, preferences,
        // account, entry fetch and favorite lookup.
        homeViewModelProvider = HomeViewModelFactory.create(insertOrDeleteFavoriteEntryInteractorProvider, userPreferencesInteractorProvider, accountInteractorProvider, fetchEntryInteractorProvider, findFavoriteInteractorProvider);
        // The alphabet itself comes through the entry repository. The indices below come from
        // entryDaoProvider on the dictionary database, so the two AlphabetViewModel inputs follow
        // different data paths.
        fetchAlphabetInteractorProvider = FetchAlphabetInteractorFactory.create(entryRepositoryProvider);
        entryDaoProvider = DoubleCheck.provider(EntryDaoProvider_Factory.create(dataModule, dictionaryDatabaseProvider));
        fetchAlphabetIndicesInteractorProvider = FetchAlphabetIndicesInteractorFactory.create(entryDaoProvider);
        // AlphabetViewModel is stored in dictionaryViewModelProvider, the field the map reads for
        // AlphabetViewModel.class.
        dictionaryViewModelProvider = AlphabetViewModelFactory.create(fetchAlphabetInteractorProvider, fetchAlphabetIndicesInteractorProvider);
        // Splash needs only preferences and database info.
        splashViewModelProvider = SplashViewModelFactory.create(userPreferencesInteractorProvider, getDatabaseInfoInteractorProvider);
        // DatabaseInfoPresenter takes only the database-info interactor. It is stored in
        // updateDialogViewModelProvider, the field the ViewModel map reads for
        // DatabaseInfoPresenter.class.
        updateDialogViewModelProvider = DatabaseInfoPresenterFactory.create(getDatabaseInfoInteractorProvider);
        // Homonym lookup uses the same five sources as fetch-entry; only HomonymSelectionViewModel
        // consumes it directly here. EntryDetailViewModel also takes it.
        getEntryHomonymInteractorProvider = GetEntryHomonymInteractorFactory.create(entryRepositoryProvider, rubricRepositoryProvider, wordClassRepositoryProvider, entryParserProvider, entryFormatterProvider);
        homonymSelectionViewModelProvider = HomonymSelectionViewModelFactory.create(getEntryHomonymInteractorProvider);
        // Same sources as fetch-entry minus the formatter. The formatter is handed straight to
        // EntryDetailViewModel instead.
        getEntryDetailInteractorProvider = GetEntryDetailInteractorFactory.create(entryRepositoryProvider, rubricRepositoryProvider, wordClassRepositoryProvider, entryParserProvider);
        // Favorites interactor on the shared favorites DAO; EntryDetailViewModel is its consumer.
        favoritesInteractorProvider = FavoritesInteractorFactory.create(favoritesEntryDaoProvider);
        getRelatedEntriesInteractorProvider = GetRelatedEntriesInteractorFactory.create(entryRepositoryProvider, rubricRepositoryProvider, wordClassRepositoryProvider, entryParserProvider, entryFormatterProvider);
        // Orthographic agreement lookups need only the entry repository.
        getOrthographicAgreementInteractorProvider = GetOrthographicAgreementInteractorFactory.create(entryRepositoryProvider);
        // Cached DAO on the app database. It is assigned before the insert and fetch history
        // interactors that capture it, and history insert, fetch and delete all reach this one DAO
        // object.
        historyEntryDaoProvider = DoubleCheck.provider(HistoryDaoProvider_Factory.create(dataModule, appDatabaseProvider));
        insertHistoryEntryInteractorProvider = InsertHistoryEntryInteractorFactory.create(historyEntryDaoProvider);
        // EntryDetailViewModel takes nine providers: entry detail, favorite toggle, favorites,
        // homonym, related entries, formatter, orthographic agreement, history insert and
        // preferences. Opening an entry detail can therefore touch the entry repository, the
        // favorites DAO and the history DAO through one ViewModel.
        entryDetailViewModelProvider = EntryDetailFactory.create(getEntryDetailInteractorProvider, insertOrDeleteFavoriteEntryInteractorProvider, favoritesInteractorProvider, getEntryHomonymInteractorProvider, getRelatedEntriesInteractorProvider, entryFormatterProvider, getOrthographicAgreementInteractorProvider, insertHistoryEntryInteractorProvider, userPreferencesInteractorProvider);
        // Reuses three of HomeViewModel's providers: favorite toggle, entry fetch and favorite
        // lookup.
        dailyWordViewModelProvider = DailyWordViewModelFactory.create(insertOrDeleteFavoriteEntryInteractorProvider, fetchEntryInteractorProvider, findFavoriteInteractorProvider);
        // Cached filter repository made from DataModule alone. The search, get-filter and
        // save-filter interactors all capture this provider and so reach one repository object.
        filterRepositoryProvider = DoubleCheck.provider(FilterRepositoryProvider_Factory.create(dataModule));
        searchInteractorProvider = SearchInteractorFactory.create(entryRepositoryProvider, filterRepositoryProvider);
        getFilterInteractorProvider = GetFilterInteractorFactory.create(filterRepositoryProvider);
        // SearchViewModel reads the filter through the get-filter interactor. FilterViewModel
        // below reads it and saves it, both through the same cached repository.
        searchViewModelProvider = SearchViewModelFactory.create(searchInteractorProvider, getFilterInteractorProvider);
        saveFilterInteractorProvider = SaveFilterInteractorFactory.create(filterRepositoryProvider);
        filterViewModelProvider = FilterViewModelFactory.create(getFilterInteractorProvider, saveFilterInteractorProvider);
        // Last assignment of the first pass; the matching delete-history interactor opens the
        // second pass.
        fetchHistoryEntryListInteractorProvider = FetchHistoryEntryListInteractorFactory.create(historyEntryDaoProvider);
    }

    /**
     * Second pass. Every field it reads must come from the first pass or from an earlier line of
     * this method. For example, conjugationRepositoryProvider is assigned before the two
     * conjugation interactors that capture it.
     */
    private void initializeServiceAndFragmentInjectors(
            AppModule appModule,
            DatabaseModule databaseModule,
            DataModule dataModule,
            InterceptorsModule interceptorsModule,
            NetworkModule networkModule,
            DictionaryModule dictionaryModule,
            Application applicationInstance) {
        // Deletion uses the same cached history DAO as insertion and listing.
        deleteHistoryEntriesInteractorProvider = DeleteHistoryEntriesInteractorFactory.create(historyEntryDaoProvider);
        entryHistoryViewModelProvider = EntryHistoryViewModelFactory.create(fetchHistoryEntryListInteractorProvider, deleteHistoryEntriesInteractorProvider);
        // Listing uses the cached favorites DAO, so the list, lookup and toggle interactors share
        // one DAO object.
        fetchFavoritesEntryListInteractorProvider = FetchFavoritesEntryListInteractorFactory.create(favoritesEntryDaoProvider);
        // Combines listing with the first-pass favorite toggle interactor, which must already be
        // assigned.
        entryFavoritesViewModelProvider = EntryFavoritesViewModelFactory.create(fetchFavoritesEntryListInteractorProvider, insertOrDeleteFavoriteEntryInteractorProvider);
        // Registration and profile fetch use the uncached user repository provider from the first
        // pass.
        registerUserInteractorProvider = RegisterUserInteractorFactory.create(userRepositoryProvider);
        getProfileInteractorProvider = GetProfileInteractorFactory.create(userRepositoryProvider);
        // Built from Moshi alone, not from RestApi, and not cached here. Login, LicensePresenter
        // and LicenseManager take this provider.
        apiServiceProvider = ApiServiceFactory.create(moshiProvider);
        // Device revoke and register both go through the license repository.
        revokeDeviceInteractorProvider = RevokeDeviceInteractorFactory.create(licenseRepositoryProvider);
        registerDeviceInteractorProvider = RegisterDeviceInteractorFactory.create(licenseRepositoryProvider);
        // LoginViewModel takes eight providers: registration, login, preferences, profile,
        // activation check, ApiService, device revoke and device register.
        loginViewModelProvider = LoginViewModelFactory.create(registerUserInteractorProvider, loginInteractorProvider, userPreferencesInteractorProvider, getProfileInteractorProvider, checkActivationInteractorProvider, apiServiceProvider, revokeDeviceInteractorProvider, registerDeviceInteractorProvider);
        // Settings reads only user preferences.
        settingsViewModelProvider = SettingsViewModelFactory.create(userPreferencesInteractorProvider);
        // Password updates go through the user repository.
        updatePasswordInteractorProvider = UpdatePasswordInteractorFactory.create(userRepositoryProvider);
        // ValidateFieldsInteractorProvider.get() runs once here, while the graph is being built. Every
        // ChangePasswordViewModel receives that same value; it is never read again afterwards.
        changePasswordViewModelProvider = ChangePasswordViewModelFactory.create(ValidateFieldsInteractorProvider.get(), updatePasswordInteractorProvider);
        // Email updates go through the user repository as well.
        updateEmailInteractorProvider = UpdateEmailInteractorFactory.create(userRepositoryProvider);
        // Another ValidateFieldsInteractorProvider.get() call made during construction. Every
        // ChangeEmailViewModel receives the value returned here.
        changeEmailViewModelProvider = ChangeEmailViewModelFactory.create(ValidateFieldsInteractorProvider.get(), updateEmailInteractorProvider);
        // Takes the cached PreferencesHelper provider directly, alongside the user repository,
        // rather than the preferences interactor.
        updateProfileInteractorProvider = UpdateProfileInteractorFactory.create(userRepositoryProvider, preferencesHelperProvider);
        // A third construction-time get(). EditProfileViewModel also takes the preferences
        // interactor and the update-profile interactor.
        editProfileViewModelProvider = EditProfileViewModelFactory.create(ValidateFieldsInteractorProvider.get(), userPreferencesInteractorProvider, updateProfileInteractorProvider);
        // Cached repository over the same conjugation data source that the entry repository uses.
        conjugationRepositoryProvider = DoubleCheck.provider(ConjugationRepositoryFactory.create(appDatabaseDaoProvider));
        // Search and find both capture the cached conjugation repository, and each interactor
        // feeds one ViewModel.
        searchConjugationInteractorProvider = SearchConjugationInteractorFactory.create(conjugationRepositoryProvider);
        conjugationSearchViewModelProvider = ConjugationSearchViewModelFactory.create(searchConjugationInteractorProvider);
        findConjugationInteractorProvider = FindConjugationInteractorFactory.create(conjugationRepositoryProvider);
        conjugationDetailViewModelProvider = ConjugationDetailViewModelFactory.create(findConjugationInteractorProvider);
        // LicensePresenter takes preferences, license activation, device register, ApiService and
        // device revoke.
        licensePresenterProvider = LicensePresenterFactory.create(userPreferencesInteractorProvider, activateLicenseInteractorProvider, registerDeviceInteractorProvider, apiServiceProvider, revokeDeviceInteractorProvider);
        // LicenseManager takes the same providers as LicensePresenter except device revoke.
        licenseManagerProvider = LicenseManagerFactory.create(userPreferencesInteractorProvider, registerDeviceInteractorProvider, apiServiceProvider, activateLicenseInteractorProvider);
    }

    /**
     * The only place in this class where the App gets its dispatchers. Each call builds two new
     * dispatchers, each from a freshly built map, so calling inject(App) again builds them anew.
     */
    private App injectApp(App instance) {
        AppInjector.setActivityInjector(instance, activityInjector());
        AppInjector.setServiceInjector(instance, serviceInjector());
        return instance;
    }

    /**
     * Rebuilt on every call. activityInjector(), serviceInjector() and each activity's
     * fragmentInjector() call it, so every dispatcher gets its own map holding the same 36
     * provider objects. Keys are exact classes, and DispatchingAndroidInjector matches an instance
     * by its runtime class name, so a subclass of a listed class finds no entry. Example:
     * injecting a SettingsFragment looks up SettingsFragment.class and gets
     * settingsFragmentSubcomponentBuilderProvider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // Exactly 36 entries follow, matching the expected size given here.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.home.HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment.class, (Provider) dictionaryFragmentSubcomponentBuilderProvider)
                .put(PublicationDetailActivity.class, (Provider) publicationDetailActivitySubcomponentBuilderProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                .put(DownloadDatabaseActivity.class, (Provider) downloadDatabaseActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment.class, (Provider) updateDialogFragmentSubcomponentBuilderProvider)
                .put(EntryDetailActivity.class, (Provider) entryDetailActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog.class, (Provider) homonymSelectionDialogSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment.class, (Provider) dailyWordFragmentSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.search.SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
                .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.filter.FilterDialog.class, (Provider) filterDialogSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment.class, (Provider) entryHistoryFragmentSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment.class, (Provider) entryFavoritesFragmentSubcomponentBuilderProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.guide.GuideSections.class, (Provider) guideSectionsSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.guide.GuideFragment.class, (Provider) guideFragmentSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
                .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
                .put(ChangeEmailActivity.class, (Provider) changeEmailActivitySubcomponentBuilderProvider)
                .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationFragment.class, (Provider) conjugationFragmentSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment.class, (Provider) conjugationSearchFragmentSubcomponentBuilderProvider)
                .put(ConjugationDetailActivity.class, (Provider) conjugationDetailActivitySubcomponentBuilderProvider)
                .put(ConjugationSearchActivity.class, (Provider) conjugationSearchActivitySubcomponentBuilderProvider)
                .put(AboutDictionaryActivity.class, (Provider) aboutDictionaryActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.about.AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
                .put(ContactActivity.class, (Provider) contactActivitySubcomponentBuilderProvider)
                .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
                .put(LicenseActivity.class, (Provider) licenseActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen.class, (Provider) licenseFragmentSubcomponentBuilderProvider)
                .put(SubscriptionsActivity.class, (Provider) subscriptionsActivitySubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.feature.field.FieldScreen.class, (Provider) fieldScreenSubcomponentBuilderProvider)
                .put(br.com.bridetra.aurelio.ui.StubFragment.class, (Provider) stubFragmentSubcomponentBuilderProvider)
                .put(DownloadService.class, (Provider) downloadServiceInjectorBuilderProvider)
                .build();
    }

    /**
     * The empty second map means no string-keyed factories, so only the class map is consulted. If
     * a class is missing from that map, the dispatcher's inject fails because no factory can be
     * found.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Uses activityInjectorMap() as well, so the service dispatcher holds all 36 entries. A
     * DownloadService lookup reaches downloadServiceInjectorBuilderProvider.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Rebuilt on each call, always with the same provider objects. A request for
     * SearchViewModel.class reaches searchViewModelProvider, which builds from the search and
     * get-filter interactor providers, which in turn read the cached entry and filter
     * repositories.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
        // Exactly 21 entries follow, matching this expected size.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(21)
                .put(MainViewModel.class, (Provider) mainViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.home.HomeViewModel.class, (Provider) homeViewModelProvider)
                .put(AlphabetViewModel.class, (Provider) dictionaryViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.splash.SplashViewModel.class, (Provider) splashViewModelProvider)
                .put(DatabaseInfoPresenter.class, (Provider) updateDialogViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionViewModel.class, (Provider) homonymSelectionViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailViewModel.class, (Provider) entryDetailViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.daily_word.DailyWordViewModel.class, (Provider) dailyWordViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.search.SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.filter.FilterViewModel.class, (Provider) filterViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryViewModel.class, (Provider) entryHistoryViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesViewModel.class, (Provider) entryFavoritesViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.login.LoginViewModel.class, (Provider) loginViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.settings.SettingsViewModel.class, (Provider) settingsViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.settings.change_password.ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.settings.change_email.ChangeEmailViewModel.class, (Provider) changeEmailViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.settings.edit_profile.EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchViewModel.class, (Provider) conjugationSearchViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationDetailViewModel.class, (Provider) conjugationDetailViewModelProvider)
                .put(br.com.bridetra.aurelio.ui.feature.license.LicensePresenter.class, (Provider) licensePresenterProvider)
                .put(br.com.bridetra.aurelio.ui.feature.license.LicenseManager.class, (Provider) licenseManagerProvider)
                .build();
    }

    /**
     * Each screen injection that asks for a factory gets a new ViewModelFactory over a new map.
     * The providers inside those maps are shared.
     */
    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelFactoryMap());
    }

    /**
     * Built directly, not through userPreferencesInteractorProvider. Each call makes a new
     * interactor around the cached PreferencesHelper; DownloadService is the caller.
     */
    private UserPreferencesInteractor userPreferencesInteractor() {
        return new UserPreferencesInteractor(preferencesHelperProvider.get());
    }

    /**
     * A new repository on each call, around the cached RestApi.
     */
    private DatabaseInfoRepository databaseInfoRepository() {
        return new DatabaseInfoRepository(restApiProvider.get());
    }

    /**
     * A new interactor over a new repository on every call. Together with
     * userPreferencesInteractor(), it serves DownloadService only.
     */
    private GetDatabaseInfoInteractor getDatabaseInfoInteractor() {
        return new GetDatabaseInfoInteractor(databaseInfoRepository());
    }

    @Override
    public void inject(App app) {
        // Sets both dispatchers on the App; no other method in this class does so.
        injectApp(app);
    }

    // ===== Inner Subcomponent Classes =====

    private final class DownloadServiceInjectorImpl implements ServiceModule.DownloadServiceSubcomponent {
        /**
         * The service is null-checked by the builder but not stored; inject works on the instance
         * passed to it.
         */
        private DownloadServiceInjectorImpl(DownloadService downloadService) {}

        /**
         * Trace for a DownloadService: serviceInjector finds
         * downloadServiceInjectorBuilderProvider, and its get() returns a new
         * DownloadServiceInjectorBuilder. create checks the service and returns this class, and
         * inject arrives here. This method sets preferences, database info and the holder in that
         * order.
         */
        private DownloadService injectService(DownloadService downloadService) {
            DownloadServiceInjector.injectPreferences(downloadService, userPreferencesInteractor());
            DownloadServiceInjector.injectInteractor(downloadService, getDatabaseInfoInteractor());
            // The cached holder, the same object the entry and conjugation local data sources were
            // built on.
            DownloadServiceInjector.injectDbHolder(downloadService, dictionaryDatabaseHolderProvider.get());
            return downloadService;
        }

        @Override
        public void inject(DownloadService downloadService) {
            injectService(downloadService);
        }
    }

    private final class DownloadServiceInjectorBuilder implements ServiceModule.DownloadServiceSubcomponent.Builder {
        @Override
        public ServiceModule.DownloadServiceSubcomponent create(DownloadService instance) {
            // Preconditions.checkNotNull throws NullPointerException for a null service before any
            // implementation is made.
            Preconditions.checkNotNull(instance);
            return new DownloadServiceInjectorImpl(instance);
        }
    }

    private final class StubFragmentSubcomponentImpl implements ActivityBindingModule.Builder {
        /**
         * Nothing is injected into StubFragment. Its map entry makes a lookup for that class find
         * a factory instead of failing.
         */
        private StubFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.StubFragment stubFragment) {}

        @Override
        public void inject(br.com.bridetra.aurelio.ui.StubFragment instance) {}
    }

    private final class StubFragmentSubcomponentBuilder implements ActivityBindingModule.Builder.Factory {
        @Override
        public ActivityBindingModule.Builder create(br.com.bridetra.aurelio.ui.StubFragment stubFragment) {
            Preconditions.checkNotNull(stubFragment);
            return new StubFragmentSubcomponentImpl(stubFragment);
        }
    }

    /**
     * FieldScreen gets the shared entry, word class and rubric repositories.
     */
    private final class FieldScreenSubcomponentImpl implements FeatureBindingModule.Builder {
        private FieldScreenSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.field.FieldScreen fieldScreen) {}

        /**
         * Unlike the fragment implementations, this one sets no ViewModel factory; FieldScreen
         * receives only repository objects.
         */
        private br.com.bridetra.aurelio.ui.feature.field.FieldScreen injectScreen(br.com.bridetra.aurelio.ui.feature.field.FieldScreen fieldScreen) {
            FieldInjector.injectEntryRepository(fieldScreen, entryRepositoryProvider.get());
            FieldInjector.injectRubricRepository(fieldScreen, rubricRepositoryProvider.get());
            FieldInjector.injectWordClassRepository(fieldScreen, wordClassRepositoryProvider.get());
            return fieldScreen;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.field.FieldScreen fieldScreen) {
            injectScreen(fieldScreen);
        }
    }

    private final class FieldScreenSubcomponentBuilder implements FeatureBindingModule.Builder.Factory {
        @Override
        public FeatureBindingModule.Builder create(br.com.bridetra.aurelio.ui.feature.field.FieldScreen fieldScreen) {
            Preconditions.checkNotNull(fieldScreen);
            return new FieldScreenSubcomponentImpl(fieldScreen);
        }
    }

    private final class SubscriptionsActivitySubcomponentImpl implements SubscriptionsNavigation.Route {
        /**
         * SubscriptionsActivity gets both a fragment dispatcher and a ViewModel factory.
         */
        private SubscriptionsActivitySubcomponentImpl(SubscriptionsActivity subscriptionsActivity) {}

        /**
         * A fragment dispatcher built from the same map as the activity dispatcher, so any of the
         * 36 mapped classes, not only fragments, resolves through it. Every activity
         * implementation in this class has an identical method.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private SubscriptionsActivity injectActivity(SubscriptionsActivity subscriptionsActivity) {
            BaseActivityInjector.setInjector(subscriptionsActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(subscriptionsActivity, viewModelFactory());
            return subscriptionsActivity;
        }

        @Override
        public void inject(SubscriptionsActivity subscriptionsActivity) {
            injectActivity(subscriptionsActivity);
        }
    }

    private final class SubscriptionsActivitySubcomponentBuilder implements SubscriptionsNavigation.Route.Bindings {
        @Override
        public SubscriptionsNavigation.Route create(SubscriptionsActivity subscriptionsActivity) {
            Preconditions.checkNotNull(subscriptionsActivity);
            return new SubscriptionsActivitySubcomponentImpl(subscriptionsActivity);
        }
    }

    private final class LicenseDetailScreenSubcomponentImpl implements LicenseDetailNavigation.Route {
        /**
         * LicenseDetailScreen gets only a ViewModel factory, through the fragment injector.
         */
        private LicenseDetailScreenSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen detailScreen) {}

        private br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen injectScreen(br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen detailScreen) {
            ViewModelFragmentInjector.setFactory(detailScreen, viewModelFactory());
            return detailScreen;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen detailScreen) {
            injectScreen(detailScreen);
        }
    }

    private final class LicenseDetailScreenSubcomponentBuilder implements LicenseDetailNavigation.Route.Bindings {
        @Override
        public LicenseDetailNavigation.Route create(br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen detailScreen) {
            Preconditions.checkNotNull(detailScreen);
            return new LicenseDetailScreenSubcomponentImpl(detailScreen);
        }
    }

    private final class LicenseActivitySubcomponentImpl implements LicenseNavigation.Route {
        /**
         * LicenseActivity gets a fragment dispatcher only, with no ViewModel factory.
         */
        private LicenseActivitySubcomponentImpl(LicenseActivity licenseActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private LicenseActivity injectActivity(LicenseActivity licenseActivity) {
            BaseActivityInjector.setInjector(licenseActivity, fragmentInjector());
            return licenseActivity;
        }

        @Override
        public void inject(LicenseActivity licenseActivity) {
            injectActivity(licenseActivity);
        }
    }

    private final class LicenseActivitySubcomponentBuilder implements LicenseNavigation.Route.Bindings {
        @Override
        public LicenseNavigation.Route create(LicenseActivity licenseActivity) {
            Preconditions.checkNotNull(licenseActivity);
            return new LicenseActivitySubcomponentImpl(licenseActivity);
        }
    }

    private final class WebViewActivitySubcomponentImpl implements WebViewNavigation.Route {
        /**
         * WebViewActivity gets a fragment dispatcher only.
         */
        private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private WebViewActivity injectActivity(WebViewActivity webViewActivity) {
            BaseActivityInjector.setInjector(webViewActivity, fragmentInjector());
            return webViewActivity;
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectActivity(webViewActivity);
        }
    }

    private final class WebViewActivitySubcomponentBuilder implements WebViewNavigation.Route.Bindings {
        @Override
        public WebViewNavigation.Route create(WebViewActivity webViewActivity) {
            Preconditions.checkNotNull(webViewActivity);
            return new WebViewActivitySubcomponentImpl(webViewActivity);
        }
    }

    private final class ContactActivitySubcomponentImpl implements ContactNavigation.Route {
        /**
         * ContactActivity gets a fragment dispatcher only.
         */
        private ContactActivitySubcomponentImpl(ContactActivity contactActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private ContactActivity injectActivity(ContactActivity contactActivity) {
            BaseActivityInjector.setInjector(contactActivity, fragmentInjector());
            return contactActivity;
        }

        @Override
        public void inject(ContactActivity contactActivity) {
            injectActivity(contactActivity);
        }
    }

    private final class ContactActivitySubcomponentBuilder implements ContactNavigation.Route.Bindings {
        @Override
        public ContactNavigation.Route create(ContactActivity contactActivity) {
            Preconditions.checkNotNull(contactActivity);
            return new ContactActivitySubcomponentImpl(contactActivity);
        }
    }

    private final class AboutFragmentSubcomponentImpl implements AboutFragmentNavigation.Route {
        /**
         * AboutFragment receives nothing; its map entry only lets a lookup for it succeed.
         */
        private AboutFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.about.AboutFragment aboutFragment) {}

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.about.AboutFragment instance) {}
    }

    private final class AboutFragmentSubcomponentBuilder implements AboutFragmentNavigation.Route.Bindings {
        @Override
        public AboutFragmentNavigation.Route create(br.com.bridetra.aurelio.ui.feature.about.AboutFragment aboutFragment) {
            Preconditions.checkNotNull(aboutFragment);
            return new AboutFragmentSubcomponentImpl(aboutFragment);
        }
    }

    private final class AboutDictionaryActivitySubcomponentImpl implements AboutDictionaryNavigation.Route {
        /**
         * AboutDictionaryActivity gets a fragment dispatcher only.
         */
        private AboutDictionaryActivitySubcomponentImpl(AboutDictionaryActivity aboutDictionaryActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private AboutDictionaryActivity injectActivity(AboutDictionaryActivity aboutDictionaryActivity) {
            BaseActivityInjector.setInjector(aboutDictionaryActivity, fragmentInjector());
            return aboutDictionaryActivity;
        }

        @Override
        public void inject(AboutDictionaryActivity activity) {
            injectActivity(activity);
        }
    }

    private final class AboutDictionaryActivitySubcomponentBuilder implements AboutDictionaryNavigation.Route.Bindings {
        @Override
        public AboutDictionaryNavigation.Route create(AboutDictionaryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutDictionaryActivitySubcomponentImpl(activity);
        }
    }

    private final class ConjugationSearchActivitySubcomponentImpl implements ConjugationSearchNavigation.Route {
        /**
         * Gets both a fragment dispatcher and a factory; ConjugationSearchViewModel.class is one
         * of that factory's keys.
         */
        private ConjugationSearchActivitySubcomponentImpl(ConjugationSearchActivity conjugationSearchActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private ConjugationSearchActivity injectActivity(ConjugationSearchActivity conjugationSearchActivity) {
            BaseActivityInjector.setInjector(conjugationSearchActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(conjugationSearchActivity, viewModelFactory());
            return conjugationSearchActivity;
        }

        @Override
        public void inject(ConjugationSearchActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ConjugationSearchActivitySubcomponentBuilder implements ConjugationSearchNavigation.Route.Bindings {
        @Override
        public ConjugationSearchNavigation.Route create(ConjugationSearchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConjugationSearchActivitySubcomponentImpl(activity);
        }
    }

    private final class ConjugationDetailActivitySubcomponentImpl implements ConjugationDetailNavigation.Route {
        /**
         * Gets both a fragment dispatcher and a factory; ConjugationDetailViewModel.class is one
         * of that factory's keys.
         */
        private ConjugationDetailActivitySubcomponentImpl(ConjugationDetailActivity conjugationDetailActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private ConjugationDetailActivity injectActivity(ConjugationDetailActivity conjugationDetailActivity) {
            BaseActivityInjector.setInjector(conjugationDetailActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(conjugationDetailActivity, viewModelFactory());
            return conjugationDetailActivity;
        }

        @Override
        public void inject(ConjugationDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ConjugationDetailActivitySubcomponentBuilder implements ConjugationDetailNavigation.Route.Bindings {
        @Override
        public ConjugationDetailNavigation.Route create(ConjugationDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConjugationDetailActivitySubcomponentImpl(activity);
        }
    }

    private final class ConjugationSearchFragmentSubcomponentImpl implements ConjugationTableNavigation.Route {
        /**
         * Registered under ConjugationSearchFragment with a ConjugationTableNavigation route type.
         * It receives a ViewModel factory only.
         */
        private ConjugationSearchFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment conjugationSearchFragment) {}

        private br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment injectFragment(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment conjugationSearchFragment) {
            ViewModelFragmentInjector.setFactory(conjugationSearchFragment, viewModelFactory());
            return conjugationSearchFragment;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class ConjugationSearchFragmentSubcomponentBuilder implements ConjugationTableNavigation.Route.Bindings {
        @Override
        public ConjugationTableNavigation.Route create(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConjugationSearchFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ConjugationFragmentSubcomponentImpl implements ConjugationFragmentNavigation.Route {
        /**
         * ConjugationFragment receives nothing; its map entry only lets a lookup for it succeed.
         */
        private ConjugationFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationFragment conjugationFragment) {}

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationFragment instance) {}
    }

    private final class ConjugationFragmentSubcomponentBuilder implements ConjugationFragmentNavigation.Route.Bindings {
        @Override
        public ConjugationFragmentNavigation.Route create(br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConjugationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EditProfileActivitySubcomponentImpl implements EditProfileNavigation.Route {
        /**
         * EditProfileActivity gets a fragment dispatcher and a factory that resolves
         * EditProfileViewModel.
         */
        private EditProfileActivitySubcomponentImpl(EditProfileActivity editProfileActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private EditProfileActivity injectActivity(EditProfileActivity editProfileActivity) {
            BaseActivityInjector.setInjector(editProfileActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(editProfileActivity, viewModelFactory());
            return editProfileActivity;
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectActivity(activity);
        }
    }

    private final class EditProfileActivitySubcomponentBuilder implements EditProfileNavigation.Route.Bindings {
        @Override
        public EditProfileNavigation.Route create(EditProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EditProfileActivitySubcomponentImpl(activity);
        }
    }

    private final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailNavigation.Route {
        /**
         * ChangeEmailActivity gets a fragment dispatcher and a factory that resolves
         * ChangeEmailViewModel.
         */
        private ChangeEmailActivitySubcomponentImpl(ChangeEmailActivity changeEmailActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private ChangeEmailActivity injectActivity(ChangeEmailActivity changeEmailActivity) {
            BaseActivityInjector.setInjector(changeEmailActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(changeEmailActivity, viewModelFactory());
            return changeEmailActivity;
        }

        @Override
        public void inject(ChangeEmailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ChangeEmailActivitySubcomponentBuilder implements ChangeEmailNavigation.Route.Bindings {
        @Override
        public ChangeEmailNavigation.Route create(ChangeEmailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeEmailActivitySubcomponentImpl(activity);
        }
    }

    private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordNavigation.Route {
        /**
         * ChangePasswordActivity gets a fragment dispatcher and a factory that resolves
         * ChangePasswordViewModel.
         */
        private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity changePasswordActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private ChangePasswordActivity injectActivity(ChangePasswordActivity changePasswordActivity) {
            BaseActivityInjector.setInjector(changePasswordActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(changePasswordActivity, viewModelFactory());
            return changePasswordActivity;
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ChangePasswordActivitySubcomponentBuilder implements ChangePasswordNavigation.Route.Bindings {
        @Override
        public ChangePasswordNavigation.Route create(ChangePasswordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangePasswordActivitySubcomponentImpl(activity);
        }
    }

    private final class SettingsFragmentSubcomponentImpl implements SettingsNavigation.Route {
        /**
         * SettingsFragment gets only a factory; SettingsViewModel in it reads user preferences
         * alone.
         */
        private SettingsFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment settingsFragment) {}

        private br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment injectFragment(br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment settingsFragment) {
            ViewModelFragmentInjector.setFactory(settingsFragment, viewModelFactory());
            return settingsFragment;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class SettingsFragmentSubcomponentBuilder implements SettingsNavigation.Route.Bindings {
        @Override
        public SettingsNavigation.Route create(br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class GuideFragmentSubcomponentImpl implements GuideNavigation.Route {
        /**
         * GuideFragment receives nothing; its map entry only lets a lookup for it succeed.
         */
        private GuideFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.guide.GuideFragment guideFragment) {}

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.guide.GuideFragment instance) {}
    }

    private final class GuideFragmentSubcomponentBuilder implements GuideNavigation.Route.Bindings {
        @Override
        public GuideNavigation.Route create(br.com.bridetra.aurelio.ui.feature.guide.GuideFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GuideFragmentSubcomponentImpl(fragment);
        }
    }

    private final class GuideSectionsSubcomponentImpl implements GuideSectionsNavigation.Route {
        /**
         * GuideSections receives nothing either.
         */
        private GuideSectionsSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.guide.GuideSections guideSections) {}

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.guide.GuideSections instance) {}
    }

    private final class GuideSectionsSubcomponentBuilder implements GuideSectionsNavigation.Route.Bindings {
        @Override
        public GuideSectionsNavigation.Route create(br.com.bridetra.aurelio.ui.feature.guide.GuideSections fragment) {
            Preconditions.checkNotNull(fragment);
            return new GuideSectionsSubcomponentImpl(fragment);
        }
    }

    private final class LoginActivitySubcomponentImpl implements LoginNavigation.Route {
        /**
         * LoginActivity gets a fragment dispatcher and a factory that resolves LoginViewModel.
         */
        private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private LoginActivity injectActivity(LoginActivity loginActivity) {
            BaseActivityInjector.setInjector(loginActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(loginActivity, viewModelFactory());
            return loginActivity;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LoginActivitySubcomponentBuilder implements LoginNavigation.Route.Bindings {
        @Override
        public LoginNavigation.Route create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    private final class EntryFavoritesFragmentSubcomponentImpl implements EntryFavoritesNavigation.Route {
        private EntryFavoritesFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment favoritesFragment) {}

        /**
         * The factory is set through the fragment injector; the word class interactor goes in
         * through FragmentInjector from the entry_favorites package.
         */
        private br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment injectFragment(br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment fragment) {
            ViewModelFragmentInjector.setFactory(fragment, viewModelFactory());
            FragmentInjector.injectWordClassesInteractor(fragment, wordClassInteractor());
            return fragment;
        }

        /**
         * A new interactor on each call, around the cached word class repository. The
         * SearchActivity, SearchFragment, EntryHistoryFragment and DictionaryFragment
         * implementations each have the same method.
         */
        private GetWordClassesInteractor wordClassInteractor() {
            return new GetWordClassesInteractor(wordClassRepositoryProvider.get());
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class EntryFavoritesFragmentSubcomponentBuilder implements EntryFavoritesNavigation.Route.Bindings {
        @Override
        public EntryFavoritesNavigation.Route create(br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EntryFavoritesFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EntryHistoryFragmentSubcomponentImpl implements EntryHistoryNavigation.Route {
        private EntryHistoryFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment entryHistoryFragment) {}

        private br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment injectScreen(br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment screen) {
            ViewModelFragmentInjector.setFactory(screen, viewModelFactory());
            // Word classes go in through WordClassesInjector, a different helper from the one the
            // favorites fragment uses.
            WordClassesInjector.injectInteractor(screen, wordClassInteractor());
            return screen;
        }

        private GetWordClassesInteractor wordClassInteractor() {
            return new GetWordClassesInteractor(wordClassRepositoryProvider.get());
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment screen) {
            injectScreen(screen);
        }
    }

    private final class EntryHistoryFragmentSubcomponentBuilder implements EntryHistoryNavigation.Route.Bindings {
        @Override
        public EntryHistoryNavigation.Route create(br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment screen) {
            Preconditions.checkNotNull(screen);
            return new EntryHistoryFragmentSubcomponentImpl(screen);
        }
    }

    /**
     * Injected through the dialog injector, so FilterDialog must be the type that
     * ViewModelDialogInjector accepts.
     */
    private final class FilterDialogSubcomponentImpl implements FilterDialogNavigation.Route {
        private FilterDialogSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.filter.FilterDialog filterDialog) {}

        private br.com.bridetra.aurelio.ui.feature.filter.FilterDialog injectScreen(br.com.bridetra.aurelio.ui.feature.filter.FilterDialog screen) {
            // Only the ViewModel factory is set; FilterViewModel is the map entry that reads and
            // saves the filter.
            ViewModelDialogInjector.setFactory(screen, viewModelFactory());
            return screen;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.filter.FilterDialog screen) {
            injectScreen(screen);
        }
    }

    private final class FilterDialogSubcomponentBuilder implements FilterDialogNavigation.Route.Bindings {
        @Override
        public FilterDialogNavigation.Route create(br.com.bridetra.aurelio.ui.feature.filter.FilterDialog screen) {
            Preconditions.checkNotNull(screen);
            return new FilterDialogSubcomponentImpl(screen);
        }
    }

    private final class SearchActivitySubcomponentImpl implements SearchNavigation.Route {
        /**
         * Trace: the activity dispatcher looks up SearchActivity.class and calls
         * searchActivitySubcomponentBuilderProvider.get(), receiving a new builder. create checks
         * the activity and returns this class, and inject then sets the fragment dispatcher, the
         * factory and a word class interactor.
         */
        private SearchActivitySubcomponentImpl(SearchActivity searchActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private GetWordClassesInteractor wordClassInteractor() {
            return new GetWordClassesInteractor(wordClassRepositoryProvider.get());
        }

        private SearchActivity injectActivity(SearchActivity searchActivity) {
            BaseActivityInjector.setInjector(searchActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(searchActivity, viewModelFactory());
            // A fresh word class interactor, separate from the one SearchFragment gets through its
            // own implementation; both wrap one cached repository.
            SearchActivityInjector.injectWordClassesInteractor(searchActivity, wordClassInteractor());
            return searchActivity;
        }

        @Override
        public void inject(SearchActivity activity) {
            injectActivity(activity);
        }
    }

    private final class SearchActivitySubcomponentBuilder implements SearchNavigation.Route.Bindings {
        @Override
        public SearchNavigation.Route create(SearchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Gets a ViewModel factory and a fresh WordClassInteractor through SearchFragmentInjector.
     */
    private final class SearchFragmentSubcomponentImpl implements SearchFragmentNavigation.Route {
        private SearchFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.search.SearchFragment searchFragment) {}

        private br.com.bridetra.aurelio.ui.feature.search.SearchFragment injectFragment(br.com.bridetra.aurelio.ui.feature.search.SearchFragment fragment) {
            ViewModelFragmentInjector.setFactory(fragment, viewModelFactory());
            SearchFragmentInjector.injectWordClassesInteractor(fragment, wordClassInteractor());
            return fragment;
        }

        private GetWordClassesInteractor wordClassInteractor() {
            return new GetWordClassesInteractor(wordClassRepositoryProvider.get());
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.search.SearchFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class SearchFragmentSubcomponentBuilder implements SearchFragmentNavigation.Route.Bindings {
        @Override
        public SearchFragmentNavigation.Route create(br.com.bridetra.aurelio.ui.feature.search.SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(fragment);
        }
    }

    private final class DailyWordFragmentSubcomponentImpl implements DailyWordNavigation.Route {
        /**
         * DailyWordFragment gets only a factory, which resolves DailyWordViewModel.
         */
        private DailyWordFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment dailyWordFragment) {}

        private br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment injectFragment(br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment fragment) {
            ViewModelFragmentInjector.setFactory(fragment, viewModelFactory());
            return fragment;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class DailyWordFragmentSubcomponentBuilder implements DailyWordNavigation.Route.Bindings {
        @Override
        public DailyWordNavigation.Route create(br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DailyWordFragmentSubcomponentImpl(fragment);
        }
    }

    private final class HomonymSelectionDialogSubcomponentImpl implements HomonymSelectionNavigation.Route {
        private HomonymSelectionDialogSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog homonymSelectionDialog) {}

        private br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog injectDialog(br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog dialog) {
            // HomonymSelectionDialog goes through the dialog injector, like FilterDialog and
            // UpdateDialogFragment.
            ViewModelDialogInjector.setFactory(dialog, viewModelFactory());
            return dialog;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog homonymSelectionDialog) {
            injectDialog(homonymSelectionDialog);
        }
    }

    private final class HomonymSelectionDialogSubcomponentBuilder implements HomonymSelectionNavigation.Route.Bindings {
        @Override
        public HomonymSelectionNavigation.Route create(br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog homonymSelectionDialog) {
            Preconditions.checkNotNull(homonymSelectionDialog);
            return new HomonymSelectionDialogSubcomponentImpl(homonymSelectionDialog);
        }
    }

    private final class EntryDetailActivitySubcomponentImpl implements EntryDetailNavigation.Route {
        /**
         * EntryDetailActivity gets a fragment dispatcher and a factory that resolves
         * EntryDetailViewModel.
         */
        private EntryDetailActivitySubcomponentImpl(EntryDetailActivity entryDetailActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private EntryDetailActivity injectActivity(EntryDetailActivity entryDetailActivity) {
            BaseActivityInjector.setInjector(entryDetailActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(entryDetailActivity, viewModelFactory());
            return entryDetailActivity;
        }

        @Override
        public void inject(EntryDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class EntryDetailActivitySubcomponentBuilder implements EntryDetailNavigation.Route.Bindings {
        @Override
        public EntryDetailNavigation.Route create(EntryDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EntryDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injected through the dialog injector, like FilterDialog.
     */
    private final class UpdateDialogFragmentSubcomponentImpl implements UpdateDialogNavigation.Route {
        private UpdateDialogFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment updateDialogFragment) {}

        private br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment injectScreen(br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment screen) {
            ViewModelDialogInjector.setFactory(screen, viewModelFactory());
            return screen;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment screen) {
            injectScreen(screen);
        }
    }

    private final class UpdateDialogFragmentSubcomponentBuilder implements UpdateDialogNavigation.Route.Bindings {
        @Override
        public UpdateDialogNavigation.Route create(br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment screen) {
            Preconditions.checkNotNull(screen);
            return new UpdateDialogFragmentSubcomponentImpl(screen);
        }
    }

    private final class DownloadDatabaseActivitySubcomponentImpl implements DownloadDatabaseNavigation.Route {
        /**
         * DownloadDatabaseActivity gets a fragment dispatcher only; the dependencies for
         * downloading are set on DownloadService instead.
         */
        private DownloadDatabaseActivitySubcomponentImpl(DownloadDatabaseActivity downloadDatabaseActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private DownloadDatabaseActivity injectActivity(DownloadDatabaseActivity downloadDatabaseActivity) {
            BaseActivityInjector.setInjector(downloadDatabaseActivity, fragmentInjector());
            return downloadDatabaseActivity;
        }

        @Override
        public void inject(DownloadDatabaseActivity activity) {
            injectActivity(activity);
        }
    }

    private final class DownloadDatabaseActivitySubcomponentBuilder implements DownloadDatabaseNavigation.Route.Bindings {
        @Override
        public DownloadDatabaseNavigation.Route create(DownloadDatabaseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DownloadDatabaseActivitySubcomponentImpl(activity);
        }
    }

    private final class SplashActivitySubcomponentBuilder implements SplashNavigation.Route.Bindings {
        @Override
        public SplashNavigation.Route create(SplashActivity splashActivity) {
            // Declared ahead of its implementation class, which Java allows for member classes.
            Preconditions.checkNotNull(splashActivity);
            return new SplashActivitySubcomponentImpl(splashActivity);
        }
    }

    private final class SplashActivitySubcomponentImpl implements SplashNavigation.Route {
        /**
         * SplashActivity gets a fragment dispatcher and a factory that resolves SplashViewModel.
         */
        private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private SplashActivity injectActivity(SplashActivity splashActivity) {
            BaseActivityInjector.setInjector(splashActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(splashActivity, viewModelFactory());
            return splashActivity;
        }

        @Override
        public void inject(SplashActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PublicationDetailActivitySubcomponentImpl implements PublicationDetailNavigation.Route {
        /**
         * PublicationDetailActivity gets a fragment dispatcher only.
         */
        private PublicationDetailActivitySubcomponentImpl(PublicationDetailActivity publicationDetailActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private PublicationDetailActivity injectActivity(PublicationDetailActivity publicationDetailActivity) {
            BaseActivityInjector.setInjector(publicationDetailActivity, fragmentInjector());
            return publicationDetailActivity;
        }

        @Override
        public void inject(PublicationDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PublicationDetailActivitySubcomponentBuilder implements PublicationDetailNavigation.Route.Bindings {
        @Override
        public PublicationDetailNavigation.Route create(PublicationDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PublicationDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Gets a ViewModel factory and a fresh WordClassInteractor through DictionaryFragmentInjector.
     */
    private final class DictionaryFragmentSubcomponentImpl implements DictionaryNavigation.Route {
        private DictionaryFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment dictionaryFragment) {}

        private br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment injectScreen(br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment screen) {
            ViewModelFragmentInjector.setFactory(screen, viewModelFactory());
            // The factory is set first, then DictionaryFragmentInjector.inject receives a new word
            // class interactor.
            DictionaryFragmentInjector.inject(screen, wordClassInteractor());
            return screen;
        }

        private GetWordClassesInteractor wordClassInteractor() {
            return new GetWordClassesInteractor(wordClassRepositoryProvider.get());
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment screen) {
            injectScreen(screen);
        }
    }

    private final class DictionaryFragmentSubcomponentBuilder implements DictionaryNavigation.Route.Bindings {
        @Override
        public DictionaryNavigation.Route create(br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment screen) {
            Preconditions.checkNotNull(screen);
            return new DictionaryFragmentSubcomponentImpl(screen);
        }
    }

    /**
     * Besides the factory, this fragment receives the shared entry and word class repositories.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeNavigation.Route {
        private HomeFragmentSubcomponentImpl(br.com.bridetra.aurelio.ui.feature.home.HomeFragment homeFragment) {}

        private br.com.bridetra.aurelio.ui.feature.home.HomeFragment injectFragment(br.com.bridetra.aurelio.ui.feature.home.HomeFragment fragment) {
            ViewModelFragmentInjector.setFactory(fragment, viewModelFactory());
            HomeMembersInjector.injectEntryRepository(fragment, entryRepositoryProvider.get());
            HomeMembersInjector.injectWordClassRepository(fragment, wordClassRepositoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(br.com.bridetra.aurelio.ui.feature.home.HomeFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class HomeFragmentSubcomponentBuilder implements HomeNavigation.Route.Bindings {
        @Override
        public HomeNavigation.Route create(br.com.bridetra.aurelio.ui.feature.home.HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MainActivitySubcomponentImpl implements MainNavigation.Route {
        /**
         * MainActivity gets the fragment dispatcher shared by every activity implementation and a
         * factory that resolves MainViewModel.
         */
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private MainActivity injectActivity(MainActivity mainActivity) {
            BaseActivityInjector.setInjector(mainActivity, fragmentInjector());
            ViewModelActivityInjector.setFactory(mainActivity, viewModelFactory());
            return mainActivity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MainActivitySubcomponentBuilder implements MainNavigation.Route.Bindings {
        @Override
        public MainNavigation.Route create(MainActivity mainActivity) {
            Preconditions.checkNotNull(mainActivity);
            return new MainActivitySubcomponentImpl(mainActivity);
        }
    }

    // ===== Builder =====

    private static final class DaggerAppComponentBuilder implements ApplicationComponent.Builder {
        /**
         * Set only through application(...) or setApplication, and read by build().
         */
        private Application application;

        @Override
        public ApplicationComponent.Builder application(Application applicationInstance) {
            // Delegates to setApplication, so a null Application is rejected here with
            // NullPointerException rather than at build().
            return setApplication(applicationInstance);
        }

        @Override
        public ApplicationComponent build() {
            // If no Application was ever set, this throws IllegalStateException naming
            // Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build() creates fresh modules and a fresh component, so two builds share no
            // cached objects. NetworkModule is the only module given the Application.
            return new DaggerAppComponent(
                    new AppModule(),
                    new DatabaseModule(),
                    new DataModule(),
                    new InterceptorsModule(),
                    new NetworkModule(application),
                    new DictionaryModule(),
                    application);
        }

        public DaggerAppComponentBuilder setApplication(Application applicationInstance) {
            // checkNotNull returns its argument, so the field is assigned only when the value is
            // non-null.
            application = Preconditions.checkNotNull(applicationInstance);
            return this;
        }
    }
}
