/*
 * Gets the app's Moshi from MoshiProvider_Factory with a NetworkModule built on null, reads JSON
 * into the remote entities, and writes requests back. Each test checks field values, snake_case
 * key names, defaults for absent keys, and the exact JsonDataException messages for missing or
 * null required properties. assertRefused passes only when reading throws that exception with the
 * expected message.
 */
package br.com.bridetra.aurelio.entity.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.bridetra.aurelio.di.module.MoshiProvider_Factory;
import br.com.bridetra.aurelio.di.module.NetworkModule;
import br.com.bridetra.aurelio.entity.remote.account.UpdatePasswordRequest;
import br.com.bridetra.aurelio.entity.remote.authentication.Auth;
import br.com.bridetra.aurelio.entity.remote.common.PagedResponse;
import br.com.bridetra.aurelio.entity.remote.common.ResponseError;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.entity.remote.entry.ConjugationModel;
import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.entity.remote.user.UserProfile;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;

import org.junit.Test;

/**
 * The entities' JSON adapters as the app's Moshi (NetworkModule) finds them.
 */
public class RemoteJsonAdaptersTest {
    /**
     * A NetworkModule built with null is enough to make the Moshi instance these tests use.
     */
    private final Moshi moshi = MoshiProvider_Factory.create(new NetworkModule(null)).get();

    private <T> T read(Type type, String json) throws IOException {
        // The adapter is looked up by Type, so parameterized types such as
        // PagedResponse<Publication> work as well as plain classes.
        JsonAdapter<T> adapter = moshi.adapter(type);
        return adapter.fromJson(json);
    }

    private void assertRefused(Type type, String json, String message) throws IOException {
        try {
            read(type, json);
            // fail throws an AssertionError, which the JsonDataException catch does not take, so a
            // successful read fails the test.
            fail("read " + json);
        } catch (JsonDataException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void databaseInfoIsReadAndEachFieldRequired() throws IOException {
        // These fields cover everything except compressed_size. "extra" is a key the entity lacks
        // and must be skipped. A size of 5000000000 is beyond int range, so it is read as a long.
        String fields = "\"id\":1,\"name\":\"d\",\"version\":7,\"product\":\"p\",\"app\":\"mini\",\"app_version\":\"1\",\"state\":\"s\","
                + "\"url\":\"u\",\"compressed_url\":\"c\",\"size\":5000000000,\"extra\":[1]";
        DatabaseInfo info = read(DatabaseInfo.class, "{" + fields + ",\"compressed_size\":9}");
        assertEquals(7, info.getVersion());
        assertEquals("c", info.getCompressedUrl());
        assertEquals(5000000000L, info.getSize());
        assertEquals(9, info.getCompressedSize());
        // A missing key is reported by its property name, compressedSize, at the object path $,
        // not by its JSON name.
        assertRefused(DatabaseInfo.class, "{" + fields + "}", "Required property 'compressedSize' missing at $");
        // Reading stops at the first null for a non-null property, so the keys missing after it
        // are never reported.
        assertRefused(DatabaseInfo.class, "{\"name\":null}", "Non-null value 'name' was null at $.name");
    }

    @Test
    public void userOptionalFieldsMayBeAbsentButCredentialsNot() throws IOException {
        // An empty password is accepted because only null or absence is refused; the absent name
        // reads as null and occupation reads as the boxed 4.
        User user = read(User.class, "{\"email\":\"a@b.c\",\"password\":\"\",\"occupation\":4}");
        assertEquals("a@b.c", user.getEmail());
        assertNull(user.getName());
        assertEquals(Integer.valueOf(4), user.getOccupation());
        assertRefused(User.class, "{\"email\":\"a@b.c\"}", "Required property 'password' missing at $");
        assertRefused(User.class, "{\"email\":null,\"password\":\"x\"}", "Non-null value 'email' was null at $.email");
        // The explicit type argument makes read return a UserProfile; a null birth_date is
        // allowed.
        assertEquals("Ana", this.<UserProfile>read(UserProfile.class, "{\"name\":\"Ana\",\"birth_date\":null}").getName());
        assertRefused(UserProfile.class, "{\"occupation\":1}", "Required property 'name' missing at $");
    }

    @Test
    public void pagedResponseKeepsDefaultsForAbsentKeysButRefusesNull() throws IOException {
        // Types.newParameterizedType builds PagedResponse<Publication>, so the generic adapter
        // knows the element type of results.
        Type type = Types.newParameterizedType(PagedResponse.class, Publication.class);
        PagedResponse<Publication> page = read(type, "{\"results\":[{\"id\":3,\"title\":\"T\"}],\"meta\":{\"page\":2,\"total_count\":21}}");
        assertEquals(3, page.getPages().get(0).getId());
        assertEquals(2, page.getMeta().getPage());
        // last_page is absent from meta, so it keeps its default of 0.
        assertEquals(0, page.getMeta().getLastPage());
        // With meta absent altogether, the default meta reports a total count of 0.
        assertEquals(0, this.<PagedResponse<Publication>>read(type, "{\"results\":[]}").getMeta().getTotalCount());
        // Defaults cover absent keys only; an explicit null for results is still refused.
        assertRefused(type, "{\"results\":null}", "Non-null value 'results' was null at $.results");
        // ResponseError requires data even when error is present.
        assertRefused(Types.newParameterizedType(ResponseError.class, String.class), "{\"error\":{\"code\":1,\"message\":\"m\"}}",
                "Required property 'data' missing at $");
    }

    @Test
    public void requestsAreWrittenUnderTheServerNames() {
        // The second constructor argument is written under the server's key new_password.
        assertEquals("{\"password\":\"old\",\"new_password\":\"new\"}",
                moshi.adapter(UpdatePasswordRequest.class).toJson(new UpdatePasswordRequest("old", "new")));
        assertEquals("{\"email\":\"e\",\"password\":\"p\",\"device_id\":\"d\",\"app_key\":\"k\"}",
                moshi.adapter(Auth.class).toJson(new Auth("e", "p", "d", "k")));
        // Device's null fourth argument is left out, since Moshi omits null values by default.
        assertEquals("{\"id\":\"d\",\"label\":\"l\",\"os\":\"android\"}",
                moshi.adapter(Device.class).toJson(new Device("d", "l", "android", null)));
    }

    @Test
    public void conjugationModelRequiresEveryField() throws IOException {
        ConjugationModel model = read(ConjugationModel.class, "{\"id\":1,\"infinitive\":\"amar\",\"tense\":2,\"person\":\"eu\",\"conjugation\":\"amo\"}");
        assertEquals("amo", model.getConjugation());
        // The null person is refused before the absent infinitive, tense and conjugation are ever
        // reported.
        assertRefused(ConjugationModel.class, "{\"id\":1,\"person\":null}", "Non-null value 'person' was null at $.person");
    }
}
