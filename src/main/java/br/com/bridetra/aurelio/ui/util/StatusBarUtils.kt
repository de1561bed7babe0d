package br.com.bridetra.aurelio.ui.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Lets the screen draw under a transparent status bar, so a header's background reaches the top
 * edge of the display.
 */
fun Activity.adjustForStatusBar() {
    // statusBarColor exists from API 21 on; older devices keep the opaque bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = Color.TRANSPARENT
        // The flags are ORed into the current ones so flags set elsewhere are kept; LAYOUT_STABLE
        // keeps insets steady when bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
