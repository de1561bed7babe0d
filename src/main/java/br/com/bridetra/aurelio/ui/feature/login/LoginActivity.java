/*
 * Runs one screen that switches between signing in and creating an account, and reacts to a view
 * model that holds the state. On startup it paints a window background, inflates the layout, wires
 * the buttons, and hands field validators to the view model. From then on, state updates drive the
 * form mode, the main button's enabled state and a loading dialog, while one-off commands close
 * the screen, show a network error or show a license dialog. The button click reads the fields and
 * calls the view model's login or register. A lazily filled map caches view lookups by id, and
 * every step relies on it.
 */
package br.com.bridetra.aurelio.ui.feature.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.entity.OccupationType;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.common.LoadingDialog;
import br.com.bridetra.aurelio.ui.feature.license.LicenseActivatedDialog;
import br.com.bridetra.aurelio.ui.util.DateUtils;
import br.com.bridetra.aurelio.ui.util.DensityUtils;
import br.com.bridetra.aurelio.ui.util.RxValidators;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Listens for the date picker itself, so onDateSet receives the birthday chosen in
 * showCalendarDialog.
 */
public final class LoginActivity extends br.com.bridetra.aurelio.ui.base.BaseViewModelActivity<br.com.bridetra.aurelio.ui.feature.login.LoginViewModel> implements android.app.DatePickerDialog.OnDateSetListener {
    /**
     * Holds the loading dialog shown last, so the branch for loading false can dismiss that same
     * instance.
     */
    private br.com.bridetra.aurelio.ui.feature.common.LoadingDialog dialog;
    /**
     * Set in initViews and read by the button colour and password background choices in both
     * modes.
     */
    private boolean isMini;
    /**
     * Starts at the current time and is overwritten by each picked date, so the picker reopens on
     * the previous choice.
     */
    private java.util.Calendar calendar = Calendar.getInstance();
    /**
     * Created on the first lookup and maps view ids to views found in the current content view.
     */
    private java.util.HashMap _$_findViewCache;
    public static final br.com.bridetra.aurelio.ui.feature.login.LoginActivity.Companion Companion = new br.com.bridetra.aurelio.ui.feature.login.LoginActivity.Companion(null);
    
    /**
     * Handles one-off commands from the view model, and any type not listed here is ignored.
     */
    private final void renderCommand(br.com.bridetra.aurelio.ui.feature.login.LoginViewModel.Command command) {
        if (command instanceof LoginViewModel.Command.Close) {
            finish();
        } else if (command instanceof LoginViewModel.Command.ShowError) {
            showErrorDialog();
        } else if (command instanceof LoginViewModel.Command.LicenseActivated) {
            showLicenseActivatedDialog(((LoginViewModel.Command.LicenseActivated) command).getLicenseResponse());
        }
    }
    
