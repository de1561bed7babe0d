/*
 * Exercises account flows (registration, login, wrong password, licence revocation, email
 * validation, profile, email and password changes) through the settings screen of MainActivity
 * against the local ApiServer. Each test gets an email made unique by System.nanoTime, so accounts
 * left on the server by other tests cannot clash. Accounts are often made straight through HTTP
 * with call, then logged in through the UI; results are checked in the app's stored preferences
 * through UserPreferencesInteractor and on the server through serverProfile, which logs in with a
 * session of its own. Screens are reached by tapping a settings row and launching the activity
 * that tap recorded, and settings reopens the fragment every time so it reflects the stored
 * account.
 */
package br.com.bridetra.aurelio.ui.feature.settings;

import static br.com.bridetra.aurelio.AppRun.click;
import static br.com.bridetra.aurelio.AppRun.idle;
import static br.com.bridetra.aurelio.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import br.com.bridetra.aurelio.AppRun;
import br.com.bridetra.aurelio.MainActivity;
import br.com.bridetra.aurelio.ResourceIds.ViewIds;
import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.login.LoginActivity;
import br.com.bridetra.aurelio.ui.feature.login.LoginViewModel;

import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import server.ApiServer;

/**
 * The account's jobs against the server replacement, each from the settings screen of the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private MainActivity main;
    /**
     * Reassigned in changeTheEmail, so later serverProfile calls log in with the new address.
     */
    private String email;

    @Before
    public void startAtHome() throws Exception {
        // As on a developer's device, where the OkHttp tag is loggable, the app logs its HTTP.
        ShadowLog.setLoggable("OkHttp", Log.DEBUG);
        ApiServer.start();
        main = (MainActivity) AppRun.follow(AppRun.launcher());
        // A fresh address each run; the local part stays free of quotes, which matters because
        // createAccount and serverProfile splice it into JSON unescaped.
        email = "leitor" + System.nanoTime() + "@example.com";
    }

    @Test
    public void registerNewAccountAndBeLoggedIn() {
        Activity login = open(settings(), ViewIds.cardLogin);
        // Switches the form to the registration fields the next lines fill.
        click(login, ViewIds.btnChangeFeature);
        type(login, ViewIds.tvEmail, email);
        type(login, ViewIds.tvPassword, "segredo1");
        type(login, ViewIds.tvConfirmPassword, "segredo1");
        type(login, ViewIds.tvName, "Maria Souza");
        click(login, ViewIds.vBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1990, 4, 17) is 17 May 1990, stored as
        // "1990-05-17" below.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date set by the positive button reach the form before the next step.
        idle();
        ((Spinner) login.findViewById(ViewIds.spOccupation)).setSelection(5);
        click(login, ViewIds.btnEnterOrRegister);
        // Finishing the login activity is the sign that registration went through.
        waitFor(login::isFinishing);

        assertEquals(AuthState.IDENTIFIED.getCode(), preferences().getAuthType());
        assertEquals("1990-05-17", preferences().getBirthDate());
        assertEquals("Maria Souza", serverProfile("segredo1").get("name"));
    }

    @Test
    public void loginWithEmailAndPassword() throws Exception {
        createAccount("segredo1");
        logIn("segredo1");

        assertEquals(AuthState.IDENTIFIED.getCode(), preferences().getAuthType());
        // Settings is reopened here, so the login card's visibility reflects the account just
        // stored.
        assertEquals(View.GONE, settings().getView().findViewById(ViewIds.cardLogin).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheErrorAlert() throws Exception {
        createAccount("segredo1");
        Activity login = logIn("outra");

        // A refused login shows the generic network error, leaves the screen open and keeps the
        // stored state anonymous.
        assertEquals(login.getString(R.string.generic_network_error), alertMessage());
        assertFalse(login.isFinishing());
        assertEquals(AuthState.ANONYMOUS.getCode(), preferences().getAuthType());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void licenceOnAnotherDeviceAfterLoginIsRevokedThereAndThisDevicesRegistrationIsRefused() throws Exception {
        // Taken before any account request, so the list covers the requests that follow.
        List<String> http = AppRun.http();
        createAccount("segredo1");
        LoginActivity login = (LoginActivity) logIn("segredo1");
        // The server replacement holds no licence, so the test hands over the answer of the activation check
        // for an account whose licence is on another device.
        ((MutableLiveData<LoginViewModel.Command>) login.getViewModelInstance().getCommand()).setValue(new LoginViewModel.Command
                .LicenseActivated(new LicenseResponse("outro-aparelho", new LicenseResponse.LicenseInfo("Tablet"))));
        // Lets the command's observer show the licence dialog before its button is looked up.
        idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.revokeButton).performClick();
        // The refusal of this device's registration is signalled by the generic error alert.
        waitFor(() -> login.getString(R.string.generic_network_error).equals(alertMessage()));

        // A 204 on the other device's path shows its licence was revoked.
        assertTrue(http.stream().anyMatch(line -> line.startsWith("<-- 204") && line.contains("devices/outro-aparelho")));
        // In OkHttp's log a response line reads "<-- code ... url (time)", so "/devices (" matches
        // a path ending in /devices and not the revoked device's own path.
        assertTrue(http.stream().anyMatch(line -> line.startsWith("<-- 403") && line.contains("/devices (")));
        assertEquals(login.getString(R.string.generic_network_error), alertMessage());
        // The login itself stays in place even though the device registration was refused.
        assertEquals(AuthState.IDENTIFIED.getCode(), preferences().getAuthType());
    }

    @Test
    public void emptyOrMalformedEmailKeepsTheButtonDisabled() {
        Activity login = open(settings(), ViewIds.cardLogin);
        type(login, ViewIds.tvPassword, "segredo1");
        // With a password but no email the button stays disabled; "leitor@" is rejected as well,
        // and only the full address enables it.
        assertFalse(login.findViewById(ViewIds.btnEnterOrRegister).isEnabled());
        type(login, ViewIds.tvEmail, "leitor@");
        assertFalse(login.findViewById(ViewIds.btnEnterOrRegister).isEnabled());
        type(login, ViewIds.tvEmail, email);
        assertTrue(login.findViewById(ViewIds.btnEnterOrRegister).isEnabled());
    }

    @Test
    public void settingsShowNameBirthDateAndOccupation() throws Exception {
        createAccount("segredo1");
        logIn("segredo1");

        View screen = settings().getView();
        assertEquals("Maria Souza", text(screen, ViewIds.tvUserNameValue));
        // The stored "1990-05-17" is shown as day/month/year.
        assertEquals("17/05/1990", text(screen, ViewIds.tvBirthDateValue));
        // Occupation 5, sent by createAccount, is shown as "Médica".
        assertEquals("Médica", text(screen, ViewIds.tvOccupationValue));
    }

    @Test
    public void editedProfileIsSavedOnTheServerAndShownInSettings() throws Exception {
        createAccount("segredo1");
        logIn("segredo1");
        Activity edit = open(settings(), ViewIds.cardProfile);
        // The edit form starts filled with the server's current name.
        assertEquals("Maria Souza", ((EditText) edit.findViewById(ViewIds.etUserName)).getText().toString());
        type(edit, ViewIds.etUserName, "Maria S. Lima");
        ((Spinner) edit.findViewById(ViewIds.spOccupation)).setSelection(6);
        save(edit);

        assertEquals("Maria S. Lima", serverProfile("segredo1").get("name"));
        // Spinner position 6 reaches the server as occupation 6, which Moshi reads back as the
        // double 6.0.
        assertEquals(6.0, serverProfile("segredo1").get("occupation"));
        View screen = settings().getView();
        assertEquals("Maria S. Lima", text(screen, ViewIds.tvUserNameValue));
        assertEquals("Educação", text(screen, ViewIds.tvOccupationValue));
    }

    @Test
    public void changeTheEmail() throws Exception {
        createAccount("segredo1");
        logIn("segredo1");
        Activity change = open(settings(), ViewIds.clChangeEmail);
        // The prefix keeps the address unique, and updating the field makes serverProfile log in
        // with it.
        email = "novo" + email;
        type(change, ViewIds.etNewEmail, email);
        type(change, ViewIds.etConfirmNewEmail, email);
        save(change);

        assertEquals(email, serverProfile("segredo1").get("email"));
    }

    @Test
    public void changeThePasswordThenLogInWithTheNewOne() throws Exception {
        createAccount("segredo1");
        logIn("segredo1");
        Activity change = open(settings(), ViewIds.clChangePassword);
        type(change, ViewIds.etOldPass, "segredo1");
        type(change, ViewIds.etNewPass, "segredo2");
        type(change, ViewIds.etConfirmNewPass, "segredo2");
        save(change);

        // Clears the stored login so the next logIn starts from the login card again.
        preferences().logout();
        assertTrue(logIn("segredo2").isFinishing());
        assertEquals(AuthState.IDENTIFIED.getCode(), preferences().getAuthType());
    }

    /** Opens the settings from the drawer (anew, so that it reads the stored account). */
    private Fragment settings() {
        // Two taps through the drawer reach the settings screen.
        click(main, R.id.menuMainTextView);
        click(main, R.id.menuSettingsTextView);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private Activity logIn(String password) {
        Activity login = open(settings(), ViewIds.cardLogin);
        type(login, ViewIds.tvEmail, email);
        type(login, ViewIds.tvPassword, password);
        click(login, ViewIds.btnEnterOrRegister);
        // Stops on success (the activity finishing) or on the error alert, so the same helper
        // serves both the accepted and the refused password.
        waitFor(() -> login.isFinishing() || login.getString(R.string.generic_network_error).equals(alertMessage()));
        return login;
    }

    private static String alertMessage() {
        // No dialog yet gives null, as does a dialog without a message view.
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps a row of the screen and returns the activity it starts. */
    private static Activity open(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        try {
            // Launches the activity the tap recorded; ClassNotFoundException is turned into a test
            // failure so callers need no throws clause.
            Activity activity = AppRun.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void save(Activity form) {
        shadowOf(form).clickMenuItem(ViewIds.action_save);
        // The form finishing is the sign that the save completed.
        waitFor(form::isFinishing);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Runs pending work so watchers of the text have updated the screen before anything is
        // asserted.
        idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static UserPreferencesInteractor preferences() {
        // Built anew on each call over the "user_preferences" file, so every read sees what the
        // app last stored.
        return new UserPreferencesInteractor(new PreferencesHelper(
                RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)));
    }

    /** An account made straight on the server, as another device would have made it. */
    private void createAccount(String password) throws Exception {
        // Email and password are spliced into the JSON as they are, so they must hold no quote or
        // backslash.
        call("POST", "users", null, "{\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"name\":\"Maria Souza\",\"birth_date\":\"1990-05-17\",\"occupation\":5}");
    }

    /** The account as the server keeps it, read with a session of its own. */
    private Map<String, Object> serverProfile(String password) {
        try {
            // The login answer carries the token that authorises the profile read.
            String login = call("POST", "auth/login", null, "{\"email\":\"" + email + "\",\"password\":\"" + password
                    + "\",\"device_id\":\"test\",\"app_key\":\"test\"}");
            String token = (String) json(login).get("token");
            return json(call("GET", "users/me", token, null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String text) throws Exception {
        // Moshi's Object adapter yields JSON objects as maps and numbers as doubles.
        return (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(text);
    }

    private static String call(String method, String path, String token, String body) throws Exception {
        // Requests go to the server on loopback at its fixed port.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiServer.PORT + "/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            // Output has to be enabled before the stream is opened, or a body cannot be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request; any status of 300 or more fails the test before the
        // body is read.
        assertTrue(connection.getResponseCode() < 300);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
