/*
 * Shows one dictionary entry. onCreate reads the intent extras and lets the entry load only when
 * the license is active or saved state already allowed this screen; otherwise a blocking license
 * dialog appears. initView asks the view model to load the entry by id or by search, then observes
 * its state, which render draws, and its one-off commands, which handleCommand turns into
 * navigation, dialogs or messages. Clicks inside the formatted text arrive through RxJava
 * processors that are subscribed for each rendered entry and disposed in onDestroy. Section tabs
 * and scroll position drive each other, and a TextToSpeech engine lives from onResume to onPause.
 */
package br.com.bridetra.aurelio.ui.feature.entry_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.formatter.ConjugationLayoutBuilder;
import br.com.bridetra.aurelio.formatter.SpannableClickProcessors;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.share.ShareDelegate;
import br.com.bridetra.aurelio.ui.adapter.ListDividerDecoration;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;
import br.com.bridetra.aurelio.ui.custom_view.NonFocusingScrollView;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.EntrySummaryListAdapter;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.EntrySummaryListItem;
import br.com.bridetra.aurelio.ui.feature.homonym_selection.HomonymSelectionDialog;
import br.com.bridetra.aurelio.ui.feature.license.LicenseActivity;
import br.com.bridetra.aurelio.ui.feature.search.SearchActivity;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "unused"})
public final class EntryDetailActivity extends BaseViewModelActivity<EntryDetailViewModel> {
    // Holds the intent factories; the static createIntent below forwards to it so callers need not
    // reach through Companion.
    public static final Companion Companion = new Companion();

    // Opens an entry by id. onCreate reads both daily-word extras back, and renderEntry hands them
    // to ShareDelegate.
    public static Intent createIntent(Context context, long entryId, boolean dailyWord, long dailyWordDate) {
        return Companion.createIntent(context, entryId, dailyWord, dailyWordDate);
    }
    private CoordinatorLayout rootView;
    private ViewGroup entryContainer;
    // View returned by delegate.buildLayout; its Y position marks where the locution section
    // starts and is used for tab scrolling and scroll-stop tab selection. It may be null.
    private View locutionSeparator;
    // Set only when the entry has conjugations; the Y position of its indicative view marks the
    // start of the conjugation section. It stays null otherwise, and the scroll code then uses 0
    // for that position.
    private ConjugationLayoutBuilder.ConjugationViews conjugationViews;
    // Stays null until a non-empty homonym list is rendered, so back handling and the click
    // listeners check it before use.
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private ViewGroup tabsContainer;
    private TabLayout tabLayout;
    private EntryDetailDelegateImpl delegate;
    private NonFocusingScrollView scrollView;
    private Space bottomSheetSpace;
    private View bottomSheetBackground;
    // Index of the tab for the section last found in view. It starts at 0, the definition tab.
    // onTabSelected only scrolls when asked for a different index.
    private int activeTabPosition;
    private boolean isDailyWord;
    // True once this screen has been allowed to show its entry. It is saved in instance state, so
    // a recreated screen still shows the entry without the license check passing again.
    private boolean currentScreenSearchAllowed;
    private long dailyWordDate;
    // One subscription per click processor of the current entry. Each is null until subscribed, or
    // when its processor was null.
    private Disposable wordClickDisposable;
    private Disposable rubricClickDisposable;
    private Disposable paradigmClickDisposable;
    private Disposable morphologyClickDisposable;
    private TextToSpeech speech;
    private ShareDelegate shareDelegate;
    private ImageView btnFavorite;
    private FrameLayout favoriteContainer;
    private long entryId;
    // Lazily created map from view id to view, filled by findCachedView.
    private HashMap viewCache;

    // Looks a view up once and then serves it from viewCache. If findViewById returns null, that
    // null is stored, but it reads as a miss, so the lookup repeats on the next call.
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View targetView = (View) viewCache.get(i);
        if (targetView == null) {
            targetView = findViewById(i);
            viewCache.put(i, targetView);
        }