    /**
     * Animates the form's change between login and register modes.
     */
    private final void renderFeature(br.com.bridetra.aurelio.ui.feature.login.LoginViewModel.Feature feature) {
        // The transition must begin before the visibility and text changes below so that they
        // animate together. It is skipped below KitKat because TransitionManager needs API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition((ConstraintLayout) _$_findCachedViewById(ResourceIds.ViewIds.container),
                    new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER));
        }
        switch (feature) {
            case LOGIN:
                featureLogin();
                break;
            case REGISTER:
                featureRegister();
                break;
            default:
                break;
        }
    }
    
    /**
     * Splits one state object into three observe calls, each given a key, the current value and a
     * handler that returns Unit.
     */
    private final void render(br.com.bridetra.aurelio.ui.feature.login.LoginViewModel.LoginState state) {
        observe("feature", state.getFeature(), feature -> {
            renderFeature(feature);
            return Unit.INSTANCE;
        });
        observe("enabled_button", Boolean.valueOf(state.isButtonEnabled()), enabled -> {
            Button button = (Button) _$_findCachedViewById(ResourceIds.ViewIds.btnEnterOrRegister);
            button.setEnabled(enabled);
            // The entry colour is set only when the button becomes enabled in mini mode, and
            // nothing here changes the colour when it is disabled.
            if (enabled && isMini) {
                ((Button) _$_findCachedViewById(ResourceIds.ViewIds.btnEnterOrRegister))
                        .setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorEntry));
            }
            return Unit.INSTANCE;
        });
        observe("loading", Boolean.valueOf(state.isLoading()), loading -> {
            if (loading) {
                String message = getString(R.string.loading);
                // A new dialog is created for each true value, and the field is replaced, so
                // dismissal reaches only the latest one.
                dialog = LoadingDialog.Companion.newInstance(message);
                if (dialog != null) {
                    dialog.show(getSupportFragmentManager(), "DIALOG");
                }
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            return Unit.INSTANCE;
        });
    }
    
    /**
     * Builds a two-layer window background: the app bar drawable, with a faint logo scaled to the
     * screen width on top.
     */
    private final void setupBackground() {
        // The bottom inset lifts the logo layer above the on-screen system keys.
        int bottomInset = DensityUtils.softwareKeysSize(this, true);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_large_bg);
        // Scale the logo to the screen width
        float scale = (float) metrics.widthPixels / bmp.getWidth();
        // For example, a 540 px wide logo on a 1080 px wide screen gives scale 2.0, so both sides
        // double and the aspect ratio stays the same.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * scale),
                (int) (bmp.getHeight() * scale), true);
        BitmapDrawable logoDrawable = new BitmapDrawable(getResources(), scaledBitmap);
        logoDrawable.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Alpha ranges from 0 to 255, and 22.95 truncates to 22, about 9% opacity.
        logoDrawable.setAlpha((int) 22.95F);
        LayerDrawable background = new LayerDrawable(new Drawable[]{ContextCompat.getDrawable(this,
                R.drawable.appbar_background), logoDrawable});
        // Layer index 1 is the logo, and only its bottom edge is inset.
        background.setLayerInset(1, 0, 0, 0, bottomInset);
        getWindow().setBackgroundDrawable(background);
    }
    
    /**
     * Must run after setContentView, because every lookup here goes through _$_findCachedViewById.
     */
    private final void initViews() {
        if ("mini".equals("mini")) {
            isMini = true;
        }
        ((Button) _$_findCachedViewById(ResourceIds.ViewIds.btnChangeFeature)).setOnClickListener(view -> getViewModelInstance().changeFeature());
        ((ImageButton) _$_findCachedViewById(ResourceIds.ViewIds.homeUpButton)).setOnClickListener(view -> finish());
        // Observers are attached before the validators are handed over, so states produced during
        // validation setup are rendered.
        initObservables();
        validateLogin();
        validateRegistration();
    }
    
    /**
     * Both observers are bound to this activity's lifecycle.
     */
    private final void initObservables() {
        getViewModelInstance().getState().observe(this, state -> {
            // Null states are skipped, so render never gets a null.
            if (state != null) {
                render(state);
            }
        });
        getViewModelInstance().getCommand().observe(this, command -> renderCommand(command));
    }
    
    /**
     * Opens the main screen without finishing this one.
     */
    private final void handleLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
    }
    
    private final void showErrorDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.generic_network_error)
                .setTitle(R.string.alert)
                .setPositiveButton("OK", (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }
    
    /**
     * Login mode hides the registration fields, and the button text offers the switch to register.
     */
    private final void featureLogin() {
        ConstraintLayout containerRegister = (ConstraintLayout) _$_findCachedViewById(ResourceIds.ViewIds.containerRegister);
        containerRegister.setVisibility(View.GONE);
        // The bold span covers characters 21 to 31, end exclusive, so the string must be at least
        // 32 characters or setSpan throws IndexOutOfBoundsException.
        SpannableString label = new SpannableString(getString(R.string.login_register));
        // Bold part of the label
        label.setSpan(new StyleSpan(Typeface.BOLD), 21, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Button btnChangeFeature = (Button) _$_findCachedViewById(ResourceIds.ViewIds.btnChangeFeature);
        btnChangeFeature.setText(label);
        EditText tvPassword = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvPassword);
        // The keyboard shows Done in login mode and Next in register mode.
        tvPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (isMini) {
            LinearLayout containerPassword = (LinearLayout) _$_findCachedViewById(ResourceIds.ViewIds.containerPassword);
            containerPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.background_login_bottom));
        }
        // The click listener is replaced on each mode change, so a click always runs the action of
        // the current mode.
        Button btnEnterOrRegister = (Button) _$_findCachedViewById(ResourceIds.ViewIds.btnEnterOrRegister);
        btnEnterOrRegister.setText(getString(R.string.enter));
        ((Button) _$_findCachedViewById(ResourceIds.ViewIds.btnEnterOrRegister)).setOnClickListener(view -> {
            LoginViewModel viewModel = getViewModelInstance();
            EditText tvEmail = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvEmail);
            String email = tvEmail.getText().toString();
            EditText passwordField = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvPassword);
            viewModel.login(email, passwordField.getText().toString());
        });
    }
    
    /**
     * Register mode shows the extra fields, loads the occupation list and turns the main button
     * into a registration submit.
     */
    private final void featureRegister() {
        ConstraintLayout containerRegister = (ConstraintLayout) _$_findCachedViewById(ResourceIds.ViewIds.containerRegister);
        containerRegister.setVisibility(View.VISIBLE);
        // The bold span covers characters 17 to 21, so this string needs at least 22 characters.
        SpannableString label = new SpannableString(getString(R.string.login_enter));
        // Bold part of the label
        label.setSpan(new StyleSpan(Typeface.BOLD), 17, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Button btnChangeFeature = (Button) _$_findCachedViewById(ResourceIds.ViewIds.btnChangeFeature);
        btnChangeFeature.setText(label);
        // Tapping the birthday view opens the date picker instead of typing.
        _$_findCachedViewById(ResourceIds.ViewIds.vBirthday).setOnClickListener(view -> showCalendarDialog());
        EditText tvPassword = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvPassword);
        tvPassword.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        if (isMini) {
            ((LinearLayout) _$_findCachedViewById(ResourceIds.ViewIds.containerPassword))
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryLight));
        }
        AppCompatSpinner spOccupation = (AppCompatSpinner) _$_findCachedViewById(ResourceIds.ViewIds.spOccupation);
        // The adapter is rebuilt each time register mode is entered, so the spinner resets to
        // position 0.
        spOccupation.setAdapter(new ArrayAdapter(this, R.layout.spinner_item, OccupationType.Companion.getOccupations()));
        Button btnEnterOrRegister = (Button) _$_findCachedViewById(ResourceIds.ViewIds.btnEnterOrRegister);
        btnEnterOrRegister.setText(getString(R.string.register));
        ((Button) _$_findCachedViewById(ResourceIds.ViewIds.btnEnterOrRegister)).setOnClickListener(view -> {
            EditText tvName = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvName);
            Editable nameText = tvName.getText();
            // Optional fields stay null when left blank, so User receives null rather than an
            // empty string.
            Integer occupation = null;
            String name;
            if (nameText.length() > 0) {
                EditText nameField = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvName);
                name = nameField.getText().toString();
            } else {
                name = null;
            }
            EditText tvBirthDate = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvBirthDate);
            Editable birthDateText = tvBirthDate.getText();
            String birthDate;
            if (birthDateText.length() > 0) {
                EditText birthDateField = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvBirthDate);
                // The birth date field holds the display format written by onDateSet and is
                // converted to the server format before sending.
                birthDate = DateUtils.INSTANCE.toServerDate(birthDateField.getText().toString());
            } else {
                birthDate = null;
            }
            AppCompatSpinner occupationSpinner = (AppCompatSpinner) _$_findCachedViewById(ResourceIds.ViewIds.spOccupation);
            // Position 0 means no occupation selected
            if (occupationSpinner.getSelectedItemPosition() > 0) {
                AppCompatSpinner selectedSpinner = (AppCompatSpinner) _$_findCachedViewById(ResourceIds.ViewIds.spOccupation);
                // The selected index is sent, not the item itself, so occupations map to their
                // list positions.
                occupation = selectedSpinner.getSelectedItemPosition();
            }
            LoginViewModel viewModel = getViewModelInstance();
            EditText tvEmail = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvEmail);
            String email = tvEmail.getText().toString();
            EditText passwordField = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvPassword);
            String password = passwordField.getText().toString();
            // The confirm-password field is validated but not included in the User.
            viewModel.register(new User(email, password, name, birthDate, occupation));
        });
    }
    
    /**
     * Passes the email format check and a required-password check to the view model, which
     * combines them.
     */
    private final void validateLogin() {
        io.reactivex.Observable[] validators = new io.reactivex.Observable[2];
        EditText tvEmail = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvEmail);
        validators[0] = RxValidators.INSTANCE.validateEmail(tvEmail);
        EditText tvPassword = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvPassword);
        validators[1] = RxValidators.INSTANCE.validateRequired(tvPassword);
        getViewModelInstance().validateLoginFields(validators);
    }
    
    /**
     * Registration checks email format and requires the password, confirmation and name. Birth
     * date and occupation are left optional.
     */
    private final void validateRegistration() {
        io.reactivex.Observable[] validators = new io.reactivex.Observable[4];
        EditText tvEmail = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvEmail);
        validators[0] = RxValidators.INSTANCE.validateEmail(tvEmail);
        EditText tvPassword = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvPassword);
        validators[1] = RxValidators.INSTANCE.validateRequired(tvPassword);
        EditText tvConfirmPassword = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvConfirmPassword);
        validators[2] = RxValidators.INSTANCE.validateRequired(tvConfirmPassword);
        EditText tvName = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvName);
        validators[3] = RxValidators.INSTANCE.validateRequired(tvName);
        getViewModelInstance().validateRegistrationFields(validators);
    }
    
    /**
     * The picker opens on the date held in the calendar field and reports back through onDateSet
     * on this activity.
     */
    private final void showCalendarDialog() {
        DatePickerDialog picker = new DatePickerDialog(this, R.style.CustomCalendar, this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = picker.getDatePicker();
        Calendar now = Calendar.getInstance();
        // The maximum date is now, so a birthday in the future cannot be picked.
        datePicker.setMaxDate(now.getTimeInMillis());
        picker.show();
    }
    
    /**
     * Takes the license name and id from the command's response.
     */
    private final void showLicenseActivatedDialog(final br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse licenseResponse) {
        LicenseActivatedDialog licenseDialog = new LicenseActivatedDialog(this,
                licenseResponse.getLicense().getName(),
                () -> {
                    getViewModelInstance().confirmLicense(licenseResponse.getId());
                    return Unit.INSTANCE;
                },
                () -> {
                    handleLoginSuccess();
                    return Unit.INSTANCE;
                });
        // The dialog can't be cancelled, so it closes only through its own actions: the first
        // callback confirms the license by id, the second opens the main screen.
        licenseDialog.setCancelable(false);
        licenseDialog.show();
    }
    
    /**
     * Gives the base class the view model type to create, which getViewModelInstance then returns.
     */
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public kotlin.reflect.KClass<br.com.bridetra.aurelio.ui.feature.login.LoginViewModel> getViewModel() {
        return Reflection.getOrCreateKotlinClass(LoginViewModel.class);
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // The window background is set before the base onCreate and before the layout is inflated.
        setupBackground();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
    }
    
    /**
     * Fires when the user confirms a date in the picker.
     */
    @java.lang.Override()
    public void onDateSet(@org.jetbrains.annotations.Nullable()
    android.widget.DatePicker picker, int year, int month, int day) {
        // The month is zero-based, as with Calendar, and passes through without any offset.
        calendar.set(year, month, day);
        EditText tvBirthDate = (EditText) _$_findCachedViewById(ResourceIds.ViewIds.tvBirthDate);
        tvBirthDate.setText(DateUtils.INSTANCE.format(calendar));
    }
    
    public LoginActivity() {
        super();
    }
    
    /**
     * A miss calls findViewById and stores the result. A stored null is looked up again next time,
     * because get returns null for it too.
     */
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    public static final class Companion {
        
        /**
         * Cria a {@link Intent} desta {@link android.app.Activity}
         * @param context {@link Context} da aplicação
         * @return {@link Intent} da activity
         */
        @org.jetbrains.annotations.NotNull()
        public final android.content.Intent newIntent(@org.jetbrains.annotations.NotNull()
        android.content.Context context) {
            // An explicit intent for this activity, with no extras.
            return new Intent(context, LoginActivity.class);
        }
        
        private Companion() {
            super();
        }
        
        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
