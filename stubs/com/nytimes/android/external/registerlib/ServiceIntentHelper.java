// Stand-in for NYT registerlib's ServiceIntentHelper: makes an implicit service intent explicit
// when exactly one installed service answers it (else null: no store to bind).
package com.nytimes.android.external.registerlib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

public final class ServiceIntentHelper {
    private ServiceIntentHelper() {
    }

    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        if (services == null || services.size() != 1) {
            return null;
        }
        ServiceInfo info = services.get(0).serviceInfo;
        return new Intent(implicitIntent).setComponent(new ComponentName(info.packageName, info.name));
    }
}
