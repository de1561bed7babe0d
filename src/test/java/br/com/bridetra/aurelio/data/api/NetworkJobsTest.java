package br.com.bridetra.aurelio.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import br.com.bridetra.aurelio.entity.remote.account.UpdateEmailRequest;
import br.com.bridetra.aurelio.entity.remote.account.UpdatePasswordRequest;
import br.com.bridetra.aurelio.entity.remote.common.PagedResponse;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.entity.remote.licence.License;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.entity.remote.user.UserProfile;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractorFactory;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractorFactory;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractorFactory;
import br.com.bridetra.aurelio.interactor.login.GetProfileInteractorFactory;
import br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractorFactory;
import br.com.bridetra.aurelio.interactor.settings.UpdateEmailInteractorFactory;
import br.com.bridetra.aurelio.interactor.settings.UpdatePasswordInteractorFactory;
import br.com.bridetra.aurelio.repository.ApiRepositoryFactory;
import br.com.bridetra.aurelio.repository.DatabaseInfoRepositoryFactory;

import io.reactivex.Completable;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import server.ApiServer;

/**
 * Account, database info, publications and licence calls through the app's interactors against
 * the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkJobsTest {
    private NetworkGraph graph;

    @Before
    public void setUp() throws IOException {
        graph = new NetworkGraph();
    }

    private static void assertHttpError(int code, Runnable call) {
        try {
            call.run();
            fail("expected HTTP " + code);
        } catch (HttpException e) {
            assertEquals(code, e.code());
        }
    }

    @Test
    public void registeredUserLogsInAndReadsProfileWithTheStoredToken() {
        String email = graph.signIn("segredo1");

        User profile = GetProfileInteractorFactory.create(graph.users).get().getProfile().blockingGet();
        assertEquals(email, profile.getEmail());
        assertEquals("Ana Souza", profile.getName());
        assertEquals(Integer.valueOf(3), profile.getOccupation());
    }

    @Test
    public void wrongPasswordAndTakenEmailAreRefused() {
        String email = graph.signIn("segredo1");
        assertHttpError(401, () -> graph.login(email, "outra"));
        assertHttpError(409, () -> graph.users.get().registerUser(new User(email, "x", null, null, null)).blockingAwait());
    }

    @Test
    public void profileUpdateIsSavedOnServerAndInPreferences() {
        graph.signIn("segredo1");

        UpdateProfileInteractorFactory.create(graph.users, graph.preferencesHelper).get()
                .updateProfile(new UserProfile("Beatriz Lima", null, 5)).blockingGet();

        assertEquals("Beatriz Lima", graph.preferences.get().getName());
        assertEquals("", graph.preferences.get().getBirthDate());
        assertEquals(5, graph.preferences.get().getOccupation());
        assertEquals("Beatriz Lima", graph.users.get().getProfile().blockingGet().getName());
    }

    @Test
    public void emailChangeMovesTheLogin() {
        String email = graph.signIn("segredo1");
        String newEmail = "novo." + email;

        UpdateEmailInteractorFactory.create(graph.users).get().updateEmail(new UpdateEmailRequest(newEmail, newEmail)).blockingAwait();

        graph.login(newEmail, "segredo1");
        assertHttpError(401, () -> graph.login(email, "segredo1"));
    }

    @Test
    public void passwordChangeChecksTheOldPassword() {
        String email = graph.signIn("segredo1");
        Completable wrongOld = UpdatePasswordInteractorFactory.create(graph.users).get().updatePassword(new UpdatePasswordRequest("errada", "segredo2"));
        assertHttpError(403, wrongOld::blockingAwait);

        UpdatePasswordInteractorFactory.create(graph.users).get().updatePassword(new UpdatePasswordRequest("segredo1", "segredo2")).blockingAwait();

        graph.login(email, "segredo2");
        assertHttpError(401, () -> graph.login(email, "segredo1"));
    }

    @Test
    public void databaseInfoPointsAtTheCompressedDatabase() {
        DatabaseInfo info = GetDatabaseInfoInteractorFactory.create(DatabaseInfoRepositoryFactory.create(graph.restApi)).get()
                .getDatabaseInfo().blockingGet();

        assertEquals("mini", info.getApp());
        assertEquals("http://127.0.0.1:8089/database/dictionary.zip", info.getCompressedUrl());
        assertTrue(info.getSize() > 0 && info.getCompressedSize() > 0);
    }

    @Test
    public void publicationsPageIsRead() {
        PagedResponse<Publication> page = graph.restApi.get().getPublications(1).blockingGet();

        assertEquals(3, page.getPages().size());
        assertEquals("Publicação 1", page.getPages().get(0).getTitle());
        assertEquals(3, page.getMeta().getTotalCount());
        assertEquals(1, page.getMeta().getLastPage());
    }

    @Test
    public void licenceIsNeverActivated() {
        graph.signIn("segredo1");

        assertHttpError(403, () -> ActivateLicenseInteractorFactory.create(ApiRepositoryFactory.create(graph.restApi)).get()
                .activateLicense(new License("ABCD-1234", "device-1", "mini", "app")).blockingGet());
        assertNull(CheckActivationInteractorFactory.create(ApiRepositoryFactory.create(graph.restApi)).get()
                .checkActivation().blockingGet().getLicense());
    }

    @Test
    public void staleTokenGets401() {
        graph.preferences.get().setToken("expired-token");
        assertHttpError(401, () -> graph.users.get().getProfile().blockingGet());
    }

    @Test
    public void serverDownIsANetworkError() throws IOException {
        ApiServer.stop();
        try {
            graph.users.get().getProfile().blockingGet();
            fail("expected a network error");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        } finally {
            ApiServer.start();
        }
    }
}
