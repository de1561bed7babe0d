package br.com.bridetra.aurelio.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a phone number or an e-mail address to the apps that dial or write.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; fromParts keeps
        // characters such as # in the number.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    /**
     * Opens a new e-mail to the address.
     */
    public static void sendEmail(Context context, String email) {
        // SENDTO with a mailto URI offers only apps that can write an e-mail.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }
}
