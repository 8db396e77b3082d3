/*
 * Lists content notification channels as string resource ids for id, name and description, plus an
 * importance and a sort order. NotificationChannels.createChannels turns every entry into a system
 * channel.
 */
package app.model.types

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.datetime.StringIds

enum class ContentChannel(
    val idResId: Int,
    val nameResId: Int,
    val descriptionResId: Int,
    val importance: Int,
    val sortOrder: Int
) {

    ARTICLES(
        idResId = StringIds.articlesChannelId,
        nameResId = StringIds.articlesChannelName,
        descriptionResId = StringIds.articlesChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        sortOrder = 0),

    TODAY_RECIPE(
        idResId = StringIds.todayRecipeChannelId,
        nameResId = StringIds.todayRecipeChannelName,
        descriptionResId = StringIds.todayRecipeChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        sortOrder = 0),

    OTHERS(
        idResId = StringIds.othersChannelId,
        nameResId = StringIds.othersChannelName,
        descriptionResId = StringIds.othersChannelDescription,
        importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        sortOrder = 0);

    companion object {

        /**
         * Resolves each entry's id resource through context and compares it with id. A null or
         * unknown id falls back to OTHERS, and when two entries resolve to the same id the first
         * declared one wins.
         */
        fun fromChannelId(id: String?, context: Context) =
            entries.firstOrNull { context.getString(it.idResId) == id } ?: OTHERS
    }
}
