/*
 * Decides when to ask Google Play for an in-app review, using strings kept in one private
 * SharedPreferences file: a first-launch date, a last-shown date and a call counter. The fragment
 * path needs recordFirstLaunch to have stored a date first and skips the request while that date
 * fails the 30.days check. The activity path counts calls instead. Both paths go through
 * requestInAppReview, which applies the same 30-day check to the last-shown date. Only a completed
 * review flow saves that date.
 */
package com.lorderel.android.util.ui

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory
import app.datetime.isBeforeNow
import app.datetime.StringToDate
import logging.Logger
import com.soywiz.klock.days
import java.util.Calendar

fun Fragment.showInAppReview(analyticsFunction: () -> Unit) {
    // A detached fragment has no context or activity, so the call quietly does nothing.
    val context = context ?: return
    val activity = activity ?: return

    // Null until recordFirstLaunch has stored a date.
    val firstLaunchTime = getFirstLaunchTime(context)
    // Returns early when a first launch date is stored and it fails the 30.days check.
    // With no stored date, the request goes ahead.
    if (firstLaunchTime != null && !firstLaunchTime.StringToDate().plus(30.days).isBeforeNow()) {
        Logger.log("showReview return: firstLaunchTime $firstLaunchTime is not past 30 days")
        return
    }
    requestInAppReview(context, activity, analyticsFunction)
}

fun Activity.showInAppReviewAfterLaunchCount(sendAnalyticsFunction: () -> Unit) {
    val showReviewTriggerCount = getTriggerCount(this)
    // A missing counter counts as 0.
    var triggerCount = showReviewTriggerCount ?: 0
    Logger.log("showInAppReviewAfterAppLaunchCount triggerCount: $triggerCount")
    // Starting from 0, calls store 1, 2, 3 and 4. The fifth call sees 4, requests the review and
    // resets the counter.
    if (triggerCount >= 4) {
        requestInAppReview(this, this, sendAnalyticsFunction)
        // The reset happens even when requestInAppReview returns early on its date check.
        saveTriggerCount(this, 0)
    } else {
        saveTriggerCount(this, ++triggerCount)
    }
}

fun Fragment.recordFirstLaunch() {
    try {
        val context = context ?: return
        Logger.log("saveFirstLaunchTimeForInAppReview")
        // Each call overwrites the stored date, so the 30-day wait starts again.
        saveFirstLaunchTime(context)
    } catch (e: Exception) {
        Logger.logException(e)
    }
}

/**
 * toInt throws NumberFormatException if the stored string is not a number.
 */
private fun getTriggerCount(context: Context) = getPreference(context, PreferenceKeys.SHOW_REVIEW_TRIGGER_COUNT)?.toInt()

private fun getFirstLaunchTime(context: Context) = getPreference(context, PreferenceKeys.FIRST_APP_LAUNCH_TIME)

private fun getLastShowInAppReview(context: Context) = getPreference(context, PreferenceKeys.LAST_SHOW_INAPPREVIEW)

private fun saveFirstLaunchTime(context: Context?) {
    if (context == null) return
    // The device's local date as yyyy-MM-dd, the form read back by StringToDate.
    val date = DateFormat.format("yyyy-MM-dd", Calendar.getInstance())
    putPreference(context, PreferenceKeys.FIRST_APP_LAUNCH_TIME, date.toString())
}

private fun saveLastShowDate(context: Context) = putPreference(
    context,
    PreferenceKeys.LAST_SHOW_INAPPREVIEW,
    DateFormat.format("yyyy-MM-dd", Calendar.getInstance()).toString()
)

/**
 * applicationContext makes every caller read the same private file, whether it passes an activity
 * or a fragment context.
 */
private fun getPreference(context: Context, key: String): String? = context.applicationContext
    .getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).getString(key, null)

private fun putPreference(context: Context, key: String, value: String) = context.applicationContext
    .getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    .edit().run {
        putString(key, value)
        // apply writes to disk in the background. Reads through the same SharedPreferences
        // instance see the new value at once.
        apply()
    }

private fun saveTriggerCount(context: Context, count: Int) = putPreference(
    context,
    PreferenceKeys.SHOW_REVIEW_TRIGGER_COUNT,
    count.toString()
)

private fun requestInAppReview(context: Context, activity: Activity, sendAnalyticsFunction: () -> Unit) {
    val lastRequestDate = getLastShowInAppReview(context)
    if (lastRequestDate != null && !lastRequestDate.StringToDate().plus(30.days).isBeforeNow()) {
        Logger.log("showReview return: lastRequestDate $lastRequestDate is not past 30 days")
        return
    }

    Logger.log("showInAppReview requestReviewFlow")
    val manager = ReviewManagerFactory.create(context)
    val request = manager.requestReviewFlow()
    // On failure nothing is logged or saved, so a later call may try again.
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            sendAnalyticsFunction()
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            // The completion result is ignored, so the date is saved whenever the flow completes.
            flow.addOnCompleteListener { _ ->
                Logger.log("showInAppReview requestReviewFlow onComplete, saveLastRequestDate")
                saveLastShowDate(context)
            }
        }
    }
}

private const val PREF_FILE_NAME = "androidkenko"

private object PreferenceKeys {
    const val FIRST_APP_LAUNCH_TIME = "first_app_launch_time"
    const val LAST_SHOW_INAPPREVIEW = "last_show_inappreview"
    const val SHOW_REVIEW_TRIGGER_COUNT = "show_review_trigger_count"
}
