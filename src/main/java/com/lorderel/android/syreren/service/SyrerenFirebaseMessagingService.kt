/*
 * Turns incoming Firebase Cloud Messaging messages into Android notifications, and passes
 * refreshed push tokens to the SearchEventHub. onMessageReceived takes the title, body and image
 * URL from the message's notification payload. From the data map it takes a JSON notificationData
 * string and channel_id. It builds a notification that opens MainActivity with the parsed url and
 * analyticsLabel, then posts it either directly or after Glide has loaded the image.
 * showNotification puts the notification in a group and posts a summary for that group beside it.
 */
package com.lorderel.android.syreren.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.datetime.DrawableIds
import app.datetime.ResourceHelper
import app.datetime.SearchEventHub
import app.di.ResourceIdsExtra
import app.model.types.ConcernGroup
import app.model.types.ContentChannel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.lorderel.android.data.model.NotificationData
import com.lorderel.android.syreren.MainActivity
import com.squareup.moshi.Moshi
import javax.inject.Inject
import res.ColorIds
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SyrerenFirebaseMessagingService : HiltFirebaseMessagingService() {
    companion object {
        /**
         * Returns null for a null string. Otherwise it builds a new Moshi instance with the
         * reflective Kotlin adapter on each call. On malformed JSON, fromJson throws rather than
         * returning null.
         */
        fun parseNotificationData(notificationJson: String?): NotificationData? {
            if (notificationJson == null) {
                return null
            }

            val moshi =
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

            return moshi
                .adapter(NotificationData::class.java)
                .fromJson(notificationJson)
        }
    }

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var shareItem: SearchEventHub

    // Posts the notification together with a group summary for its group.
    private fun showNotification(
        builder: NotificationCompat.Builder,
        channelId: String,
        concernGroup: ConcernGroup = ConcernGroup.GENERAL,
    ) {
        val notification =
            builder
                .setGroup(concernGroup.label)
                .build()

        // The summary uses the same group label, so the system bundles the group's notifications
        // under it. Its ID is the group's fixed code, so later messages update this one summary
        // instead of adding more.
        val summaryNotification =
            NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(DrawableIds.smallIcon)
                .setColor(resourceUtil.getColor(ColorIds.notificationColor))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setGroup(concernGroup.label)
                .setGroupSummary(true)
                .build()

        with(NotificationManagerCompat.from(applicationContext)) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without POST_NOTIFICATIONS granted, neither the notification nor the summary is
                // posted.
                return@with
            }
            // The ID comes from the clock in milliseconds truncated to Int, so separate messages
            // normally get separate entries rather than replacing each other.
            notify(System.currentTimeMillis().toInt(), notification)
            notify(concernGroup.code, summaryNotification)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        val imageUrl = notification?.imageUrl

        val data = remoteMessage.data
        val notificationDataJson = data["notificationData"]
        val channelId = data["channel_id"]
        val notificationData = parseNotificationData(notificationDataJson)
        val url = notificationData?.url
        val analyticsLabel = notificationData?.analyticsLabel

        val channel = ContentChannel.fromChannelId(channelId, applicationContext)

        val intent =
            Intent(this, MainActivity::class.java).apply {
                putExtra("url", url)
                putExtra("analyticsLabel", analyticsLabel)
            }

        // A clock-derived request code gives each message its own PendingIntent. Without it,
        // FLAG_UPDATE_CURRENT would overwrite the url extras of an earlier notification's intent.
        val requestCode = System.currentTimeMillis().toInt()
        // From Android 12 (API S) a PendingIntent needs an explicit mutability flag, and this path
        // passes FLAG_MUTABLE.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                applicationContext,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
        } else {
            PendingIntent.getActivity(
                applicationContext,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }
        // This resolved string is used as the channel ID for both the notification and, through
        // showNotification, its group summary.
        val channelName = resourceUtil.getString(channel.idResId)
        // The title falls back to a default string resource when the message has no notification
        // payload or no title.
        val builder =
            NotificationCompat.Builder(applicationContext, channelName)
                .setContentIntent(pendingIntent)
                .setSmallIcon(DrawableIds.smallIcon)
                .setColor(resourceUtil.getColor(ColorIds.notificationColor))
                .setContentTitle(remoteMessage.notification?.title ?: resourceUtil.getString(ResourceIdsExtra.defaultNotificationTitle))
                .setContentText(remoteMessage.notification?.body)
                .setPriority(channel.sortOrder)
                .setAutoCancel(true)
        // With an image, the notification is posted only from a Glide callback once the bitmap
        // has loaded or failed to load, not during this method.
        if (imageUrl != null) {
            Glide
                .with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // A failed image load still posts the notification, just without a
                        // picture.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showNotification(builder, channelName)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // The bitmap is set as both the large icon and the big picture.
                            // bigLargeIcon(null) hides the large icon when the notification is
                            // expanded, so the image is not shown twice.
                            builder
                                .setLargeIcon(resource)
                                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null as Bitmap?))
                            showNotification(builder, channelName)
                        }
                    },
                )
        } else {
            showNotification(builder, channelName)
        }
    }

    override fun onNewToken(token: String) {
        shareItem.setToken(token)
    }
}
