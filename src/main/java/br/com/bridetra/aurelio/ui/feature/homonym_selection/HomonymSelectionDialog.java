/*
 * Dialog that lists the homonyms of a word and opens the detail screen for the one the user picks.
 * Companion.newInstance stores the word under "query" and the entry id under "entry_id" in the
 * arguments. onCreateView inflates the layout, and onViewCreated wires the close button plus a
 * linear, divided RecyclerView. onActivityCreated asks the view model to load homonyms and
 * observes its state. Each state hands its entry list to a new EntrySummaryListAdapter, whose tap
 * callback starts EntryDetailActivity. View lookups go through a per-id cache that is emptied when
 * the view is destroyed.
 */
package br.com.bridetra.aurelio.ui.feature.homonym_selection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.adapter.ListDividerDecoration;
import br.com.bridetra.aurelio.ui.base.BaseViewModelDialogFragment;
import br.com.bridetra.aurelio.ui.feature.entry_detail.EntryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;
import java.util.List;

public final class HomonymSelectionDialog extends BaseViewModelDialogFragment<HomonymSelectionViewModel>
        implements Injectable {

    /**
     * Singleton holding the factory method; callers use Companion.newInstance to get correctly
     * filled arguments.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Maps view ids to views found under the fragment's root. It is created lazily on the first
     * lookup and cleared in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the custom theme supplies the dialog's
        // appearance.
        setStyle(0, R.style.CustomDialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These keys must match the ones written by Companion.newInstance; a dialog built any
        // other way has no such arguments.
        String word = getArguments().getString("query");
        long entryId = getArguments().getLong("entry_id");

        HomonymSelectionViewModel viewModel = getViewModelInstance();
        Intrinsics.checkExpressionValueIsNotNull(word, "query");
        // Loading is requested before observing, so the observer receives whatever state the load
        // produces.
        viewModel.loadHomonyms(word, entryId);

        HomonymSelectionViewModel viewModel1 = getViewModelInstance();
        // Null states are skipped; each non-null state goes to bindState through the static
        // bridge.
        viewModel1.getState().observe((LifecycleOwner) this, (Observer) new Observer<HomonymSelectionViewModel.State>() {
            @Override
            public final void onChanged(HomonymSelectionViewModel.State state) {
                if (state != null) {
                    HomonymSelectionDialog.onStateChanged(HomonymSelectionDialog.this, state);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        if (context == null) {
            // getContext is null when the fragment is detached, so this fails fast instead of
            // passing null to ContextCompat.
            Intrinsics.throwNpe();
        }
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.line_divider);
        ListDividerDecoration itemDecoration = new ListDividerDecoration(drawable, false, false);

        ((ImageButton) findViewById(ResourceIds.ViewIds.closeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomonymSelectionDialog.this.dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        Context recyclerContext = getContext();
        // LinearLayoutManager's default orientation is vertical, giving a one-column list.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(recyclerContext));

        ((RecyclerView) findViewById(ResourceIds.ViewIds.recyclerView)).addItemDecoration((RecyclerView.ItemDecoration) itemDecoration);
    }

    @Override
    public KClass<HomonymSelectionViewModel> getViewModel() {
        // Tells the base class which view model class getViewModelInstance must supply.
        return Reflection.getOrCreateKotlinClass(HomonymSelectionViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        // A window feature must be requested before the dialog's content is set, which is why the
        // title is removed right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_homonym, container, false);
    }

    /**
     * This and the next two static methods let the nested callback classes reach private instance
     * methods.
     */
    public static final void onStateChanged(HomonymSelectionDialog homonymDialog, HomonymSelectionViewModel.State state) {
        homonymDialog.bindState(state);
    }

    public static final void onListChanged(HomonymSelectionDialog homonymDialog, List list) {
        homonymDialog.renderHomonymList(list);
    }

    public static final void onEntrySelected(HomonymSelectionDialog homonymDialog, long entryId) {
        homonymDialog.startEntryDetail(entryId);
    }

    private final void bindState(HomonymSelectionViewModel.State state) {
        // Passes the state's entries to the base class observe helper under the key "list", with
        // ListObserver as the callback that renders them.
        observe("list", state.getEntries(), (Function1) new ListObserver(state));
    }

    /**
     * The first lookup of an id asks the root view and caches the result; later calls reuse it.
     * Before the view exists, or after it is gone, the method returns null and caches nothing. A
     * cached null is looked up again on the next call.
     */
    public View findViewById(int id) {
        if (viewCache == null)
            viewCache = new HashMap<>();

        View view = (View) viewCache.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 == null)
                return null;

            view = view1.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops a recreated view from being served stale
        // views of the old hierarchy.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }

    private final void renderHomonymList(List entries) {
        // A null list leaves the current adapter in place.
        if (entries == null)
            return;

        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Each render installs a new adapter. Its selection callback is bound to this dialog, so a
        // tapped entry's id reaches startEntryDetail.
        recyclerView.setAdapter((RecyclerView.Adapter) new EntrySummaryListAdapter(entries,
                (Function1) new EntryIdSelector(this)));
    }

    private final void startEntryDetail(long entryId) {
        EntryDetailActivity.Companion intentFactory = EntryDetailActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // Mask 12 leaves the last two intent parameters at their defaults
        startActivity(EntryDetailActivity.Companion.createIntent$default(intentFactory, context, entryId, false, 0L, 12, null));
    }

    // Renders the entries of the state this callback was created for
    final class ListObserver extends Lambda implements Function1 {
        /**
         * The state captured when bindState ran; invoke reads entries from it.
         */
        private final HomonymSelectionViewModel.State state;

        ListObserver(HomonymSelectionViewModel.State state) {
            super(1);
            this.state = state;
        }

        /**
         * Untyped Function1 entry point: casts the argument to List and returns Unit, as Kotlin
         * callers expect.
         */
        @Override
        public Object invoke(Object o) {
            invoke((List) o);
            return Unit.INSTANCE;
        }

        public final void invoke(List<EntrySummaryListItem> it) {
            HomonymSelectionDialog.onListChanged(HomonymSelectionDialog.this, state.getEntries());
        }
    }

    /**
     * Function reference bound to one dialog, stored as the receiver. getOwner, getName and
     * getSignature describe the referenced function to Kotlin reflection, and invoke forwards the
     * selected id to that dialog.
     */
    static final class EntryIdSelector extends FunctionReference implements Function1 {
        EntryIdSelector(HomonymSelectionDialog dialog) {
            super(1, dialog);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(HomonymSelectionDialog.class);
        }

        @Override
        public final String getName() {
            return "startEntryDetailActivity";
        }

        @Override
        public final String getSignature() {
            return "startEntryDetailActivity(J)V";
        }

        @Override
        public Object invoke(Object o) {
            // The boxed argument is unboxed through Number, so a Long id becomes a primitive long.
            invoke(((Number) o).longValue());
            return Unit.INSTANCE;
        }

        public final void invoke(long entryId) {
            // The receiver is the dialog passed to the constructor, so selections always act on
            // the dialog that built the adapter.
            HomonymSelectionDialog.onEntrySelected((HomonymSelectionDialog) receiver, entryId);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker parameter only lets the static field build the private-constructed singleton.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The word must be non-null; it is checked before any arguments are written.
         */
        public HomonymSelectionDialog newInstance(String word, long entryId) {
            Intrinsics.checkParameterIsNotNull(word, "word");
            HomonymSelectionDialog dialog = new HomonymSelectionDialog();
            Bundle args = new Bundle();
            args.putString("query", word);
            args.putLong("entry_id", entryId);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
