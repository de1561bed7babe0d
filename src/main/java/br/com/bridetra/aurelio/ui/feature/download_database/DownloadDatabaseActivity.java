package br.com.bridetra.aurelio.ui.feature.download_database;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.feature.splash.SplashActivity;
import br.com.bridetra.aurelio.ui.util.DatabaseNotifier;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.util.HashMap;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\u0002\b\u0004\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0002J\b\u0010\u0007\u001a\u00020\u0006H\u0002J\u0012\u0010\b\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014J\b\u0010\u000b\u001a\u00020\u0006H\u0014J+\u0010\f\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u00102\u0006\u0010\u0012\u001a\u00020\u0013H\u0016\u00a2\u0006\u0002\u0010\u0014J\b\u0010\u0015\u001a\u00020\u0006H\u0002R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/download_database/DownloadDatabaseActivity;",
        "Lbr/com/bridetra/aurelio/ui/base/BaseActivity;", "()V", "receiver",
        "Landroid/content/BroadcastReceiver;", "createReceiver", "", "handlePermissions", "onCreate",
        "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onRequestPermissionsResult", "requestCode", "",
        "permissions", "", "", "grantResults", "", "(I[Ljava/lang/String;[I)V", "startService", "Companion",
        "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DownloadDatabaseActivity extends br.com.bridetra.aurelio.ui.base.BaseActivity {
    private android.content.BroadcastReceiver receiver;
    private java.util.HashMap _$_findViewCache;
    private static final int WRITE_PERMISSION = 1001;
    public static final br.com.bridetra.aurelio.ui.feature.download_database.DownloadDatabaseActivity.Companion Companion = new Companion();

    @java.lang.Override()
    public View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_database);
        handlePermissions();
        createReceiver();
    }
    
    @java.lang.Override()
    protected void onDestroy() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
    
    @java.lang.Override()
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != WRITE_PERMISSION) {
            return;
        }
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService();
        } else {
            finish();
        }
    }
    
    private final void createReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case "download-update": {
                                TextView labelData = (TextView) DownloadDatabaseActivity.this
                                        ._$_findCachedViewById(ResourceIds.ViewIds.labelData);
                                labelData.setText(DownloadDatabaseActivity.this.getString(R.string.database_config));
                                break;
                            }
                            case "download-finished":
                                DatabaseNotifier.INSTANCE.notifyDownloadFinished(DownloadDatabaseActivity.this);
                                break;
                            case "download-error": {
                                String errorMessage = intent.getExtras().getString("error-msg");
                                new AlertDialog.Builder(DownloadDatabaseActivity.this).setMessage(errorMessage)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public final void onClick(DialogInterface dialog, int which) {
                                                DownloadDatabaseActivity.this.startActivity(
                                                        new Intent(DownloadDatabaseActivity.this, SplashActivity.class));
                                                DownloadDatabaseActivity.this.finish();
                                            }
                                        }).show();
                                break;
                            }
                            case "download-canceled": {
                                DownloadDatabaseActivity.this.startActivity(
                                        new Intent(DownloadDatabaseActivity.this, SplashActivity.class));
                                DownloadDatabaseActivity.this.finish();
                                break;
                            }
                            case "progress-update": {
                                NumberProgressBar progress = (NumberProgressBar) DownloadDatabaseActivity.this
                                        ._$_findCachedViewById(ResourceIds.ViewIds.progress);
                                progress.setProgress(intent.getIntExtra("progress", 0));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
        };
        Context context = this;
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("progress-update"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("download-finished"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("download-canceled"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("download-error"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("download-update"));
    }
    
    private final void startService() {
        Context context = this;
        ContextCompat.startForegroundService(context, new Intent(context, DownloadService.class));
    }
    
    private final void handlePermissions() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, WRITE_PERMISSION);
            }
        } else {
            startService();
        }
    }
    
    public DownloadDatabaseActivity() {
        super();
    }
    
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/download_database/DownloadDatabaseActivity$Companion;",
            "", "()V", "WRITE_PERMISSION", "", "createIntent", "Landroid/content/Intent;", "context",
            "Landroid/content/Context;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        
        public final android.content.Intent createIntent(android.content.Context context) {
            Intent intent = new Intent(context, DownloadDatabaseActivity.class);
            intent.addFlags(335577088);
            return intent;
        }
        
        private Companion() {
            super();
        }
    }
}
