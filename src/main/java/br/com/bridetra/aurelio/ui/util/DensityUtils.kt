/*
 * Screen and input helpers that convert dp to pixels, read the status bar height from the visible
 * window frame, show the keyboard and estimate on-screen navigation keys. calculateViewportHeight
 * subtracts the status bar height from the display size. softwareKeysSize returns a fixed 48 dp
 * when hasSoftwareKeys reports keys, and 0 otherwise.
 */
@file:JvmName("DensityUtils")

package br.com.bridetra.aurelio.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager

fun getStatusBarHeight(activity: Activity): Int {
    val frame = Rect()
    activity.window.decorView.getWindowVisibleDisplayFrame(frame)
    // The top of the visible frame is taken as the status bar height, so it is only meaningful
    // once the window is laid out.
    return frame.top
}

fun dp(context: Context, dps: Float): Int {
    // Fractions are truncated, e.g. 1.5 dp at density 1.5 is 2.25 px, returned as 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, context.resources.displayMetrics).toInt()
}

fun showKeyboard(context: Context, view: View) {
    // Focus is requested first so the view can receive the input.
    view.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, 0)
}

fun hasSoftwareKeys(activity: Activity, onlyBottom: Boolean): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        val realDisplayMetrics = DisplayMetrics()

        val display = activity.windowManager.defaultDisplay
        display.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        // && binds tighter than ||, so extra width counts only when onlyBottom is false, while
        // extra height always counts. For example, a real height of 1920 against a usable 1794
        // gives true.
        return if (realWidth - displayWidth > 0 && !onlyBottom || realHeight - displayHeight > 0) {
            true
        } else {
            false
        }
    } else {
        // On older versions, no software keys are assumed when the device has a hardware menu or
        // back key.
        val menu = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return if (menu || back) {
            false
        } else {
            true
        }
    }
}

fun calculateViewportHeight(activity: Activity): Int {
    val display = activity.windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size.y - getStatusBarHeight(activity)
}

fun softwareKeysSize(activity: Activity, onlyBottom: Boolean): Int {
    // 48 dp is a fixed estimate, not a measured size.
    return if (!hasSoftwareKeys(activity, onlyBottom)) 0 else dp(activity, 48f)
}