        return targetView;
    }

    // Supplies the view-model type to the base class as a Kotlin KClass.
    @Override
    public KClass<EntryDetailViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(EntryDetailViewModel.class);
    }

    // Back first collapses an expanded homonym sheet. With no sheet, or a sheet in any other
    // state, the screen handles back as usual.
    @Override
    public void onBackPressed() {
        BottomSheetBehavior<LinearLayout> bStateBeahiour;
        if (bottomSheetBehavior != null) {
            int state = bottomSheetBehavior.getState();
            if (state == BottomSheetBehavior.STATE_EXPANDED
                    && (bStateBeahiour = bottomSheetBehavior) != null) {
                bStateBeahiour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        ActionBar supportActionBar;
        super.onCreate(bundle);
        setContentView(R.layout.activity_entry_detail);
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.ViewIds.toolbar));
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }

        // These views are bound with findViewById directly rather than through viewCache, and
        // stored in fields for the render and scroll code.
        View findViewById = findViewById(R.id.entryContainer);
        entryContainer = (ViewGroup) findViewById;

        View findViewById2 = findViewById(R.id.bottomSheetBackground);
        bottomSheetBackground = findViewById2;

        View findViewById3 = findViewById(R.id.bottomSheetSpace);
        bottomSheetSpace = (Space) findViewById3;
        View findViewById4 = findViewById(R.id.tabLayout);
        tabLayout = (TabLayout) findViewById4;

        View findViewById5 = findViewById(R.id.tabsContainer);
        tabsContainer = (ViewGroup) findViewById5;

        View findViewById6 = findViewById(R.id.scrollView);
        scrollView = (NonFocusingScrollView) findViewById6;
        View findViewById7 = findViewById(R.id.rootView);
        rootView = (CoordinatorLayout) findViewById7;
        View findViewById8 = findViewById(R.id.btnFavorite);
        btnFavorite = (ImageView) findViewById8;

        View findViewById9 = findViewById(R.id.favoriteContainer);
        favoriteContainer = (FrameLayout) findViewById9;

        // Created before any rendering, because renderEntry and setupBottomSheet call into it.
        delegate = new EntryDetailDelegateImpl(this);

        // Missing extras default to date 0 and not a daily word, as in an id intent built with the
        // default mask.
        dailyWordDate = getIntent().getLongExtra("extra_daily_word_date", 0L);
        isDailyWord = getIntent().getBooleanExtra("extra_daily_word", false);
        // A daily word gets a fixed toolbar title; every other entry hides the title.
        if (isDailyWord) {
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle((CharSequence) "Palavra do Dia");
            }
        } else {
            supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }

        // The saved allowance must be restored before the license check below so that recreation
        // keeps the entry visible.
        if (bundle != null) {
            currentScreenSearchAllowed = bundle.getBoolean("state_current_screen_search_allowed");
        }
        // initialize runs only when there is no saved state, so a recreated screen does not repeat
        // it. Without a license or an earlier allowance, only the license dialog is shown and
        // initView never runs, so no state or commands are observed.
        if (getViewModelInstance().isLicenseActive() || currentScreenSearchAllowed) {
            if (bundle == null) {
                getViewModelInstance().initialize();
            }
            // Marks the allowance so that onSaveInstanceState carries it over recreation.
            currentScreenSearchAllowed = true;
            initView();
        } else {
            showLimitSearchAlert();
        }

        // The toggle only goes to the view model; the button changes when the favorite flag comes
        // back through render.
        favoriteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModelInstance().toggleFavorite();
            }
        });
    }

    // renderEntry calls invalidateOptionsMenu after creating shareDelegate, so this runs again and
    // the share item becomes visible.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_entry_detail, menu);
        // Sharing is offered once the entry is shown, when there is an entry to share.
        menu.findItem(R.id.action_share).setVisible(shareDelegate != null);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the click subscriptions of the last rendered entry.
        unsubscribeSpannableClickHandler();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                showSearchScreen();
                break;
            case R.id.action_share:
                shareDelegate.share();
                break;
            // Up goes through returnToMain instead of the default navigation, so a screen that is
            // the root of its task opens the main screen.
            case android.R.id.home:
                returnToMain();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    // The engine is stopped and then shut down, releasing it. onResume builds a new one, so speech
    // works only between resume and pause.
    @Override
    protected void onPause() {
        super.onPause();
        TextToSpeech textToSpeech = speech;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        textToSpeech = speech;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwards the permission result to the share delegate so it can continue a share that
        // needed a permission.
        shareDelegate.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("state_current_screen_search_allowed", currentScreenSearchAllowed);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new engine is built on each resume. Once it reports that it is ready, the listener
        // sets Brazilian Portuguese on whatever engine the speech field then holds.
        TextToSpeech textToSpeech = new TextToSpeech((Context) this, new TextToSpeech.OnInitListener() {
            @Override
            public final void onInit(int i) {
                TextToSpeech textToSpeech = EntryDetailActivity.this.speech;
                if (textToSpeech != null) {
                    textToSpeech.setLanguage(new Locale("pt", "BR"));
                }
            }
        });
        speech = textToSpeech;
    }

    // Scrolls to the start of the tab's section, and only when update is true and the position
    // differs from activeTabPosition. The scroll-stop code sets activeTabPosition before selecting
    // a tab, so the listener call that select triggers returns here without scrolling again.
    private final void onTabSelected(int position, boolean update) {
        if (position != activeTabPosition) {
            if (update) {
                View view = locutionSeparator;
                float conjugationY = 0.0f;
                Float valueOf = view != null ? Float.valueOf(view.getY()) : null;
                // Without a locution separator, tab 1 is the conjugation tab, so its target falls
                // back to the indicative view. For example, an entry with only conjugations has
                // the tabs definition (0) and conjugation (1), and tab 1 scrolls to the indicative
                // view's Y position. If neither view exists, the target is 0.
                if (view == null) {
                    ConjugationLayoutBuilder.ConjugationViews views = this.conjugationViews;
                    if (views != null) {
                        View indicativeView = views.getIndicativeView();
                        valueOf = indicativeView != null ? Float.valueOf(indicativeView.getY()) : null;
                    } else {
                        valueOf = null;
                    }
                }
                float locutionY = valueOf != null ? valueOf.floatValue() : 0.0f;
                ConjugationLayoutBuilder.ConjugationViews views2 = conjugationViews;
                if (views2 != null) {
                    View indicativeView2 = views2.getIndicativeView();
                    if (indicativeView2 != null) {
                        conjugationY = indicativeView2.getY();
                    }
                }
                // Position 2 exists only when the entry has both locutions and conjugations.
                switch (position) {
                    case 0:
                        scrollView.smoothScrollTo(0, 0);
                        return;
                    case 1:
                        scrollView.smoothScrollTo(0, (int) locutionY);
                        return;
                    case 2:
                        scrollView.smoothScrollTo(0, (int) conjugationY);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    // The default mask 12 sets bits 4 and 8, so the new screen gets dailyWord false and date 0.
    private final void startEntryDetailActivity(long j) {
        startActivity(Companion.createIntent$default(Companion, (Context) this, j, false, 0L, 12, null));
    }

    // Disposes the previous subscriptions first so that a new render does not stack handlers. Word
    // clicks go to the view model together with this entry's id, rubric text is shown in a
    // snackbar, and morphology and paradigm clicks ignore the emitted value and show a fixed
    // toast. The word and rubric processors are null-checked; the other two are subscribed
    // directly.
    private final void subscribeSpannableClickHandler(SpannableClickProcessors spannableClickHandler, long entryId) {
        unsubscribeSpannableClickHandler();
        io.reactivex.processors.PublishProcessor<String> processor = spannableClickHandler.getWordClickProcessor();
        wordClickDisposable = processor != null
                ? processor.subscribe((Consumer<String>) word -> getViewModelInstance().onWordClicked(word, entryId))
                : null;
        io.reactivex.processors.PublishProcessor<String> processor2 = spannableClickHandler.getRubricClickProcessor();
        rubricClickDisposable = processor2 != null
                ? processor2.subscribe((Consumer<String>) rubric -> showRubric(rubric))
                : null;
        morphologyClickDisposable = spannableClickHandler.getMorphologyClickProcessor()
                .subscribe((Consumer<String>) it -> showMorphologyAlert());
        paradigmClickDisposable = spannableClickHandler.getParadigmClickProcessor()
                .subscribe((Consumer<String>) it -> showParadigmAlert());
    }

    // Each disposable is null-checked because it may never have been subscribed.
    private final void unsubscribeSpannableClickHandler() {
        Disposable disposable = wordClickDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = rubricClickDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = morphologyClickDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = paradigmClickDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // Copies the four agreement fields into the dialog; the tag names it in the fragment manager.
    private final void showOrthographicAgreementDialog(OrthographicAgreement orthographicAgreement) {
        OrthographicAgreementDialog.Companion.newInstance(orthographicAgreement.getCurrentSpelling(), orthographicAgreement.getPreviousSpelling(), orthographicAgreement.getExplanation(), orthographicAgreement.getSymbol()).show(getSupportFragmentManager(), "OrthographicAgreementDialog");
    }

    // Only these four command types are handled; any other command is ignored.
    private final void handleCommand(EntryDetailViewModel.Command command) {
        EntryDetailViewModel.Command.ShowHomonymSelection command2;
        if (command instanceof EntryDetailViewModel.Command.OpenEntry) {
            startEntryDetailActivity(((EntryDetailViewModel.Command.OpenEntry) command).getEntryId());
        } else if (command instanceof EntryDetailViewModel.Command.ShowHomonymSelection) {
            command2 = (EntryDetailViewModel.Command.ShowHomonymSelection) command;
            showHomonymSelectionDialog(command2.getWord(), command2.getEntryId());
        } else if (command instanceof EntryDetailViewModel.Command.ShowNotFound) {
            showNotFoundToast();
        } else if (command instanceof EntryDetailViewModel.Command.ShowOrthographicAgreement) {
            showOrthographicAgreementDialog(((EntryDetailViewModel.Command.ShowOrthographicAgreement) command).getAgreement());
        }
    }

    // Each part of the state is passed to observe under its own key, together with a callback that
    // updates that part of the screen. A null entry draws nothing.
    private final void render(EntryDetailViewModel.EntryDetailState entryDetailState) {
        observe("entry", entryDetailState.getEntry(), it -> {
            if (it != null) {
                renderEntry((EntryDetailViewModel.EntryState) it);
            }
            return Unit.INSTANCE;
        });
        observe("favorite", Boolean.valueOf(entryDetailState.isFavorite()), it -> {
            btnFavorite.setActivated((Boolean) it);
            int description;
            // The content description follows the activated state, so it announces removal when
            // the entry is already a favorite.
            if (btnFavorite.isActivated()) {
                description = R.string.favorite_remove;
            } else {
                description = R.string.favorite_add;
            }
            btnFavorite.setContentDescription(getString(description));
            return Unit.INSTANCE;
        });
        observe("homonyms", entryDetailState.getHomonyms(), it -> {
            // A non-empty homonym list shows the sheet and its spacer and builds the list. An
            // empty list hides both.
            if (!entryDetailState.getHomonyms().isEmpty()) {
                LinearLayout bottomSheet = (LinearLayout) findCachedView(ResourceIds.ViewIds.bottomSheet);
                bottomSheet.setVisibility(View.VISIBLE);
                bottomSheetSpace.setVisibility(View.VISIBLE);
                setupBottomSheet(entryDetailState.getHomonyms());
            } else {
                LinearLayout bottomSheet = (LinearLayout) findCachedView(ResourceIds.ViewIds.bottomSheet);
                bottomSheet.setVisibility(View.GONE);
                bottomSheetSpace.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        });
    }

    // Subscribes the click handlers, builds the entry layout through the delegate, and appends the
    // conjugation tables to entryContainer. It then builds the section tabs and finally creates
    // the share delegate. The info callback goes to the view model, and the speaker callback
    // speaks the entry's word.
    private final void renderEntry(EntryDetailViewModel.EntryState entryState) {
        FormattedEntry formattedEntry = entryState.getFormattedEntry();
        List<Conjugation> conjugations = entryState.getConjugations();
        subscribeSpannableClickHandler(formattedEntry.getClickProcessors(), formattedEntry.getEntryId());
        locutionSeparator = delegate.buildLayout(formattedEntry, () -> {
            getViewModelInstance().onEntryInfoClicked();
            return Unit.INSTANCE;
        }, () -> {
            setupSpeaker(entryState.getEntry().getWord());
            return Unit.INSTANCE;
        });
        if (!conjugations.isEmpty()) {
            Context context = (Context) this;
            conjugationViews = new ConjugationLayoutBuilder(context, entryContainer).setupConjugations(conjugations, true);
        }
        boolean hasLocutions = !formattedEntry.getLocutions().isEmpty();
        boolean hasConjugations = !conjugations.isEmpty();
        // With neither locutions nor conjugations there is only the definition, so the tabs are
        // hidden and no scroll syncing is set up.
        if (!hasLocutions && !hasConjugations) {
            tabsContainer.setVisibility(View.GONE);
        } else {
            // The definition tab always comes first. Locution comes next when present, and
            // conjugation last, so index 2 exists only when both are present. This order matches
            // the positions used in onTabSelected and the scroll-stop code.
            tabLayout.addTab(tabLayout.newTab().setText((CharSequence) "Definição"));
            if (hasLocutions) {
                tabLayout.addTab(tabLayout.newTab().setText((CharSequence) "Locução"));
            }
            if (hasConjugations) {
                tabLayout.addTab(tabLayout.newTab().setText((CharSequence) "Conjugação"));
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    EntryDetailActivity.this.onTabSelected(tab.getPosition(), true);
                }
            });
            delegate.setupTabMargins(tabLayout);
            // The final tab visibility waits for layout; setupScroll decides it on the next
            // pre-draw.
            setupScroll(hasLocutions, hasConjugations);
        }
        // Sharing needs the formatted entry. Invalidating the menu shows the share item now that
        // shareDelegate is set.
        shareDelegate = new ShareDelegate((Activity) this, formattedEntry, isDailyWord, dailyWordDate);
        invalidateOptionsMenu();
    }

    // Speaks the given word right away; QUEUE_FLUSH drops any speech still queued. Below API 21 it
    // uses the older speak overload. With no engine it does nothing.
    private final void setupSpeaker(String str) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TextToSpeech textToSpeech = speech;
            if (textToSpeech != null) {
                textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null);
                return;
            } else {
                return;
            }
        }
        TextToSpeech textToSpeech2 = speech;
        if (textToSpeech2 != null) {
            textToSpeech2.speak((CharSequence) str, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    private final void showHomonymSelectionDialog(String str, long j) {
        HomonymSelectionDialog.Companion.newInstance(str, j).show(getSupportFragmentManager(), "homonym_selection");
    }

    private final void setupBottomSheet(List<EntrySummaryListItem> list) {
        // Bound from the sheet view that render has just made visible. The delegate receives the
        // root height and the hooks for the expanded and collapsed states.
        bottomSheetBehavior = BottomSheetBehavior.from((LinearLayout) findCachedView(ResourceIds.ViewIds.bottomSheet));
        delegate.setupBottomSheetCallback(bottomSheetBehavior, bottomSheetBackground, rootView.getHeight(), () -> {
            bottomSheetExpanded();
            return Unit.INSTANCE;
        }, () -> {
            bottomSheetCollapsed();
            return Unit.INSTANCE;
        });
        ((LinearLayout) findCachedView(ResourceIds.ViewIds.bottomSheet)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BottomSheetBehavior bottomSheetBehavior = EntryDetailActivity.this.bottomSheetBehavior;
                // Tapping the sheet collapses it when it is expanded. In any other state, or with
                // no behavior, the tap expands it.
                int state =  (bottomSheetBehavior == null || bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
                bottomSheetBehavior = EntryDetailActivity.this.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(state);
                }
            }
        });
        Context context = (Context) this;
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(ContextCompat.getDrawable(context, R.drawable.line_divider), false, false);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ResourceIds.ViewIds.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(ResourceIds.ViewIds.recyclerView)).addItemDecoration(dividerDecoration);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ResourceIds.ViewIds.recyclerView);
        // Tapping a homonym opens that entry in a new detail screen. The id arrives boxed, so it
        // is read through Number.
        recyclerView2.setAdapter(new EntrySummaryListAdapter(list, id -> {
            startEntryDetailActivity(((Number) id).longValue());
            return Unit.INSTANCE;
        }));
    }

    // Waits for the next pre-draw, when view sizes are known. Tabs stay visible if there are
    // conjugations, or if there are locutions and the content is taller than the viewport. For
    // example, an entry with only locutions that fits on screen hides them. The listener removes
    // itself, so this setup runs once. The original observer is used only while it is still alive.
    private final void setupScroll(boolean hasLocutions, boolean hasConjugations) {
        View view = scrollView;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasConjugations && (!hasLocutions || !hasScrollArea())) {
                    tabsContainer.setVisibility(View.GONE);
                } else {
                    tabsContainer.setVisibility(View.VISIBLE);
                }
                scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public final void onScrollChanged() {
                        // Each scroll change restarts the scroll view's stop check, so
                        // onScrollStopped fires only after movement ends.
                        scrollView.startScrollStopCheck();
                    }
                });
                // Once scrolling stops, select the tab of the section currently in view.
                scrollView.setOnScrollStoppedListener(new NonFocusingScrollView.OnScrollStoppedListener() {
                    @Override
                    public void onScrollStopped() {
                        int scrollY = scrollView.getScrollY();
                        View separator = locutionSeparator;
                        float conjugationY = 0.0F;
                        float locutionY;
                        if (separator != null) {
                            locutionY = separator.getY();
                        } else {
                            locutionY = 0.0F;
                        }
                        ConjugationLayoutBuilder.ConjugationViews views = conjugationViews;
                        if (views != null) {
                            View indicativeView = views.getIndicativeView();
                            if (indicativeView != null) {
                                conjugationY = indicativeView.getY();
                            }
                        }
                        // A section counts as reached once its top is within half a viewport of
                        // the scroll position. For example, with a viewport of 1000 and locutionY
                        // 2400, the threshold is 1900.
                        float locutionThreshold = locutionY - scrollView.getHeight() / 2;
                        float conjugationThreshold = conjugationY - scrollView.getHeight() / 2;
                        // This covers a last section too short to scroll up to its threshold. Take
                        // a container of 2600, a viewport of 1000 and locutionY 2400: the maximum
                        // scroll is 1600, below the 1900 threshold. At scroll 1600 the end, 2600,
                        // is within view, so reachedEnd is true and tab 1 is chosen. With
                        // conjugations, the content end is taken as the conjugation start.
                        int contentEnd = hasConjugations ? (int) conjugationY : entryContainer.getHeight();
                        float scroll = scrollY;
                        boolean reachedEnd = locutionY > scroll && contentEnd <= scrollY + scrollView.getHeight();
                        boolean inDefinition = (hasLocutions && scroll < locutionThreshold
                                || !hasLocutions && scroll < conjugationThreshold) && !reachedEnd;
                        // Tab 1 is the locution section when locutions exist, up to the
                        // conjugation threshold, or when the end is reached. Otherwise tab 1 is
                        // the conjugation section, reached past its threshold.
                        boolean inSecondSection = hasLocutions && scroll >= locutionThreshold
                                && (!hasConjugations || scroll < conjugationThreshold)
                                || hasLocutions && reachedEnd
                                || !hasLocutions && hasConjugations && scroll >= conjugationThreshold;
                        TabLayout.Tab tab;
                        // activeTabPosition is set before onTabSelected and select, so neither of
                        // them scrolls; only the tab highlight follows the scroll.
                        if (inDefinition && activeTabPosition != 0) {
                            activeTabPosition = 0;
                            onTabSelected(0, false);
                            tab = tabLayout.getTabAt(0);
                            if (tab == null) {
                                return;
                            }
                        } else if (inSecondSection && activeTabPosition != 1) {
                            activeTabPosition = 1;
                            onTabSelected(1, false);
                            tab = tabLayout.getTabAt(1);
                            if (tab == null) {
                                return;
                            }
                        } else {
                            // Tab 2 applies only when both sections exist and the scroll is past
                            // the conjugation threshold; otherwise nothing changes.
                            if (!hasConjugations || !hasLocutions || !(scroll >= conjugationThreshold)
                                    || activeTabPosition == 2) {
                                return;
                            }
                            activeTabPosition = 2;
                            onTabSelected(2, false);
                            tab = tabLayout.getTabAt(2);
                            if (tab == null) {
                                return;
                            }
                        }
                        tab.select();
                    }
                });
                (viewTreeObserver.isAlive() ? viewTreeObserver : view.getViewTreeObserver())
                        .removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private final void showRubric(String str) {
        showSnackBarOverBottomSheet(str);
    }

    private final void showSnackBarOverBottomSheet(String str) {
        // The snackbar is made from the bottom sheet view and raised to 30dp elevation on API 21
        // and above, where views have elevation.
        Snackbar snackBar = Snackbar.make((LinearLayout) findCachedView(ResourceIds.ViewIds.bottomSheet), (CharSequence) str, Snackbar.LENGTH_SHORT);
        View view = snackBar.getView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Context context = (Context) this;
            view.setElevation(DensityUtils.dp(context, 30.0f));
        }
        snackBar.show();
    }

    private final void initView() {
        // An id of -1, the default for a missing extra, means the intent came from the search
        // factory. The entry is then found from its word, an optional homonym number (-1 becomes
        // null), the orthoepy extra, and a save-in-history flag that defaults to true.
        entryId = getIntent().getLongExtra("extra_entry_id", -1);
        if (entryId == -1) {
            String stringExtra = getIntent().getStringExtra("extra_entry");
            int intExtra = getIntent().getIntExtra("extra_homonym_number", -1);
            String stringExtra2 = getIntent().getStringExtra("extra_orthoepy");
            boolean booleanExtra = getIntent().getBooleanExtra("extra_save_in_history", true);
            EntryDetailViewModel viewModel = getViewModelInstance();
            viewModel.searchEntry(stringExtra, intExtra != -1 ? Integer.valueOf(intExtra) : null, stringExtra2, booleanExtra);
        } else {
            getViewModelInstance().loadEntryById(entryId);
        }
        // Both observers are bound to this activity's lifecycle; null states and commands are
        // skipped.
        getViewModelInstance().getState().observe(this, state -> {
            if (state != null) {
                render((EntryDetailViewModel.EntryDetailState) state);
            }
        });
        getViewModelInstance().getCommands().observe(this, command -> {
            if (command != null) {
                handleCommand((EntryDetailViewModel.Command) command);
            }
        });
    }

    // The dialog cannot be cancelled, so the user must take one of its actions: the first callback
    // opens the license screen, and the second closes this screen.
    private final void showLimitSearchAlert() {
        LicenseRequiredDialog licenseRequiredDialog = new LicenseRequiredDialog((Context) this, () -> {
            startActivity(LicenseActivity.Companion.createIntent((Context) this));
            return Unit.INSTANCE;
        }, () -> {
            finish();
            return Unit.INSTANCE;
        });
        licenseRequiredDialog.setCancelable(false);
        licenseRequiredDialog.show();
    }

    // Switches the arrow icon to point down and lets a tap on the dimmed background collapse the
    // sheet. The listener is set again on each expansion.
    private final void bottomSheetExpanded() {
        ((ImageView) findCachedView(ResourceIds.ViewIds.arrowImageView)).setImageDrawable(ContextCompat.getDrawable((Context) this, R.drawable.ic_keyboard_arrow_down));
        bottomSheetBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BottomSheetBehavior bottomSheetBehavior = EntryDetailActivity.this.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    private final void bottomSheetCollapsed() {
        ((ImageView) findCachedView(ResourceIds.ViewIds.arrowImageView)).setImageDrawable(ContextCompat.getDrawable((Context) this, R.drawable.ic_keyboard_arrow_up));
    }

    // At the root of its task, this screen opens MainActivity with a fixed flag set and finishes,
    // so Up leads to the main screen instead of leaving the app. Otherwise it finishes with any
    // shared-element transition, back to the previous screen in the task.
    private final void returnToMain() {
        if (isTaskRoot()) {
            Intent intent = new Intent((Context) this, MainActivity.class);
            intent.addFlags(335577088);
            startActivity(intent);
            finish();
            return;
        }
        androidx.core.app.ActivityCompat.finishAfterTransition((Activity) this);
    }

    // True when the content, less a 30dp margin, is taller than the viewport. For example, at
    // density 2 a container of 1100px leaves 1040, which exceeds a viewport of 1000.
    private final boolean hasScrollArea() {
        Context context = (Context) this;
        int height = entryContainer.getHeight() - DensityUtils.dp(context, 30.0f);
        return height > scrollView.getHeight();
    }

    private final void showNotFoundToast() {
        showSnackBarOverBottomSheet("Verbete não encontrado");
    }

    private final void showSearchScreen() {
        startActivity(new Intent((Context) this, SearchActivity.class));
    }

    // Fixed guidance shown for a morphology click; the clicked value is not used.
    private final void showMorphologyAlert() {
        Toast.makeText((Context) this, (CharSequence) "Para mais detalhes, acesse a área Quadro Morfossintático, em “Sobre o Míni Aurélio” no menu lateral.", Toast.LENGTH_LONG).show();
    }

    // Fixed guidance shown for a paradigm click; the clicked value is not used.
    private final void showParadigmAlert() {
        Toast.makeText((Context) this, (CharSequence) "Para mais detalhes, acesse a área Paradigmas de conjugação, em “Sobre o Míni Aurélio” no menu lateral. ", Toast.LENGTH_LONG).show();
    }

    // Builds intents for the two ways initView loads an entry: by search text or by id.
    public static final class Companion {
        private Companion() {
        }

        /**
         * The homonym number is stored as a nullable Integer. getIntExtra reads an Integer back,
         * and reads null as its -1 default, which initView turns back into null.
         */
        public final Intent createIntent(Context context, String str, Integer num, String str2, boolean z) {
            Intent intent = new Intent(context, EntryDetailActivity.class);

            intent.putExtra("extra_entry", str);
            intent.putExtra("extra_homonym_number", (Serializable) num);
            intent.putExtra("extra_orthoepy", str2);
            intent.putExtra("extra_save_in_history", z);
            return intent;
        }

        /**
         * Bit 16 of the mask means no save-in-history value was given, so it defaults to true.
         */
        public static Intent createIntent$default(Companion companion, Context context, String str, Integer num, String str2, boolean z, int i, Object obj) {
            return companion.createIntent(context, str, num, str2, (i & 16) != 0 ? true : z);
        }

        public final Intent createIntent(Context context, long j, boolean z, long j2) {
            Intent intent;
            intent = new Intent(context, EntryDetailActivity.class);
            intent.putExtra("extra_entry_id", j);
            intent.putExtra("extra_daily_word", z);
            intent.putExtra("extra_daily_word_date", j2);
            return intent;
        }

        /**
         * Bit 4 defaults dailyWord to false, and bit 8 defaults the date to 0. For example, mask
         * 12 applies both defaults.
         */
        public static Intent createIntent$default(Companion companion, Context context, long j, boolean z, long j2, int i, Object obj) {
            return companion.createIntent(context, j, (i & 4) != 0 ? false : z, (i & 8) != 0 ? 0L : j2);
        }
    }
}
