/*
 * Shows the daily words in one card reused from PublicationsAdapter. onActivityCreated creates an
 * adapter with no publications only to obtain its daily-word listeners and its inner view holder.
 * It binds that holder to the first child of the layout and rebinds it each time the view model
 * publishes words. A favorite tap goes to the view model, a word tap opens its entry, and share
 * opens an action dialog.
 */
package br.com.bridetra.aurelio.ui.feature.entry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.dialog.EntryActionDialog;
import br.com.bridetra.aurelio.entity.FormattedDailyWord;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;
import br.com.bridetra.aurelio.ui.feature.daily_word.DailyWordViewModel;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;
import br.com.bridetra.aurelio.ui.feature.publications.PublicationsAdapter;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The daily words on their own screen: the same card as on the home screen, with its day tabs,
 * favorite and share buttons.
 */
public final class DailyWordFragment extends BaseViewModelFragment<DailyWordViewModel> implements Injectable {
    public static final Companion Companion = new Companion();

    @Override
    public KClass<DailyWordViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(DailyWordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_word, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The card is bound by the home list's own card holder.
        PublicationsAdapter cardAdapter = new PublicationsAdapter(requireContext(), Collections.emptyList(), publication -> Unit.INSTANCE);
        cardAdapter.setDailyWordListeners(new PublicationsAdapter.DailyWordListeners() {
            @Override
            public void clickFavoriteDailyWord(FavoritesEntry favorite) {
                // The card's flags are not refreshed here, because
                // DailyWordViewModel.toggleFavorite does not reload the list.
                getViewModelInstance().toggleFavorite(favorite);
            }

            @Override
            public void clickDailyWord(FormattedDailyWord dailyWord) {
                // A null word is ignored.
                if (dailyWord != null) {
                    // Opens the entry by id and passes along true and the word's daily-word date.
                    startActivity(EntryDetailActivity.Companion.createIntent(requireContext(), dailyWord.getEntry().getEntryId(), true, dailyWord.getDailyWordDate()));
                }
            }

            @Override
            public void clickShareDailyWord(FormattedDailyWord dailyWord) {
                if (dailyWord != null) {
                    new EntryActionDialog(requireActivity(), dailyWord.getEntry(), true, dailyWord.getDailyWordDate()).show();
                }
            }
        });
        // The holder wraps the first child of the fragment's root, so the layout must keep the
        // card as that child; the holder is an inner class, hence cardAdapter.new.
        PublicationsAdapter.DailyWordViewHolder card = cardAdapter.new DailyWordViewHolder(((ViewGroup) requireView()).getChildAt(0));
        // bind gets a fresh ArrayList copy of each published list.
        getViewModelInstance().getDailyWords().observe(this, words -> card.bind(new ArrayList<>(words)));
        // Each onActivityCreated fetches again, so a recreated view reloads the words.
        getViewModelInstance().loadDailyWords();
    }

    public static final class Companion {
        private Companion() {
        }

        public final DailyWordFragment newInstance() {
            return new DailyWordFragment();
        }
    }
}
