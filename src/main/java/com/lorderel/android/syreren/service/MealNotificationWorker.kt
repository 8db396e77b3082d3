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
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.MainActivity
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import res.DrawableIds
import app.datetime.StringIds
import com.soywiz.klock.DateTimeTz
import logging.Logger
import app.model.types.MainNotificationChannel
import res.ColorIds
import res.DrawableIds as ImageIds
import app.evvevan.TabeSheetsByDateLoader
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Worker that checks for tabesheets and sends notifications
 * 
 * The worker functions in the following manner:
 * 1. First check if today's tabesheets contain one for the timing
 * 2. If there is one, don't send notification (but return success)
 * 3. If there is none, send the meal notification and schedule the next one for the following day
 */
class MealNotificationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val getRemoteTabeSheetsUsecase: TabeSheetsByDateLoader,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) : CoroutineWorker(context, workerParams) {

    /**
     * This cancels every timing, since all requests share this tag.
     */
    companion object {
        /**
         * Cancels all work tagged as meal notification work.
         */
        fun cancelWork(context: Context) =
            WorkManager.getInstance(context).cancelAllWorkByTag("MealNotificationWorker")
            
        /**
         * Schedule a new work request for the next notification
         */
        fun scheduleWork(
            context: Context,
            timing: EvveVanTiming,
            notificationTime: LocalTime
        ) {
            // Whole minutes keep the delay from rounding down to zero. At 07:59:40 with an 08:00
            // target, the truncated now is 07:59, so the delay is 1 minute rather than 0.
            val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
            // The check is strictly before, so a time equal to the current minute is scheduled for
            // today with a delay of 0 and runs at once.
            val nextNotificationDateTime = if (notificationTime.isBefore(now.toLocalTime())) {
                // If notification time is earlier today, set it for tomorrow
                notificationTime.atDate(now.toLocalDate().plusDays(1))
            } else {
                // Set for today
                notificationTime.atDate(now.toLocalDate())
            }
            
            // Example: at 21:15 with an 08:00 target, the next run is tomorrow at 08:00, which is
            // 645 minutes away.
            val minutesUntilNextNotification =
                ChronoUnit.MINUTES.between(now, nextNotificationDateTime)
            
            // These keys and the toString format must match what doWork reads back with getString
            // and LocalTime.parse.
            val workData = Data.Builder()
                .put("meal_notification_timing", timing.rawValue)
                .put("meal_notification_time", notificationTime.toString())
                .build()
                
            // The tag lets cancelWork remove every timing at once. The unique name below keeps at
            // most one pending request per timing.
            val mealNotificationWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<MealNotificationWorker>()
                    .setInitialDelay(minutesUntilNextNotification, TimeUnit.MINUTES)
                    .setInputData(workData)
                    .addTag("MealNotificationWorker")
                    .build()
                    
            // Enqueue and replace any previous work
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "MealNotificationWorker${timing.rawValue}",
                    ExistingWorkPolicy.REPLACE,
                    mealNotificationWorkRequest,
                )
        }
    }

    /**
     * Failure is returned only for missing or invalid input data, and in that case nothing is
     * rescheduled for this timing.
     */
    override suspend fun doWork(): Result {
        // Get timing from input data or return failure
        val timingRaw = workerParams.inputData.getString("meal_notification_timing")
            ?: return Result.failure() // Guard clause to prevent processing if data missing
        
        val timing = EvveVanTiming.fromRawValue(timingRaw) 
            ?: return Result.failure() // Guard clause for invalid timing
            
        // Get notification time from input data or return failure
        val timeString = workerParams.inputData.getString("meal_notification_time")
        val notificationTime = timeString?.let { LocalTime.parse(it) }
            ?: return Result.failure() // Guard clause for invalid notification time
            
        // Check if user has added tabesheets for this day
        try {
            // If the lookup throws, it is logged and treated as no sheets, so the notification is
            // still sent. When sheets are found, this path returns without enqueuing the next
            // day's request.
            if (hasSheetsForTiming(timing)) {
                // User already has tabesheets for this time, no need to notify
                return Result.success()
            }
        } catch (e: Exception) {
            Logger.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
        }
        
        // If we've reached this point, send notification
        sendNotification(context, timing)
        
        // Log analytics
        analyticsHelper.sendNotificationMealEvent(
            "send_notification",
            context.getString(MainNotificationChannel.MEALS.idResId),
            timing
        )
        
        // Schedule the next notification
        scheduleNextNotification(context, timing, notificationTime)
        
        // Success is returned even when the permission check suppressed the notification.
        return Result.success()
    }
    
    /**
     * Checks if the user has any tabesheets for the given timing
     * @param timing The timing to check for
     * @return True if the user has tabesheets for this timing, false otherwise
     */
    private suspend fun hasSheetsForTiming(timing: EvveVanTiming): Boolean {
        // Passing today as both the start and the end limits the query to a single day.
        val today = DateTimeTz.nowLocal()
        
        // Get today's tabesheets
        val todaySheetsFlow = getRemoteTabeSheetsUsecase.loadTabesheets(today, today, emptyList(), {}, {}, {})
        
        // Only the first emission is read, and null counts as no sheets. A flow that completes
        // without emitting throws here, which the catch in doWork absorbs.
        val todaySheets = todaySheetsFlow.first().orEmpty()
        
        // Check if there are any tabesheets for this timing today
        return todaySheets.any { it.timing == timing }
    }
    
    /**
     * Sends a notification for the given timing
     * @param context The context used to build the notification
     * @param timing The meal timing of the notification
     */
    private fun sendNotification(context: Context, timing: EvveVanTiming) {
        // Create intent for the notification
        val intent = Intent(context, MainActivity::class.java).apply {
            // Clear activities on top of MainActivity and start it in a new task if needed
            listOf(
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK,
            ).forEach { flag -> addFlags(flag) }
            
            // Add extras to identify this as a meal notification
            putExtra("meal_notification_timing", timing.rawValue)
            // The date records the day the notification was posted, so the app can match it to
            // that day's sheets.
            putExtra("meal_notification_date", java.time.LocalDate.now().toString())
        }
        
        // Pending intent flag changes depending on the version
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_IMMUTABLE is required when targeting S or later. Because every timing uses
            // request code 3 with the same target, UPDATE_CURRENT makes the latest extras replace
            // the earlier ones.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else PendingIntent.FLAG_UPDATE_CURRENT

        // Request code 3 matches the notification id below
        val pendingIntent = PendingIntent.getActivity(
            context,
            3,
            intent,
            pendingIntentFlag
        )
        
        // Get the notification channel ID for meals
        val channelId = MainNotificationChannel.MEALS
        // The resolved string serves as the channel id both in the builder and in setChannelId.
        val channelName = context.getString(channelId.idResId)
        
        // Build the notification with appropriate title and message
        val notificationBuilder = NotificationCompat
            .Builder(context, channelName)
            .setChannelId(channelName)
            .setSmallIcon(DrawableIds.ic_notification)
            .setColor(context.getColor(ColorIds.notification_color))
            .setLargeIcon(
                AppCompatResources.getDrawable(context, ImageIds.ic_notification_large)?.toBitmap()
            ).apply {
                // Set notification title based on the meal type
                setContentTitle(
                    context.getString(
                        when (timing) {
                            EvveVanTiming.Breakfast -> StringIds.notification_message_breakfast
                            EvveVanTiming.Lunch -> StringIds.notification_message_lunch
                            EvveVanTiming.Dinner -> StringIds.notification_message_dinner
                            else -> 0
                        }
                    )
                )
                
                setContentText(context.getString(StringIds.notification_message_general))
                setAutoCancel(true)
                setContentIntent(pendingIntent)
                setPriority(channelId.sortOrder)
            }
            
        // Check if we have notification permission
        if (
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission this returns silently. doWork still logs the event and
            // schedules the next day.
            return
        } else {
            // Show the notification
            NotificationManagerCompat
                .from(applicationContext)
                .notify(3, notificationBuilder.build())
        }
    }
    
    /**
     * Schedules the next notification for the next day
     * @param context The context used to reach the WorkManager
     * @param timing The timing for the notification
     * @param notificationTime The time to show the notification
     */
    private fun scheduleNextNotification(context: Context, timing: EvveVanTiming, notificationTime: LocalTime) {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        
        // Schedule for tomorrow at the same time
        val nextNotificationDateTime = notificationTime.atDate(now.toLocalDate().plusDays(1))
        // The delay is always counted to tomorrow, so a late run does not drift. Running at 08:03
        // for an 08:00 time gives 1437 minutes instead of 1440.
        val minutesUntilNextNotification = ChronoUnit.MINUTES.between(now, nextNotificationDateTime)
        
        val workData = Data.Builder()
            .put("meal_notification_timing", timing.rawValue)
            .put("meal_notification_time", notificationTime.toString())
            .build()
            
        // This runs last in doWork because REPLACE cancels any unfinished request under the same
        // name, and that includes the one now running.
        val mealNotificationWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<MealNotificationWorker>()
                .setInitialDelay(minutesUntilNextNotification, TimeUnit.MINUTES)
                .setInputData(workData)
                .addTag("MealNotificationWorker")
                .build()
                
        // Schedule the next notification
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "MealNotificationWorker${timing.rawValue}",
                ExistingWorkPolicy.REPLACE,
                mealNotificationWorkRequest,
            )
    }
}
