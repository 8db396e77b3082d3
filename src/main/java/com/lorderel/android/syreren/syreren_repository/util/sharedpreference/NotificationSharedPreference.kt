/*
 * Keeps notification state in the private "androidkenko" preferences file: a flag for having no
 * registered dishes, and the date of the last such notification. Each method reopens the file
 * through the application context. If that context is null, setters do nothing and getters return
 * their defaults. Writes use apply(), which updates memory at once, so a read right after a write
 * sees the new value.
 */
package com.lorderel.android.syreren.syreren_repository.util.sharedpreference

import android.content.Context
import com.soywiz.klock.DateTimeTz

class NotificationSharedPreference {
    private val LAST_LAUNCH_DATE_KEY = "lastLaunchDate"
    private val LAST_NON_REGISTERED_LAUNCH_DATE_KEY = "lastNonRegisterdLaunchDate"
    private val NON_REGISTERED = "nonRegistered"

    fun setNonRegisterd(context: Context,nonRegistered: Boolean) {
        context.applicationContext?.getSharedPreferences(
            "androidkenko", Context.MODE_PRIVATE
        )?.let {
            val editor = it.edit()
            editor.putBoolean(NON_REGISTERED, nonRegistered)
            editor.apply()
        }
    }

    /**
     * Returns true when the flag was never set.
     */
    fun getNonRegisterd(context: Context):Boolean {
        return context.applicationContext?.getSharedPreferences(
            "androidkenko", Context.MODE_PRIVATE)
            ?.getBoolean(NON_REGISTERED, true) ?: true
    }

    /**
     * The key is removed only when it exists.
     */
    fun removelastLaunchDate(context: Context) {
        //存在する場合
        context.applicationContext?.getSharedPreferences(
            "androidkenko", Context.MODE_PRIVATE
        )?.let {preferences ->
            if(preferences.contains(LAST_LAUNCH_DATE_KEY)) {
                val editor = preferences.edit()
                editor.remove(LAST_LAUNCH_DATE_KEY)
                editor.apply()
            }
        }
    }


    /**
     * Returns null until setLastNonRegisterdNotificationDate has run once.
     */
    fun getLastNonRegisterdNotificationDate(context: Context): String? {
        return context.applicationContext?.getSharedPreferences(
            "androidkenko", Context.MODE_PRIVATE)
            ?.getString(LAST_NON_REGISTERED_LAUNCH_DATE_KEY,null)
    }


    fun setLastNonRegisterdNotificationDate(context: Context) {
        context.applicationContext?.getSharedPreferences(
            "androidkenko", Context.MODE_PRIVATE
        )?.let {
            val editor = it.edit()
            // Stores today's date in local time as zero-padded yyyy-MM-dd, so the strings sort in
            // date order.
            editor.putString(LAST_NON_REGISTERED_LAUNCH_DATE_KEY, DateTimeTz.nowLocal().format("yyyy-MM-dd"))
            editor.apply()
        }
    }
}
