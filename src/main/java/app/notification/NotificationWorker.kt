/*
 * A WorkManager worker that, each time it runs, ensures the reminder channel exists and posts one
 * auto-cancelling notification. Tapping the notification starts MainActivity in a fresh task. It
 * reports success whether or not the system shows the notification.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity

/** The daily reminder (enqueued by ResultHandler's kind 0): makes its channel and posts a notification that opens the app. */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val context = applicationContext
        val manager = NotificationManagerCompat.from(context)
        // Runs on every execution. Creating a channel that already exists with this id does not
        // make a second channel.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.reminder_channel))
                .build()
        )
        // NEW_TASK with CLEAR_TASK drops any existing task, so the tap lands on a new
        // MainActivity.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.reminder_text))
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        // Without the permission (Android 13 and later) the system drops it.
        manager.notify(NOTIFICATION_ID, notification)
        // Success means WorkManager does not retry this run.
        return Result.success()
    }

    companion object {
        /**
         * Public so that ResultHandler can enqueue the work under this name.
         */
        const val WORK_NAME = "daily_reminder"
        /**
         * The channel and the builder must use the same id.
         */
        private const val CHANNEL_ID = "daily_reminder"
        private const val NOTIFICATION_ID = 1
    }
}
