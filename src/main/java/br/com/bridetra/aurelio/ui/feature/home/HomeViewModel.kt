/*
 * Holds the home screen state as one LiveData of HomeState, which two separate streams fill by
 * each replacing only its own field through update. Two more LiveData republish the stored auth
 * type and search limit. resetState starts the loads and releaseResources cancels them, while
 * onCleared disposes the container for good. toggleFavorite runs a write on the io scheduler and
 * reports nothing back to the screen.
 */
package br.com.bridetra.aurelio.ui.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor
import br.com.bridetra.aurelio.entity.FormattedDailyWord
import br.com.bridetra.aurelio.entity.local.FavoritesEntry
import br.com.bridetra.aurelio.entity.remote.publication.Publication
import br.com.bridetra.aurelio.interactor.account.AccountInteractor
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor
import br.com.bridetra.aurelio.ui.feature.daily_word.DailyWordViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The home screen: the user's name and search limit, the daily words of today and the days
 * around it (each marked when it is a favorite), and the publications paged in from the server.
 * Everything is loaded again each time the screen comes back (resetState).
 */
class HomeViewModel(
    private val insertOrDeleteFavoriteEntryInteractor: InsertOrDeleteFavoriteEntryInteractor,
    private val userPreferencesInteractor: UserPreferencesInteractor,
    private val accountInteractor: AccountInteractor,
    private val fetchEntryInteractor: FetchEntryInteractor,
    private val findFavoriteInteractor: FindFavoriteInteractor
) : ViewModel() {

    /**
     * Both fields start null, so an observer can tell data that has not loaded yet from an empty
     * list. A partial state is published as soon as either stream delivers.
     */
    data class HomeState(
        val publications: PagedList<Publication>? = null,
        val dailyWords: List<FormattedDailyWord>? = null
    )

    /**
     * Shared by resetState and toggleFavorite. clear in releaseResources leaves the container
     * usable, but after dispose in onCleared any subscription added to it is disposed at once.
     */
    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<HomeState>()
    private val mutableAuthTypeChanges = MutableLiveData<Int>()
    private val mutableSearchLimitChanges = MutableLiveData<Int>()

    val state: LiveData<HomeState> get() = mutableState
    val authTypeChanges: LiveData<Int> get() = mutableAuthTypeChanges
    val searchLimitChanges: LiveData<Int> get() = mutableSearchLimitChanges

    /**
     * A null name from the preferences becomes an empty string, so the screen always gets text.
     */
    val userName: String get() = userPreferencesInteractor.getName() ?: ""
    val searchLimit: Int get() = userPreferencesInteractor.getSearchLimit()
    val currentAuthType: Int get() = userPreferencesInteractor.getAuthType()

    /**
     * Applies the change to the current value, or to an empty HomeState before the first emission,
     * and sets the result directly, so it must run on the main thread. Both subscribers therefore
     * observe on mainThread. Example: (null, null), then daily words arrive and give (null,
     * words), then publications give (pages, words).
     */
    private fun update(change: (HomeState) -> HomeState) {
        mutableState.value = change(mutableState.value ?: HomeState())
    }

    /**
     * The auth type and search limit are published on every call, so observers get them even when
     * they did not change.
     */
    fun resetState() {
        mutableAuthTypeChanges.value = currentAuthType
        mutableSearchLimitChanges.value = searchLimit
        disposables.add(
            DailyWordViewModel.fetchDailyWords(fetchEntryInteractor, findFavoriteInteractor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ words -> update { it.copy(dailyWords = words) } }, { it.printStackTrace() })
        )
        // This stream has no subscribeOn, so it is subscribed on the calling thread, and only its
        // results move to the main thread.
        disposables.add(
            accountInteractor.getPublications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ publications -> update { it.copy(publications = publications) } }, { it.printStackTrace() })
        )
    }

    fun releaseResources() {
        disposables.clear()
    }

    /**
     * Errors are only printed and success emits nothing, so the daily words show a new favourite
     * mark only after they are fetched again.
     */
    fun toggleFavorite(favoritesEntry: FavoritesEntry) {
        disposables.add(
            insertOrDeleteFavoriteEntryInteractor.insertOrDelete(favoritesEntry)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
