/*
 * Lists the main notification channels as string resource ids with an importance and a sort order.
 * NotificationChannels.recreateChannels registers each entry, and isNotificationEnabled reports
 * whether that channel can currently notify.
 */
package app.model.types

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.datetime.StringIds

enum class MainNotificationChannel(
    val idResId: Int,
    val nameResId: Int,
    val descriptionResId: Int,
    val importance: Int,
    val sortOrder: Int
) {
    MEALS(
        idResId = StringIds.mealsChannelId,
        nameResId = StringIds.mealsChannelName,
        descriptionResId = StringIds.mealsChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        sortOrder = 0),

    BODY_RECORDS(
        idResId = StringIds.bodyRecordsChannelId,
        nameResId = StringIds.bodyRecordsChannelName,
        descriptionResId = StringIds.bodyRecordsChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        sortOrder = 0);

    /**
     * Looks the channel up by its resolved id and defers to NotificationChannels.isChannelEnabled,
     * so a channel that is not found still counts as enabled whenever the app's notifications are
     * on.
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val notificationChannel = NotificationManagerCompat.from(context).getNotificationChannel(
            context.getString(this.idResId)
        )
        return NotificationChannels.isChannelEnabled(notificationChannel, context)
    }
}
