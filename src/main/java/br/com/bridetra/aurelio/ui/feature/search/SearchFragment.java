package br.com.bridetra.aurelio.ui.feature.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;
import br.com.bridetra.aurelio.ui.feature.common.DrawerLock;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The search screen that the home's search bar and mic open over the home screen.
 */
public final class SearchFragment extends BaseViewModelFragment<SearchViewModel> implements Injectable, DrawerLock {
    private static final String SEARCH_TEXT = "search-text";

    GetWordClassesInteractor wordClassesInteractor;
    private SearchViewBinder binder;

    /** The search screen with searchText already typed (and searched). */
    public static SearchFragment newInstance(String searchText) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_TEXT, searchText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public KClass<SearchViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(SearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_search, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder = new SearchViewBinder(requireActivity(), this, requireView(), getViewModelInstance(),
                wordClassesInteractor, getArguments().getString(SEARCH_TEXT));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        binder.unbind();
        super.onDestroyView();
    }
}
