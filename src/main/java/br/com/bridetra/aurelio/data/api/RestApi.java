/*
 * Retrofit interface declaring the server's endpoints as RxJava types: calls with a reply body
 * return Single, calls without one return Completable. Paths are relative, so each resolves
 * against the base URL of the Retrofit instance that builds the interface. Request objects go as
 * the JSON body, and a failed status arrives as an HttpException in the error channel, which
 * ApiService can read.
 */
package br.com.bridetra.aurelio.data.api;

import br.com.bridetra.aurelio.entity.remote.account.UpdateEmailRequest;
import br.com.bridetra.aurelio.entity.remote.account.UpdatePasswordRequest;
import br.com.bridetra.aurelio.entity.remote.authentication.Auth;
import br.com.bridetra.aurelio.entity.remote.authentication.LoginResponse;
import br.com.bridetra.aurelio.entity.remote.common.PagedResponse;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.licence.DeviceResponse;
import br.com.bridetra.aurelio.entity.remote.licence.License;
import br.com.bridetra.aurelio.entity.remote.licence.LicensePurchase;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.entity.remote.user.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST API, relative to the base URL. Calls other than login, registration, database
 * info and publications need the session token (added by AuthInterceptor).
 */
public interface RestApi {
    /**
     * The reply's token is what later calls send; MainViewModel opens an anonymous session here
     * with an empty e-mail and password.
     */
    @POST("auth/login")
    Single<LoginResponse> login(@Body Auth auth);

    @POST("users")
    Completable registerUser(@Body User user);

    @GET("users/me")
    Single<User> getProfile();

    @PUT("users/me")
    Single<UserProfile> update(@Body UserProfile profile);

    @PUT("users/me/email")
    Completable updateEmail(@Body UpdateEmailRequest request);

    @PUT("users/me/password")
    Completable updatePassword(@Body UpdatePasswordRequest request);

    /**
     * All three go as query parameters; app_version is sent as a plain integer.
     */
    @GET("database")
    Single<DatabaseInfo> getDatabaseInfo(@Query("product") String product, @Query("app") String app,
                                         @Query("app_version") int appVersion);

    @POST("licenses/activation")
    Single<LicenseResponse> activateLicense(@Body License license);

    @POST("licenses/purchase")
    Single<LicenseResponse> sendPurchaseLicense(@Body LicensePurchase purchase);

    /**
     * Same path as activateLicense but a GET with no body: it reads the session's licence state
     * without changing it.
     */
    @GET("licenses/activation")
    Single<LicenseResponse> checkActivation();

    @POST("devices")
    Single<DeviceResponse> registerDevice(@Body Device device);

    /**
     * The key fills the {key} segment of the path.
     */
    @DELETE("devices/{key}")
    Completable revokeDevice(@Path("key") String key);

    /**
     * One page per call, chosen by its number.
     */
    @GET("publications")
    Single<PagedResponse<Publication>> getPublications(@Query("page") int page);
}
