/*
 * Restarts the app by scheduling its launch activity through AlarmManager and then terminating the
 * process. If the package manager or launch intent is missing, or any exception is thrown, the
 * failure is only logged and the process keeps running.
 */
package br.com.bridetra.aurelio.ui.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

object AppUtils {

    fun restartProcess(context: Context) {
        try {
            val pm = context.packageManager
            if (pm != null) {
                val mStartActivity = pm.getLaunchIntentForPackage(context.packageName)
                if (mStartActivity != null) {
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val mPendingIntentId = 10001
                    // FLAG_CANCEL_CURRENT replaces any pending intent left under this request code
                    // by an earlier call.
                    val mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT)
                    val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Scheduled about 10 ms ahead in wall-clock time; the system holds the alarm,
                    // so it can fire after System.exit ends this process.
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, mPendingIntent)
                    System.exit(0)
                } else {
                    Log.e("AppUtils", "Was not able to restart application, mStartActivity null")
                }
            } else {
                Log.e("AppUtils", "Was not able to restart application, PM null")
            }
        } catch (ex: Exception) {
            Log.e("AppUtils", "Was not able to restart application")
        }
    }
}
