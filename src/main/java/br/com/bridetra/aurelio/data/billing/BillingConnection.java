package br.com.bridetra.aurelio.data.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.nytimes.android.external.registerlib.GoogleServiceProvider;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/**
 * A connection to the store's billing service that makes one request once the service is bound
 * and hands its answer (or failure) to whoever observes it.
 */
abstract class BillingConnection<T> implements ServiceConnection {
    /**
     * Billing API version passed to every store call.
     */
    static final int API_VERSION = 3;

    protected final GoogleServiceProvider provider;
    /**
     * A SingleSubject keeps the result, so an observer that subscribes after the request finished
     * still gets it; only the first outcome reaches observers.
     */
    private final SingleSubject<T> result = SingleSubject.create();

    BillingConnection(GoogleServiceProvider provider) {
        this.provider = provider;
    }

    abstract T request() throws Exception;

    final Single<T> observe() {
        return result;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The provider must hold the binder before request() uses it.
        provider.initService(service);
        try {
            // Runs on the thread that delivers onServiceConnected, Android's main thread.
            result.onSuccess(request());
        } catch (Exception e) {
            result.onError(e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Empties the provider on disconnect; a result already delivered stays.
        provider.initService(null);
    }
}
