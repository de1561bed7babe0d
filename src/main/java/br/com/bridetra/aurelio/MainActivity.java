package br.com.bridetra.aurelio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import br.com.bridetra.aurelio.data.billing.LicenseHandler;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseFragment;
import br.com.bridetra.aurelio.ui.base.BaseViewModelActivity;
import br.com.bridetra.aurelio.ui.feature.about.AboutFragment;
import br.com.bridetra.aurelio.ui.feature.about_dictionary.AboutDictionaryFragment;
import br.com.bridetra.aurelio.ui.feature.common.DrawerLock;
import br.com.bridetra.aurelio.ui.feature.conjugation.ConjugationFragment;
import br.com.bridetra.aurelio.ui.feature.entry.DailyWordFragment;
import br.com.bridetra.aurelio.ui.feature.dictionary.DictionaryFragment;
import br.com.bridetra.aurelio.ui.feature.entry_favorites.EntryFavoritesFragment;
import br.com.bridetra.aurelio.ui.feature.entry_history.EntryHistoryFragment;
import br.com.bridetra.aurelio.ui.feature.guide.GuideFragment;
import br.com.bridetra.aurelio.ui.feature.home.HomeFragment;
import br.com.bridetra.aurelio.ui.feature.license.LicenseDetailScreen;
import br.com.bridetra.aurelio.ui.feature.settings.SettingsFragment;
import br.com.bridetra.aurelio.ui.feature.tutorial.TutorialDialogFragment;
import br.com.bridetra.aurelio.ui.feature.update.UpdateDialogFragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.nytimes.android.external.registerlib.InAppPurchaseData;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\u0018\0 92\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u00019B\u0005\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00020\u0010H\u0016J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\b\u0010\u0015\u001a\u00020\u0012H\u0002J\u0006\u0010\u0016\u001a\u00020\u0012J\b\u0010\u0017\u001a\u00020\u0012H\u0002J\b\u0010\u0018\u001a\u00020\u0012H\u0002J\b\u0010\u0019\u001a\u00020\fH\u0002J\b\u0010\u001a\u001a\u00020\u0012H\u0002J\b\u0010\u001b\u001a\u00020\u0012H\u0002J\b\u0010\u001c\u001a\u00020\u0012H\u0002J\b\u0010\u001d\u001a\u00020\u0012H\u0016J\u0012\u0010\u001e\u001a\u00020\u00122\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014J\b\u0010!\u001a\u00020\u0012H\u0014J\u0012\u0010\"\u001a\u00020\f2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\b\u0010%\u001a\u00020\u0012H\u0014J\u0010\u0010&\u001a\u00020\u00122\u0006\u0010'\u001a\u00020 H\u0014J\u0012\u0010(\u001a\u00020\u00122\b\u0010)\u001a\u0004\u0018\u00010*H\u0016J\u0010\u0010+\u001a\u00020\u00122\u0006\u0010,\u001a\u00020-H\u0002J\b\u0010.\u001a\u00020\u0012H\u0002J\u000e\u0010/\u001a\u00020\u00122\u0006\u00100\u001a\u00020\fJ\u0010\u00101\u001a\u00020\u00122\u0006\u00102\u001a\u00020\u0006H\u0002J\u0010\u00103\u001a\u00020\u00122\u0006\u00104\u001a\u00020\u0006H\u0002J\u0006\u00105\u001a\u00020\u0012J\b\u00106\u001a\u00020\u0012H\u0002J\b\u00107\u001a\u00020\u0012H\u0002J\b\u00108\u001a\u00020\u0012H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006:", d2 = {"Lbr/com/bridetra/aurelio/MainActivity;", "Lbr/com/bridetra/aurelio/ui/base/BaseViewModelActivity;", "Lbr/com/bridetra/aurelio/MainViewModel;", "Lbr/com/bridetra/aurelio/data/datasource/helpers/LicenseHandler$PurchaseListener;", "()V", "currentSelectedScreen", "", "drawerClickListener", "Landroid/view/View$OnClickListener;", "drawerToggle", "Landroidx/appcompat/app/ActionBarDrawerToggle;", "isLicenseActive", "", "licenseHandler", "Lbr/com/bridetra/aurelio/data/datasource/helpers/LicenseHandler;", "getViewModel", "Lkotlin/reflect/KClass;", "handleCommand", "", "command", "Lbr/com/bridetra/aurelio/MainViewModel$Command;", "handleLogout", "hideToolbar", "initHandler", "initObservables", "isMainScreenSelected", "licenseActive", "licenseInactive", "logout", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onOptionsItemSelected", "item", "Landroid/view/MenuItem;", "onResume", "onSaveInstanceState", "outState", "purchaseDetail", "data", "Lcom/nytimes/android/external/registerlib/InAppPurchaseData;", "render", "state", "Lbr/com/bridetra/aurelio/MainViewModel$State;", "selectMainScreen", "setDrawerLockState", "isLocked", "setMenuItemSelected", "selectedScreen", "setupLimitedActions", "authType", "toggleDrawerMenu", "updateToolbar", "userLogged", "userLoggedOut", "Companion", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class MainActivity extends BaseViewModelActivity<MainViewModel> implements LicenseHandler.PurchaseListener {
    private HashMap _$_findViewCache;
    private int currentSelectedScreen = R.id.menuMainTextView;
    private final View.OnClickListener drawerClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view.getId() == MainActivity.this.currentSelectedScreen) {
                return;
            }
            if (view.getId() == R.id.menuLogoutTextView) {
                MainActivity.this.logout();
                return;
            }
            MainActivity.this.setMenuItemSelected(view.getId());
            MainActivity.this.currentSelectedScreen = view.getId();
            MainActivity.this.updateToolbar();
            BaseFragment screen;
            switch (view.getId()) {
                case R.id.menuAboutDictTextView:
                    screen = AboutDictionaryFragment.Companion.newInstance();
                    break;
                case R.id.menuAboutTextView:
                    screen = AboutFragment.Companion.newInstance();
                    break;
                case R.id.menuDailyWordTextView:
                    screen = DailyWordFragment.Companion.newInstance();
                    break;
                case R.id.menuDictionaryTextView:
                    screen = DictionaryFragment.Companion.newInstance();
                    break;
                case R.id.menuFavoritesTextView:
                    screen = EntryFavoritesFragment.Companion.newInstance();
                    break;
                case R.id.menuGuideTextView:
                    screen = GuideFragment.Companion.newInstance();
                    break;
                case R.id.menuHistoryTextView:
                    screen = EntryHistoryFragment.Companion.newInstance();
                    break;
                case R.id.menuMainTextView:
                    screen = HomeFragment.Companion.newInstance();
                    break;
                case R.id.menuSettingsTextView:
                    screen = SettingsFragment.Companion.newInstance();
                    break;
                case R.id.menuVerbsTextView:
                    screen = ConjugationFragment.Companion.newInstance();
                    break;
                default:
                    throw new IllegalArgumentException("Item não existe");
            }
            Fragment fragment = (Fragment) screen;
            // Licensed-only screens show the license screen while no license is active
            Fragment target = (fragment instanceof GuideFragment
                    || fragment instanceof ConjugationFragment
                    || fragment instanceof AboutDictionaryFragment)
                    && !MainActivity.this.isLicenseActive
                    ? (Fragment) LicenseDetailScreen.Companion.newInstance(false) : fragment;
            MainActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, target).commit();
            ((DrawerLayout) MainActivity.this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).closeDrawer(Gravity.START);
        }
    };
    private ActionBarDrawerToggle drawerToggle;
    private boolean isLicenseActive;
    private LicenseHandler licenseHandler;
    public static final MainActivity.Companion Companion = new MainActivity.Companion((DefaultConstructorMarker) null);

    private final void selectMainScreen() {
        ((TextView) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.menuMainTextView)).performClick();
    }

    private final boolean isMainScreenSelected() {
        return this.currentSelectedScreen == R.id.menuMainTextView;
    }

    private final void updateToolbar() {
        boolean isMainScreen = this.currentSelectedScreen == R.id.menuMainTextView;
        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.toolbar);
        byte visibility;
        if (isMainScreen) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        toolbar.setVisibility(visibility);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            View selectedView = ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(this.currentSelectedScreen);
            String title = ((TextView) selectedView).getText().toString();
            actionBar.setTitle(title);
        }

    }

    private final void render(MainViewModel.State state) {
        if (state instanceof MainViewModel.State.BuyProduct) {
            LicenseHandler handler = this.licenseHandler;
            handler.buyProduct(((MainViewModel.State.BuyProduct) state).getProductId());
        }

    }

    private final void handleCommand(MainViewModel.Command command) {
        this.observe("db-info", command.getDatabaseInfo(), new Function1<DatabaseInfo, Unit>() {
            @Override
            public Unit invoke(DatabaseInfo info) {
                if (info != null && info.getVersion() > MainActivity.this.getViewModelInstance().getDatabaseVersion()) {
                    final UpdateDialogFragment dialog = UpdateDialogFragment.Companion.newInstance();
                    dialog.show(MainActivity.this.getSupportFragmentManager(), "update-dialog");
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void setupLimitedActions(int authType) {
        if (authType == AuthState.ACTIVATED.getCode()) {
            this.licenseActive();
        } else if (authType == AuthState.IDENTIFIED.getCode()) {
            this.licenseInactive();
            this.userLogged();
        } else if (authType == AuthState.ANONYMOUS.getCode()) {
            this.licenseInactive();
            this.userLoggedOut();
        }

    }

    private final void setMenuItemSelected(int selectedScreen) {
        View menuItem = ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(this.currentSelectedScreen);
        ((TextView) menuItem).setSelected(false);
        menuItem = ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(selectedScreen);
        ((TextView) menuItem).setSelected(true);
    }

    private final void logout() {
        ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).closeDrawer(Gravity.START);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(this.getString(R.string.logout_confirmation));
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                MainActivity.this.handleLogout();
            }
        });
        builder.setNegativeButton("Não", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private final void handleLogout() {
        this.getViewModelInstance().logout();
        View logoutView = ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuLogoutTextView);
        logoutView.setVisibility(View.GONE);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

    private final void initHandler() {
        this.licenseHandler = new LicenseHandler(this);
        LicenseHandler handler = this.licenseHandler;
        handler.setPurchaseListener(this);
        handler = this.licenseHandler;
        handler.start();
    }

    private final void initObservables() {
        this.getViewModelInstance().getCommand().observe(this, new Observer<MainViewModel.Command>() {
            @Override
            public final void onChanged(MainViewModel.Command command) {
                if (command != null) {
                    MainActivity.this.handleCommand(command);
                }

            }
        });
        this.getViewModelInstance().getState().observe(this, new Observer<MainViewModel.State>() {
            @Override
            public final void onChanged(MainViewModel.State state) {
                MainActivity activity = MainActivity.this;
                activity.render(state);
            }
        });
        this.getViewModelInstance().getAuthType().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer authType) {
                if (authType != null) {
                    int value = authType.intValue();
                    MainActivity.this.setupLimitedActions(value);
                }

            }
        });
        this.getViewModelInstance().getPurchaseRefusal().observe(this,
                error -> Toast.makeText(this, R.string.license_error, Toast.LENGTH_LONG).show());
        this.getViewModelInstance().getAuthenticated().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean value) {
                if (value != null) {
                    boolean authenticated = value.booleanValue();
                    if (!authenticated) {
                        MainActivity.this.getViewModelInstance().authenticate();
                    }
                }

            }
        });
    }

    private final void licenseActive() {
        this.isLicenseActive = true;
        ((TextView) ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuGuideTextView)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_guide, 0, 0, 0);
        ((TextView) ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuAboutDictTextView)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_about_dict_white, 0, 0, 0);
        ((TextView) ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuVerbsTextView)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_verbs, 0, 0, 0);
        this.userLogged();
    }

    private final void licenseInactive() {
        this.isLicenseActive = false;
        ((TextView) ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuGuideTextView)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_guide, 0, R.drawable.ic_shop, 0);
        ((TextView) ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuAboutDictTextView)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_about_dict_white, 0, R.drawable.ic_shop, 0);
        ((TextView) ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuVerbsTextView)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_verbs, 0, R.drawable.ic_shop, 0);
    }

    private final void userLogged() {
        View logoutView = ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuLogoutTextView);
        logoutView.setVisibility(View.VISIBLE);
    }

    private final void userLoggedOut() {
        View logoutView = ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).findViewById(R.id.menuLogoutTextView);
        logoutView.setVisibility(View.GONE);
    }

    @Override
    public void purchaseDetail(InAppPurchaseData data) {
        if (data != null) {
            MainViewModel viewModel = this.getViewModelInstance();
            String token = data.purchaseToken();
            String productId = data.productId();
            viewModel.registerPurchase(token, productId);
        }

    }

    public final void setDrawerLockState(boolean isLocked) {
        byte lockMode;
        DrawerLayout drawer;
        if (isLocked) {
            drawer = (DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout);
            lockMode = DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        } else {
            drawer = (DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout);
            lockMode = DrawerLayout.LOCK_MODE_UNLOCKED;
        }

        drawer.setDrawerLockMode(lockMode);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public KClass<MainViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    public final void hideToolbar() {
        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.toolbar);
        toolbar.setVisibility(View.GONE);
    }

    public final void toggleDrawerMenu() {
        ((DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).openDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager;
        if (!this.isMainScreenSelected()) {
            fragmentManager = this.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() == 0) {
                this.selectMainScreen();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.toolbar));
        LinearLayout drawerContainer = (LinearLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerContainer);
        ViewGroup group = (ViewGroup) drawerContainer;
        int index = 0;

        for (int childCount = group.getChildCount(); index < childCount; ++index) {
            View child = group.getChildAt(index);
            if (child instanceof TextView && child.isClickable()) {
                child.setOnClickListener(this.drawerClickListener);
            }
        }

        this.drawerToggle = new ActionBarDrawerToggle(this, (DrawerLayout) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout), (Toolbar) this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.toolbar), R.string.open_drawer, R.string.close_drawer);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        toggle.setDrawerIndicatorEnabled(false);
        toggle = this.drawerToggle;
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((DrawerLayout) MainActivity.this._$_findCachedViewById(br.com.bridetra.aurelio.ResourceIds.ViewIds.drawerLayout)).openDrawer(Gravity.START);
            }
        });
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        }

        toggle = this.drawerToggle;
        toggle.syncState();
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, (Fragment) HomeFragment.Companion.newInstance()).commit();
        } else {
            this.currentSelectedScreen = savedInstanceState.getInt("current_screen");
        }

        this.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                MainActivity.this.setDrawerLockState(f instanceof DrawerLock);
            }
        }, false);
        this.setMenuItemSelected(this.currentSelectedScreen);
        this.updateToolbar();
        this.initObservables();
        boolean tokenMissing;
        if (this.getViewModelInstance().getToken().length() == 0) {
            tokenMissing = true;
        } else {
            tokenMissing = false;
        }

        if (tokenMissing) {
            this.getViewModelInstance().createToken();
            this.getViewModelInstance().authenticate();
        }

        this.setupLimitedActions(this.getViewModelInstance().getCurrentAuthType());
        if (this.getViewModelInstance().shouldShowTutorial()) {
            final TutorialDialogFragment dialog = TutorialDialogFragment.Companion.newInstance();
            dialog.show(this.getSupportFragmentManager(), "tutorial-dialog");
        }

        this.initHandler();
    }

    @Override
    protected void onDestroy() {
        LicenseHandler handler = this.licenseHandler;
        handler.clearDisposable();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getViewModelInstance().refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_screen", this.currentSelectedScreen);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lbr/com/bridetra/aurelio/MainActivity$Companion;", "", "()V", "createIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, MainActivity.class);
            return intent;
        }

        // Kotlin default constructor marker overload
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
