/*
 * Registers notification channels with the system, checks whether a channel may post, and opens
 * the app's notification settings. createChannels registers every ContentChannel entry.
 * recreateChannels deletes the old ReliefTime channel ids and registers every
 * MainNotificationChannel entry. Both do nothing below Android O, where channels do not exist.
 * Channel ids, names and descriptions all come from string resources resolved through the given
 * context.
 */
package app.model.types

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationChannels {

    fun createChannels(
        context: Context
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        val notificationChannels: MutableList<NotificationChannel> = mutableListOf()

        ContentChannel.entries.map {
            // Each entry becomes a channel with its resolved id, name and importance. The
            // description is set separately because the constructor takes none.
            val notificationChannel = NotificationChannel(
                context.getString(it.idResId),
                context.getString(it.nameResId),
                it.importance
            )

            notificationChannel.apply {
                description = context.getString(it.descriptionResId)
            }

            notificationChannels.add(notificationChannel)
        }

        val notificationManager: NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(notificationChannels)
    }

    fun recreateChannels(
        context: Context
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        val notificationChannels: MutableList<NotificationChannel> = mutableListOf()

        MainNotificationChannel.entries.map {
            val notificationChannel = NotificationChannel(
                context.getString(it.idResId),
                context.getString(it.nameResId),
                it.importance
            )

            notificationChannel.apply {
                description = context.getString(it.descriptionResId)
            }

            notificationChannels.add(notificationChannel)
        }

        // Remove the Relief Time channels

        val oldReliefTimeChannelIds = ReliefTime.entries.map {
            context.getString(it.resId)
        }

        val notificationManager: NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        // Deletions run before creation, so the main channels are registered only after the old
        // ones are gone.
        oldReliefTimeChannelIds.forEach { channelId ->
            notificationManager.deleteNotificationChannel(channelId)
        }

        notificationManager.createNotificationChannels(notificationChannels)
    }

    fun isChannelEnabled(
        notificationChannel: NotificationChannel?,
        context: Context
    ): Boolean {
        // A null channel counts as enabled. Otherwise only importance NONE disables it, and below
        // O the channel check always passes.
        val channelCheck = notificationChannel?.let { channel ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O || channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
        } ?: true

        // The app-wide switch overrides everything: when it is off, the result is false whatever
        // the channel says.
        val notificationsEnabledForApp = NotificationManagerCompat.from(context).areNotificationsEnabled()

        return notificationsEnabledForApp && channelCheck
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package and uid are also passed under plain keys alongside the standard
        // EXTRA_APP_PACKAGE extra.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        ContextCompat.startActivity(context, intent, null)
    }
}
