package br.com.bridetra.aurelio.data.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;

import b.b.d.f_2;

import c.e.b.g;
import c.e.b.j;

import com.nytimes.android.external.registerlib.GoogleProductResponse;
import com.nytimes.android.external.registerlib.GoogleServiceProvider;
import com.nytimes.android.external.registerlib.GoogleServiceProviderImpl;
import com.nytimes.android.external.registerlib.InAppPurchaseData;
import com.nytimes.android.external.registerlib.ServiceIntentHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class LicenseHandler {

    private final Context context;
    private LinkedHashSet<ServiceConnection> boundSet = new LinkedHashSet<>();

    private b.b.b.b_2 compositeDisposable = new b.b.b.b_2();

    private GoogleServiceProvider googleServiceProvider;

    private GetSkuDetailsConnection getSkuDetailsConn;

    private BuyServiceConnection buyServiceConnection;
    private ConsumePurchaseService consumePurchaseService;
    private GetPurchaseService getPurchaseService;

    private BillingListener listener;
    private PurchaseListener purchaseListener;

    public LicenseHandler(Context context) {
        j.b(context, "context");
        this.context = context;
        initGoogleServiceProvider();
    }

    public final void clearDisposable() {
        compositeDisposable.c();
    }

    public final void setListener(BillingListener listener) {
        j.b(listener, "listener");
        this.listener = listener;
    }

    public final void setPurchaseListener(PurchaseListener listener) {
        j.b(listener, "listener");
        this.purchaseListener = listener;
    }

    public final void buyProduct(GoogleProductResponse googleProductResponse) {
        j.b(googleProductResponse, "response");

        Intent buyIntent =
                ServiceIntentHelper.createExplicitFromImplicitIntent(context, googleServiceProvider.getIntent());


        if (buyIntent != null) {
            String productId = googleProductResponse.productId();
            j.a(productId, "response.productId()");

            String productType = googleProductResponse.itemType();
            j.a(productType, "response.itemType()");
            buyServiceConnection = new BuyServiceConnection(productId, productType,
                    context.getPackageName(), "devPayload", googleServiceProvider);

            compositeDisposable.a(buyServiceConnection.observeBuyIntent()
                    .b(b.b.i.a_2.b())
                    .a(b.b.a.b.a_2.a())
                    .a(buyPendingIntentConsumer, buyPendingIntentError));

            context.bindService(buyIntent, buyServiceConnection, Context.BIND_AUTO_CREATE);
            boundSet.add(buyServiceConnection);
        }
    }

    public final void consumePurchase(String purchaseToken) {
        j.b(purchaseToken, "purchaseToken");

        Intent consumeIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context,
                googleServiceProvider.getIntent());

        if (consumeIntent != null) {
            consumePurchaseService =
                    new ConsumePurchaseService(context.getPackageName(), purchaseToken,
                            googleServiceProvider);

            compositeDisposable.a(consumePurchaseService.observeConsumeResponse()
                    .b(b.b.i.a_2.b())
                    .a(b.b.a.b.a_2.a())
                    .a(consumePurchase, consumePurchaseError));

            context.bindService(consumeIntent, consumePurchaseService, Context.BIND_AUTO_CREATE);
            boundSet.add(consumePurchaseService);
        }
    }

    public final void querySkuDetails() {
        Intent skuDetailsIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context,
                googleServiceProvider.getIntent());

        if (skuDetailsIntent != null) {
            getSkuDetailsConn =
                    new GetSkuDetailsConnection(context.getPackageName(), googleServiceProvider);

            compositeDisposable.a(getSkuDetailsConn.observeSkuDetails()
                    .b(b.b.i.a_2.b())
                    .a(b.b.a.b.a_2.a())
                    .a(skuDetailsConsumer, skuDetailsError));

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

            compositeDisposable.a(getPurchaseService.observePurchases()
                    .b(b.b.i.a_2.b())
                    .a(b.b.a.b.a_2.a())
                    .a(getPurchase, getPurchaseError));

            context.bindService(getPurchaseIntent, getPurchaseService, Context.BIND_AUTO_CREATE);
            boundSet.add(getPurchaseService);
        }
    }

    private final void unbindConnection(ServiceConnection conn) {
        if (conn != null && boundSet.contains(conn)) {
            context.unbindService(conn);
            boundSet.remove(conn);
        }
    }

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

    private final void handleConsumePurchase(int sub) {
        if (sub == 0) {
            Log.d("LicenseHandler", "consume purchase OK");
        }
    }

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
    private final f_2<Bundle> skuDetailsConsumer =
            new f_2<Bundle>() {
                @Override
                public final void a(Bundle bundle) {
                    unbindConnection(getSkuDetailsConn);
                    handleSkuDetailsBundles(bundle);
                }
            };

    private final f_2<Throwable> skuDetailsError = new f_2<Throwable>() {
        @Override
        public final void a(Throwable throwable) {
            unbindConnection(getSkuDetailsConn);
            Log.e("LicenseHandler", "getPurchasesAndSkuDetails error", throwable);
            listener.showMessage("Erro ao buscar produto!");
            com.crashlytics.android.a_2.a("skuDetailsError");
            com.crashlytics.android.a_2.a(throwable);
        }
    };

    private final f_2<PendingIntent> buyPendingIntentConsumer =
            new f_2<PendingIntent>() {
                @Override
                public final void a(PendingIntent pendingIntent)
                        throws IntentSender.SendIntentException {
                    unbindConnection(buyServiceConnection);
                    listener.startBuyIntent(pendingIntent.getIntentSender());
                }
            };

    private final f_2<Throwable> buyPendingIntentError = new f_2<Throwable>() {
        @Override
        public final void a(Throwable throwable) {
            unbindConnection(buyServiceConnection);
            Log.e("LicenseHandler", "getBuyIntent error", throwable);
            listener.showMessage("Erro ao buscar produto!");
            com.crashlytics.android.a_2.a("buyPendingIntentError");
            com.crashlytics.android.a_2.a(throwable);
        }
    };

    private final f_2<Integer> consumePurchase = new f_2<Integer>() {
        @Override
        public final void a(Integer integer) {
            unbindConnection(consumePurchaseService);
            handleConsumePurchase(integer);
            com.crashlytics.android.a_2.a("consumePurchase success");
        }
    };

    private final f_2<Throwable> consumePurchaseError = new f_2<Throwable>() {
        @Override
        public final void a(Throwable throwable) {
            unbindConnection(consumePurchaseService);
            com.crashlytics.android.a_2.a("consumePurchase error");
            com.crashlytics.android.a_2.a(throwable);
            Log.e("LicenseHandler", "consumePurchase error", throwable);
        }
    };

    private final f_2<Bundle> getPurchase = new f_2<Bundle>() {
        @Override
        public final void a(Bundle bundle) {
            unbindConnection(getPurchaseService);
            handleGetPurchase(bundle);
            com.crashlytics.android.a_2.a("getPurchase success");
        }
    };

    private final f_2<Throwable> getPurchaseError = new f_2<Throwable>() {
        @Override
        public final void a(Throwable throwable) {
            unbindConnection(getPurchaseService);
            com.crashlytics.android.a_2.a("getPurchaseError");
            com.crashlytics.android.a_2.a(throwable);
        }
    };

    public static final class Companion {

        private Companion() {
        }

        public Companion(g marker) {
            this();
        }

    }

    public interface PurchaseListener {
        void purchaseDetail(InAppPurchaseData purchaseData);
    }

    public interface BillingListener {
        void showMessage(String errorMessage);

        void sendItem(GoogleProductResponse response);

        void startBuyIntent(IntentSender pendingIntent) throws IntentSender.SendIntentException;
    }

    public static final Companion companion = new Companion(null);
}
