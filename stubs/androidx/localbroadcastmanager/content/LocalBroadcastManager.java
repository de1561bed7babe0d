// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager: a small working
// replacement over the Android framework. Broadcasts go only to receivers registered here in this
// process, matched by their IntentFilter, and are delivered on the main looper.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager sInstance;

    private final Context mAppContext;
    private final Handler mHandler;
    private final ArrayList<ReceiverRecord> mReceivers = new ArrayList<>();

    private static final class ReceiverRecord {
        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean dead;

        ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            Context appContext = context.getApplicationContext();
            // A call with a different application context replaces the shared instance and drops
            // its receivers; the real class makes one instance on first use and keeps it.
            if (sInstance == null || sInstance.mAppContext != appContext) {
                sInstance = new LocalBroadcastManager(appContext);
            }
            return sInstance;
        }
    }

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            mReceivers.add(new ReceiverRecord(filter, receiver));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            for (int i = mReceivers.size() - 1; i >= 0; i--) {
                ReceiverRecord record = mReceivers.get(i);
                if (record.receiver == receiver) {
                    record.dead = true;
                    mReceivers.remove(i);
                }
            }
        }
    }

    public boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matches = match(intent);
        if (matches.isEmpty()) {
            return false;
        }
        mHandler.post(() -> deliver(intent, matches));
        return true;
    }

    private ArrayList<ReceiverRecord> match(Intent intent) {
        ArrayList<ReceiverRecord> matches = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(mAppContext.getContentResolver());
        synchronized (mReceivers) {
            for (ReceiverRecord record : mReceivers) {
                if (record.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matches.add(record);
                }
            }
        }
        return matches;
    }

    private void deliver(Intent intent, ArrayList<ReceiverRecord> records) {
        for (ReceiverRecord record : records) {
            if (!record.dead) {
                record.receiver.onReceive(mAppContext, intent);
            }
        }
    }
}
