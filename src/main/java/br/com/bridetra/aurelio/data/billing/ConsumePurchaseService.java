/*
 * Billing connection that, once bound, asks the store to consume one purchase by its token. It
 * emits the store's raw response code, so callers must compare it with the OK code themselves;
 * only thrown exceptions arrive as errors.
 */
package br.com.bridetra.aurelio.data.billing;

import com.nytimes.android.external.registerlib.GoogleServiceProvider;

import io.reactivex.Single;

/** Tells the store to consume a purchase; observers get the store's response code. */
public final class ConsumePurchaseService extends BillingConnection<Integer> {
    private final String packageName;
    private final String purchaseToken;

    public ConsumePurchaseService(String packageName, String purchaseToken, GoogleServiceProvider provider) {
        super(provider);
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
    }

    public final Single<Integer> observeConsumeResponse() {
        return observe();
    }

    @Override
    Integer request() throws Exception {
        return provider.consumePurchase(API_VERSION, packageName, purchaseToken);
    }
}
