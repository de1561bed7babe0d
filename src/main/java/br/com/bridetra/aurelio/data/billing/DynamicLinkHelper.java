package br.com.bridetra.aurelio.data.billing;

import android.net.Uri;

import br.com.bridetra.aurelio.mini.R;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\t\u001a\u00020\n2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\u000b", d2 = {"Lbr/com/bridetra/aurelio/data/datasource/helpers/FirebaseHelper;", "", "()V", "createDynamicLink", "", "context", "Landroid/content/Context;", "entry", "", "getDynamicLink", "", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DynamicLinkHelper {
    public static final br.com.bridetra.aurelio.data.billing.DynamicLinkHelper INSTANCE = new br.com.bridetra.aurelio.data.billing.DynamicLinkHelper();

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String createDynamicLink(@org.jetbrains.annotations.NotNull()
                                                            android.content.Context context, long entry) {
        String prefix = context.getString(R.string.schema) + "://" + context.getString(R.string.host);
        String entryPath = context.getString(R.string.path_prefix_entry);
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(prefix + entryPath + "/" + entry)).setDomainUriPrefix(prefix)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(prefix).build()).buildDynamicLink();
        return dynamicLink.getUri().toString();
    }

    private DynamicLinkHelper() {
        super();
    }

}
