/*
 * Shows a daily body-records reminder at a chosen time of day by chaining one-time WorkManager
 * requests. The companion's schedule computes the minutes until the next occurrence of that time
 * and enqueues a run that carries the time as a string in its input data. cancelWork removes every
 * request that has the class tag. Each doWork parses the time back, posts the notification, logs
 * an analytics event, and enqueues the next run for the same time tomorrow. All of these requests
 * use one unique name with REPLACE.
 */
package com.lorderel.android.syreren.service

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.datetime.DrawableIds
import app.datetime.StringIds
import app.model.types.MainNotificationChannel
import com.lorderel.android.syreren.MainActivity
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import res.ColorIds
import res.DrawableIds as ImageIds
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class ZenleNoNotificationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val analyticsHelper: FirebaseAnalyticsHelper
) : Worker(context, workerParams) {
    companion object {
        fun schedule(
            context: Context,
            notificationTime: LocalTime,
        ) {
            // Truncating to minutes makes the delay a whole number of minutes. For example, at
            // 08:30:45 with a 08:30 target, now becomes 08:30, the target is not before it, and
            // the delay is 0, so the run fires at once.
            val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
            // Today if the time is still ahead, otherwise tomorrow.
            val event =
                notificationTime.atDate(
                    if (notificationTime.isBefore(now.toLocalTime())) {
                        // For example, at 21:15 with a 07:00 target, 07:00 is before 21:15, so
                        // tomorrow's 07:00 is used and the delay is 585 minutes.
                        now.toLocalDate().plusDays(1)
                    } else {
                        now.toLocalDate()
                    },
                )
            val diff = ChronoUnit.MINUTES.between(now, event)
            // The time is stored as its ISO string so doWork can parse it back with
            // LocalTime.parse.
            val inputData =
                workDataOf(
                    "body_record_notification_time" to notificationTime.toString(),
                )

            val request =
                OneTimeWorkRequestBuilder<ZenleNoNotificationWorker>()
                    .setInitialDelay(diff, TimeUnit.MINUTES)
                    .setInputData(inputData)
                    .addTag(ZenleNoNotificationWorker::class.java.simpleName)
                    .build()
            // REPLACE drops any pending reminder under this name, so picking a new time leaves
            // only the new request.
            WorkManager.getInstance(context).enqueueUniqueWork(
                ZenleNoNotificationWorker::class.java.simpleName,
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }

        fun cancelWork(context: Context): Operation =
            WorkManager.getInstance(context)
                .cancelAllWorkByTag(ZenleNoNotificationWorker::class.java.simpleName)
    }

    // Schedules the next run for the same time tomorrow.
    private fun enqueueNotification(
        context: Context,
        notificationTime: LocalTime,
    ) {
        // Always uses tomorrow's date, because this runs just after a reminder has fired. A late
        // run is pulled back to the target time: with a 07:00 target run at 07:20, the delay is
        // 1420 minutes.
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val event =
            notificationTime.atDate(now.toLocalDate().plusDays(1))
        val diff = ChronoUnit.MINUTES.between(now, event)
        val inputData =
            workDataOf(
                "body_record_notification_time" to notificationTime.toString(),
            )

        val request =
            OneTimeWorkRequestBuilder<ZenleNoNotificationWorker>()
                .setInitialDelay(diff, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag(ZenleNoNotificationWorker::class.java.simpleName)
                .build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            ZenleNoNotificationWorker::class.java.simpleName,
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }

    private fun showNotification(
        context: Context,
    ) {
        // CLEAR_TOP with NEW_TASK lets the activity start from a worker context without stacking a
        // second MainActivity. The boolean extra marks the launch as coming from this reminder.
        val bodyRecordsNotificationIntent =
            Intent(context, MainActivity::class.java).apply {
                listOf(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    Intent.FLAG_ACTIVITY_NEW_TASK,
                ).forEach { addFlags(it) }
                putExtra("body_record_notification", true)
            }

        // The request code is fixed at 1, so every reminder reuses and updates the same
        // PendingIntent.
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    1,
                    bodyRecordsNotificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    1,
                    bodyRecordsNotificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }

        val channel = MainNotificationChannel.BODY_RECORDS
        // The channel's string resource serves as both the channel ID and the ticker text.
        val channelId =
            context.getString(
                channel.idResId,
            )
        val builder =
            NotificationCompat.Builder(context, channelId).setTicker(channelId)
                .setSmallIcon(DrawableIds.smallIcon)
                .setColor(context.getColor(ColorIds.notificationColor))
                .setLargeIcon(
                    AppCompatResources.getDrawable(
                        context, ImageIds.zenleNoLargeIcon,
                    )?.toBitmap(),
                )
                .setContentTitle(context.getString(StringIds.zenleNoNotificationTitle))
                .setContentText(context.getString(StringIds.zenleNoNotificationText))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(channel.sortOrder)

        with(NotificationManagerCompat.from(applicationContext)) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without POST_NOTIFICATIONS nothing is shown, but doWork still logs the event and
                // schedules tomorrow's run.
                return@with
            }
            // The fixed ID 1 means each day's reminder replaces the previous one instead of adding
            // another.
            notify(
                1,
                builder.build(),
            )
        }
    }

    override fun doWork(): Result {
        // With the time missing from the input data, the run fails before showing anything and
        // enqueues no next run, so the daily chain ends. A malformed string makes LocalTime.parse
        // throw, and that is not caught here.
        val time = workerParams.inputData.getString("body_record_notification_time")?.let { value -> LocalTime.parse(value) }
            ?: return Result.failure()
        showNotification(context)
        analyticsHelper.sendNotificationZenleNoEvent(
            "send_notification",
            context.getString(MainNotificationChannel.BODY_RECORDS.idResId),
        )
        enqueueNotification(context, time)
        return Result.success()
    }
}
