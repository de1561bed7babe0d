/*
 * Copies the flags of the view model's current FilterData into a working set of checked options,
 * one row per FilterOption. The rows edit that set through their check boxes. Apply turns the set
 * into a new FilterData, saves it through the view model and closes the dialog. option() is the
 * single mapping between each FilterOption and its FilterData flag, used both to read and to
 * write.
 */
package br.com.bridetra.aurelio.ui.feature.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.EnumSet;

import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.entity.FilterData;
import br.com.bridetra.aurelio.entity.FilterOption;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelDialogFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The search filter dialog: one check box per filter option, checked as the filter in use has it;
 * Apply saves the options checked as the new filter.
 */
public final class FilterDialog extends BaseViewModelDialogFragment<FilterViewModel> implements Injectable {
    /**
     * The working copy of the choices. It starts empty, is filled from the current filter in
     * onViewCreated, and is read by both the rows and Apply.
     */
    private final EnumSet<FilterOption> checked = EnumSet.noneOf(FilterOption.class);

    @Override
    public KClass<FilterViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(FilterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model's state must already hold a value here, or getValue() returns null and
        // this line throws.
        FilterData filterData = getViewModelInstance().getState().getValue().getFilterData();
        for (FilterOption option : FilterOption.values()) {
            // A null value makes option() only read. Example: a filter whose isSul() is true adds
            // SUL to checked.
            if (option(filterData, option, null)) {
                checked.add(option);
            }
        }
        RecyclerView list = view.findViewById(R.id.rvDialogList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new OptionsAdapter());
        view.findViewById(R.id.applyButton).setOnClickListener(v -> {
            // Only the checked options are set to true on a fresh FilterData. Every unchecked flag
            // keeps the default of a new FilterData instead of being copied from the old filter.
            FilterData saved = new FilterData();
            for (FilterOption option : checked) {
                option(saved, option, true);
            }
            getViewModelInstance().saveFilter(saved);
            dismiss();
        });
    }

    /** Reads the option in filterData, after setting it to value unless value is null. */
    private static boolean option(FilterData filterData, FilterOption option, Boolean value) {
        boolean set = value != null;
        switch (option) {
            case WORDS_STARTING_WITH: if (set) filterData.setSlugPrefix(value); return filterData.isSlugPrefix();
            case WORDS_ENDING_WITH: if (set) filterData.setSlugSuffix(value); return filterData.isSlugSuffix();
            case SEARCH_ENTRY_BODY: if (set) filterData.setSearchBody(value); return filterData.isSearchBody();
            case MOST_USED_WORDS: if (set) filterData.setMostUsed(value); return filterData.isMostUsed();
            case NEW_ORTHOGRAPHY: if (set) filterData.setOrthographicAgreement(value); return filterData.isOrthographicAgreement();
            case FOREIGN: if (set) filterData.setForeignWords(value); return filterData.isForeignWords();
            case RUBRIC_SLANG: if (set) filterData.setSlang(value); return filterData.isSlang();
            case GC_ADJECTIVE: if (set) filterData.setAdjective(value); return filterData.isAdjective();
            case GC_ADVERB: if (set) filterData.setAdverb(value); return filterData.isAdverb();
            case GC_ARTICLE: if (set) filterData.setArticle(value); return filterData.isArticle();
            case GC_CONJUNCTION: if (set) filterData.setConjunction(value); return filterData.isConjunction();
            case GC_COMP_ELEMENT: if (set) filterData.setCompositionElement(value); return filterData.isCompositionElement();
            case GC_INTERJECTION: if (set) filterData.setInterjection(value); return filterData.isInterjection();
            case GC_NUMERAL: if (set) filterData.setNumeral(value); return filterData.isNumeral();
            case GC_PREFIX: if (set) filterData.setCompositionElementPrefix(value); return filterData.isCompositionElementPrefix();
            case GC_PREPOSITION: if (set) filterData.setPreposition(value); return filterData.isPreposition();
            case GC_PRONOUN: if (set) filterData.setPronoun(value); return filterData.isPronoun();
            case GC_NOUN: if (set) filterData.setNoun(value); return filterData.isNoun();
            case GC_SUFFIX: if (set) filterData.setCompositionElementSuffix(value); return filterData.isCompositionElementSuffix();
            case GC_VERB: if (set) filterData.setVerb(value); return filterData.isVerb();
            case BRASILEIRISMO: if (set) filterData.setBrasileirismo(value); return filterData.isBrasileirismo();
            case LUSITANISMO: if (set) filterData.setLusitanismo(value); return filterData.isLusitanismo();
            case NORTE: if (set) filterData.setNorte(value); return filterData.isNorte();
            case NORDESTE: if (set) filterData.setNordeste(value); return filterData.isNordeste();
            case CENTRO_OESTE: if (set) filterData.setCentroOeste(value); return filterData.isCentroOeste();
            case SUL: if (set) filterData.setSul(value); return filterData.isSul();
            default: if (set) filterData.setSudeste(value); return filterData.isSudeste();
        }
    }

    /**
     * Position equals the option's ordinal in FilterOption.values(), so rows follow declaration
     * order and the count is the number of constants.
     */
    private final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter_option, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FilterOption option = FilterOption.values()[position];
            ((TextView) holder.itemView.findViewById(R.id.tvItemName)).setText(option.getStringRes());
            CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
            // The old listener is removed before setChecked, or a recycled row would report the
            // new state to the set under its previous option.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checked.contains(option));
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    checked.add(option);
                } else {
                    checked.remove(option);
                }
            });
            // A tap anywhere on the row toggles the box, which fires the listener above and
            // updates the set.
            holder.itemView.setOnClickListener(v -> checkBox.toggle());
        }

        @Override
        public int getItemCount() {
            return FilterOption.values().length;
        }
    }
}
