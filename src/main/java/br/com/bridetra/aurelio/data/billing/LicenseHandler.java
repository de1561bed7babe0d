/*
 * Talks to the store's billing service to list products, start a purchase, consume a purchase and
 * read the purchases the user already owns. Each request method turns the provider's service
 * intent into an explicit intent, creates a new ServiceConnection object, subscribes to its result
 * on the io scheduler with delivery on the main thread, and then binds the service and records the
 * connection in boundSet. A paired success or error Consumer receives each result and passes it to
 * BillingListener or PurchaseListener. All subscriptions share one CompositeDisposable, and
 * clearDisposable drops them.
 */
package br.com.bridetra.aurelio.data.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.nytimes.android.external.registerlib.GoogleProductResponse;
import com.nytimes.android.external.registerlib.GoogleServiceProvider;
import com.nytimes.android.external.registerlib.GoogleServiceProviderImpl;
import com.nytimes.android.external.registerlib.InAppPurchaseData;
import com.nytimes.android.external.registerlib.ServiceIntentHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class LicenseHandler {

    private final Context context;
    /**
     * Holds the connections that are bound and not yet unbound, so that unbindConnection acts only
     * on those.
     */
    private LinkedHashSet<ServiceConnection> boundSet = new LinkedHashSet<>();

    /**
     * Collects every subscription made by the request methods; once it is cleared, callbacks for
     * those subscriptions stop arriving.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    private GoogleServiceProvider googleServiceProvider;

    /**
     * Each connection field holds the object from the latest call of its request method, and the
     * matching callbacks unbind whatever the field holds when they run.
     */
    private GetSkuDetailsConnection getSkuDetailsConn;

    private BuyServiceConnection buyServiceConnection;
    private ConsumePurchaseService consumePurchaseService;
    private GetPurchaseService getPurchaseService;

    // Until a screen sets its own, messages go to a toast and the store's buy screen is opened
    // for each product the store sends.
    private BillingListener listener = new BillingListener() {
        @Override
        public void showMessage(String errorMessage) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }

        @Override
        public void sendItem(GoogleProductResponse response) {
            buyProduct(response);
        }

        @Override
        public void startBuyIntent(IntentSender pendingIntent) throws IntentSender.SendIntentException {
            context.startIntentSender(pendingIntent, null, 0, 0, 0);
        }
    };
    /**
     * Has no default, and handleGetPurchase calls it directly, so setPurchaseListener must be
     * called before start or queryPurchase delivers a success result.
     */
    private PurchaseListener purchaseListener;

    public LicenseHandler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        initGoogleServiceProvider();
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but keeps the container usable,
     * so later requests can still add to it.
     */
    public final void clearDisposable() {
        compositeDisposable.clear();
    }

    public final void setListener(BillingListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    public final void setPurchaseListener(PurchaseListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.purchaseListener = listener;
    }

    /** Looks up the purchases the store already holds for this user (PurchaseListener). */
    public final void start() {
        queryPurchase();
    }

    /**
     * Builds a minimal product JSON with the given id and the in-app item type. JSONObject.quote
     * escapes the id, so a"b becomes "a\"b" inside the JSON.
     */
    public final void buyProduct(String productId) {
        buyProduct(GoogleProductResponse.fromJson("{\"productId\":" + JSONObject.quote(productId)
                + ",\"type\":\"" + GoogleServiceProvider.ITEM_TYPE_INAPP + "\"}"));
    }

    public final void buyProduct(GoogleProductResponse googleProductResponse) {
        Intrinsics.checkParameterIsNotNull(googleProductResponse, "response");

        // When no explicit intent can be made from the provider's intent, the method ends silently
        // with no message to the listener.
        Intent buyIntent =
                ServiceIntentHelper.createExplicitFromImplicitIntent(context, googleServiceProvider.getIntent());


        if (buyIntent != null) {
            String productId = googleProductResponse.productId();
            Intrinsics.checkExpressionValueIsNotNull(productId, "response.productId()");

            String productType = googleProductResponse.itemType();
            Intrinsics.checkExpressionValueIsNotNull(productType, "response.itemType()");
            buyServiceConnection = new BuyServiceConnection(productId, productType,
                    context.getPackageName(), "devPayload", googleServiceProvider);

            // The subscription is added before bindService, so the result Consumer is already
            // attached when the bind is requested.
            compositeDisposable.add(buyServiceConnection.observeBuyIntent()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(buyPendingIntentConsumer, buyPendingIntentError));

            // BIND_AUTO_CREATE starts the billing service if it is not already running.
            context.bindService(buyIntent, buyServiceConnection, Context.BIND_AUTO_CREATE);
            boundSet.add(buyServiceConnection);
        }
    }

    /**
     * Follows the same bind-and-subscribe pattern for a consume request, and does nothing if no
     * explicit intent is available.
     */
    public final void consumePurchase(String purchaseToken) {
        Intrinsics.checkParameterIsNotNull(purchaseToken, "purchaseToken");

        Intent consumeIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context,
                googleServiceProvider.getIntent());

        if (consumeIntent != null) {
            consumePurchaseService =
                    new ConsumePurchaseService(context.getPackageName(), purchaseToken,
                            googleServiceProvider);

            compositeDisposable.add(consumePurchaseService.observeConsumeResponse()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(consumePurchase, consumePurchaseError));

            context.bindService(consumeIntent, consumePurchaseService, Context.BIND_AUTO_CREATE);
            boundSet.add(consumePurchaseService);
        }
    }

    /**
     * Products returned by this query reach listener.sendItem, and the default listener responds
     * by starting a purchase for each one.
     */
    public final void querySkuDetails() {
        Intent skuDetailsIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context,
                googleServiceProvider.getIntent());

        if (skuDetailsIntent != null) {
            getSkuDetailsConn =
                    new GetSkuDetailsConnection(context.getPackageName(), googleServiceProvider);

            compositeDisposable.add(getSkuDetailsConn.observeSkuDetails()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(skuDetailsConsumer, skuDetailsError));

            context.bindService(skuDetailsIntent, getSkuDetailsConn, Context.BIND_AUTO_CREATE);
            boundSet.add(getSkuDetailsConn);
        }
    }

    public final void queryPurchase() {
        Intent getPurchaseIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context,
                googleServiceProvider.getIntent());

        if (getPurchaseIntent != null) {
            getPurchaseService =
                    new GetPurchaseService(context.getPackageName(), googleServiceProvider);

            compositeDisposable.add(getPurchaseService.observePurchases()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(getPurchase, getPurchaseError));

            context.bindService(getPurchaseIntent, getPurchaseService, Context.BIND_AUTO_CREATE);
            boundSet.add(getPurchaseService);
        }
    }

    /**
     * Unbinding only when conn is non-null and still in boundSet keeps unbindService from being
     * called on a connection that is not registered, which the platform rejects with an
     * IllegalArgumentException.
     */
    private final void unbindConnection(ServiceConnection conn) {
        if (conn != null && boundSet.contains(conn)) {
            context.unbindService(conn);
            boundSet.remove(conn);
        }
    }

    /**
     * A RESPONSE_CODE of 0 means success. Each JSON string in DETAILS_LIST becomes one sendItem
     * call, for example two strings give two calls. Both an empty list and a non-zero code show
     * the "no product found" message.
     */
    private final void handleSkuDetailsBundles(Bundle skuDetailsBundles) {
        int sub = skuDetailsBundles.getInt("RESPONSE_CODE");

        if (sub == 0) {
            ArrayList<String> responseList = skuDetailsBundles.getStringArrayList("DETAILS_LIST");

            if (responseList.size() > 0) {
                for (String detailsJson : responseList) {
                    listener.sendItem(GoogleProductResponse.fromJson(detailsJson));
                }
            } else {
                listener.showMessage("Nenhum produto encontrado!");
            }
        } else {
            listener.showMessage("Nenhum produto encontrado!");
            Log.e("LicenseHandler", "getSkuDetails returned sub: " + sub);
        }
    }

    /**
     * Only success is logged, and any other code is ignored.
     */
    private final void handleConsumePurchase(int sub) {
        if (sub == 0) {
            Log.d("LicenseHandler", "consume purchase OK");
        }
    }

    /**
     * Only the first entry of INAPP_PURCHASE_DATA_LIST is reported. A null or empty list reports
     * null, and a non-zero code does not call the listener at all.
     */
    private final void handleGetPurchase(Bundle bundle) {
        int responseCode = bundle.getInt("RESPONSE_CODE");

        if (responseCode == 0) {
            ArrayList<String> responseList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

            if (responseList != null && responseList.size() > 0) {
                purchaseListener.purchaseDetail(InAppPurchaseData.fromJson(responseList.get(0)));
            } else {
                purchaseListener.purchaseDetail(null);
            }
        }
    }

    private final void initGoogleServiceProvider() {
        this.googleServiceProvider = new GoogleServiceProviderImpl();
    }

    // Each callback unbinds its service connection before handling the result.
    private final Consumer<Bundle> skuDetailsConsumer =
            new Consumer<Bundle>() {
                @Override
                public final void accept(Bundle bundle) {
                    unbindConnection(getSkuDetailsConn);
                    handleSkuDetailsBundles(bundle);
                }
            };

    /**
     * Shows the "error fetching product" message and sends the error to the crash reporter.
     */
    private final Consumer<Throwable> skuDetailsError = new Consumer<Throwable>() {
        @Override
        public final void accept(Throwable throwable) {
            unbindConnection(getSkuDetailsConn);
            Log.e("LicenseHandler", "getPurchasesAndSkuDetails error", throwable);
            listener.showMessage("Erro ao buscar produto!");
            com.crashlytics.android.Crashlytics.log("skuDetailsError");
            com.crashlytics.android.Crashlytics.logException(throwable);
        }
    };

    /**
     * Passes the IntentSender from the PendingIntent to the listener. The default listener starts
     * it from the context with no fill-in intent and zero flags.
     */
    private final Consumer<PendingIntent> buyPendingIntentConsumer =
            new Consumer<PendingIntent>() {
                @Override
                public final void accept(PendingIntent pendingIntent)
                        throws IntentSender.SendIntentException {
                    unbindConnection(buyServiceConnection);
                    listener.startBuyIntent(pendingIntent.getIntentSender());
                }
            };

    private final Consumer<Throwable> buyPendingIntentError = new Consumer<Throwable>() {
        @Override
        public final void accept(Throwable throwable) {
            unbindConnection(buyServiceConnection);
            Log.e("LicenseHandler", "getBuyIntent error", throwable);
            listener.showMessage("Erro ao buscar produto!");
            com.crashlytics.android.Crashlytics.log("buyPendingIntentError");
            com.crashlytics.android.Crashlytics.logException(throwable);
        }
    };

    private final Consumer<Integer> consumePurchase = new Consumer<Integer>() {
        @Override
        public final void accept(Integer integer) {
            unbindConnection(consumePurchaseService);
            handleConsumePurchase(integer);
            com.crashlytics.android.Crashlytics.log("consumePurchase success");
        }
    };

    /**
     * Logs the failure and reports it to the crash reporter only, with no message to the user.
     */
    private final Consumer<Throwable> consumePurchaseError = new Consumer<Throwable>() {
        @Override
        public final void accept(Throwable throwable) {
            unbindConnection(consumePurchaseService);
            com.crashlytics.android.Crashlytics.log("consumePurchase error");
            com.crashlytics.android.Crashlytics.logException(throwable);
            Log.e("LicenseHandler", "consumePurchase error", throwable);
        }
    };

    private final Consumer<Bundle> getPurchase = new Consumer<Bundle>() {
        @Override
        public final void accept(Bundle bundle) {
            unbindConnection(getPurchaseService);
            handleGetPurchase(bundle);
            com.crashlytics.android.Crashlytics.log("getPurchase success");
        }
    };

    /**
     * Reports only to the crash reporter, so neither the user nor PurchaseListener hears about the
     * failure.
     */
    private final Consumer<Throwable> getPurchaseError = new Consumer<Throwable>() {
        @Override
        public final void accept(Throwable throwable) {
            unbindConnection(getPurchaseService);
            com.crashlytics.android.Crashlytics.log("getPurchaseError");
            com.crashlytics.android.Crashlytics.logException(throwable);
        }
    };

    /**
     * Has no members, and its only instance is the static companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Receives the first owned purchase, or null when the store lists none.
     */
    public interface PurchaseListener {
        void purchaseDetail(InAppPurchaseData purchaseData);
    }

    /**
     * Lets a screen replace the default handling of messages, listed products and the purchase
     * screen.
     */
    public interface BillingListener {
        void showMessage(String errorMessage);

        void sendItem(GoogleProductResponse response);

        void startBuyIntent(IntentSender pendingIntent) throws IntentSender.SendIntentException;
    }

    public static final Companion companion = new Companion(null);
}
