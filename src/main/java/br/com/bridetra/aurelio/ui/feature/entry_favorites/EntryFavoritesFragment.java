package br.com.bridetra.aurelio.ui.feature.entry_favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;
import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseViewModelFragment;
import br.com.bridetra.aurelio.ui.adapter.RecyclerItemDecoration;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Objects;

@Metadata(bv = {1, 0, 3}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 &2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u0004:\u0001&B\u0005\u00a2\u0006\u0002\u0010\u0005J\u000e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00020\u000fH\u0016J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J$\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u00192\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\u0010\u0010\u001a\u001a\u00020\u00112\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J\u0010\u0010\u001d\u001a\u00020\u00112\u0006\u0010\u001e\u001a\u00020\u001fH\u0002J\u0018\u0010 \u001a\u00020\u00112\u000e\u0010!\u001a\n\u0012\u0004\u0012\u00020\u001c\u0018\u00010\"H\u0002J\b\u0010#\u001a\u00020\u0011H\u0002J\u0010\u0010$\u001a\u00020\u00112\u0006\u0010%\u001a\u00020\u001cH\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\r\u00a8\u0006'", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesFragment;", "Lbr/com/bridetra/aurelio/ui/base/BaseViewModelFragment;", "Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesViewModel;", "Lbr/com/bridetra/aurelio/di/Injectable;", "Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesAdapter$EntryFavoritesListener;", "()V", "adapter", "Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesAdapter;", "getWordClassesInteractor", "Lbr/com/bridetra/aurelio/interactor/entry/GetWordClassesInteractor;", "getGetWordClassesInteractor", "()Lbr/com/bridetra/aurelio/interactor/entry/GetWordClassesInteractor;", "setGetWordClassesInteractor", "(Lbr/com/bridetra/aurelio/interactor/entry/GetWordClassesInteractor;)V", "getViewModel", "Lkotlin/reflect/KClass;", "onActivityCreated", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "removeFavorite", "entry", "Lbr/com/bridetra/aurelio/entity/local/FavoritesEntry;", "render", "state", "Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesViewModel$FavoritesState;", "renderEntries", "entries", "Landroidx/paging/PagedList;", "setupObservables", "showEntryDetail", "favoritesEntry", "Companion", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class EntryFavoritesFragment extends BaseViewModelFragment<EntryFavoritesViewModel> implements Injectable, EntryFavoritesAdapter.EntryFavoritesListener {
    private EntryFavoritesAdapter adapter;
    private java.util.HashMap viewCache;
    public GetWordClassesInteractor getWordClassesInteractor;
    public static final EntryFavoritesFragment.Companion Companion = new EntryFavoritesFragment.Companion(null);

    private final void setupObservables() {
        LiveData<EntryFavoritesViewModel.FavoritesState> state = getViewModelInstance().getState();
        LifecycleOwner owner = getViewLifecycleOwner();
        state.observe(owner, favoritesState -> {
            if (favoritesState != null) {
                render(favoritesState);
            }
        });
        getViewModelInstance().getEvents().observe(owner, event -> {
            if (event instanceof EntryFavoritesViewModel.Event.FavoriteRemoved) {
                Toast.makeText(getContext(), getString(R.string.favorite_removed_message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private final void render(EntryFavoritesViewModel.FavoritesState state) {
        observe("list", state.getEntries(), entries -> {
            renderEntries(entries);
            return Unit.INSTANCE;
        });
        observe("empty_view", Boolean.valueOf(state.isEmpty()), isEmpty -> {
            LinearLayout emptyView = (LinearLayout) findCachedViewById(ResourceIds.ViewIds.emptyView);
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }

    private final void renderEntries(PagedList<FavoritesEntry> entries) {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.ViewIds.recyclerView);
        if (entries != null && !entries.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
        adapter.submitList(entries);
    }

    private final void showEntryDetail(FavoritesEntry favoritesEntry) {
        EntryDetailActivity.Companion detailCompanion = EntryDetailActivity.Companion;
        Context context = requireContext();
        // Mask 16 leaves the last argument at its default value
        startActivity(EntryDetailActivity.Companion.createIntent$default(detailCompanion, context, favoritesEntry.getLemma(), StringsKt.toIntOrNull(favoritesEntry.getEntryIndex()), favoritesEntry.getOrthoepy(), false, 16, null));
    }

    @java.lang.Override()
    public void removeFavorite(@org.jetbrains.annotations.NotNull()
    FavoritesEntry entry) {
        getViewModelInstance().removeFavorite(entry);
    }

    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entry_favorites, container, false);
    }

    @java.lang.Override()
    public void onActivityCreated(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GetWordClassesInteractor interactor = this.getWordClassesInteractor;
        EntryFavoritesAdapter.EntryFavoritesListener listener = this;
        Function1<FavoritesEntry, Unit> onEntryClick = entry -> {
            showEntryDetail(entry);
            return Unit.INSTANCE;
        };
        adapter = new EntryFavoritesAdapter(interactor, listener, onEntryClick);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.ViewIds.recyclerView);
        Context context = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView adapterRecyclerView = (RecyclerView) findCachedViewById(ResourceIds.ViewIds.recyclerView);
        adapterRecyclerView.setAdapter(adapter);
        Context decorationContext = requireContext();
        Drawable shadowMiddle = Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.shadow_middle));
        Drawable shadowTop = Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.shadow_top));
        Drawable shadowBottom = Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.shadow_bottom));
        Drawable shadow = Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.shadow));
        Drawable lineDivider = Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.line_divider));
        RecyclerItemDecoration decoration = new RecyclerItemDecoration(decorationContext, shadowMiddle, shadowTop, shadowBottom, shadow, lineDivider, 0);
        ((RecyclerView) findCachedViewById(ResourceIds.ViewIds.recyclerView)).addItemDecoration(decoration);
        setupObservables();
        getViewModelInstance().fetchFavorites();
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public kotlin.reflect.KClass<EntryFavoritesViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(EntryFavoritesViewModel.class);
    }

    public EntryFavoritesFragment() {
        super();
    }

    // Caches view lookups by id until the view is destroyed
    public android.view.View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesFragment$Companion;", "", "()V", "newInstance", "Lbr/com/bridetra/aurelio/ui/feature/entry_favorites/EntryFavoritesFragment;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {

        public final EntryFavoritesFragment newInstance() {
            return new EntryFavoritesFragment();
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
