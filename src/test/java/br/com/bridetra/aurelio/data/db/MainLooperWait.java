/*
 * Polls a TestSubscriber until its newest value passes the predicate, idling Robolectric's main
 * looper before each check so values posted there are delivered. It fails on the first stream
 * error, or after 3000 tries 10 ms apart (30 s of sleeping plus idle time).
 */
package br.com.bridetra.aurelio.data.db;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.subscribers.TestSubscriber;

import java.util.function.Predicate;

/** Runs the main looper until a stream's latest value passes a test (the app delivers on it). */
final class MainLooperWait {
    private MainLooperWait() {
    }

    static <T> T until(TestSubscriber<T> subscriber, Predicate<T> test) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            subscriber.assertNoErrors();
            if (subscriber.valueCount() > 0 && test.test(subscriber.values().get(subscriber.valueCount() - 1))) {
                return subscriber.values().get(subscriber.valueCount() - 1);
            }
            Thread.sleep(10);
        }
        fail("no such value: " + subscriber.values());
        // fail always throws, so this return only satisfies the method's return type.
        return null;
    }
}
