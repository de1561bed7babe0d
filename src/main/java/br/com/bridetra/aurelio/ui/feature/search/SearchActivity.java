package br.com.bridetra.aurelio.ui.feature.search;

import android.content.Intent;
import android.os.Bundle;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The search screen that the entry screen's search action opens.
 */
public final class SearchActivity extends BaseViewModelActivity<SearchViewModel> {
    GetWordClassesInteractor wordClassesInteractor;
    private SearchViewBinder binder;

    @Override
    public KClass<SearchViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(SearchViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search);
        binder = new SearchViewBinder(this, null, findViewById(android.R.id.content), getViewModelInstance(),
                wordClassesInteractor, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        binder.unbind();
        super.onDestroy();
    }
}
