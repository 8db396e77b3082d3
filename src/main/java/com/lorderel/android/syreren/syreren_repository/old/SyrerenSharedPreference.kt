/*
 * Persists app flags, import timestamps, notification times, coupon data and a device id in one
 * private SharedPreferences file, with one key per setting. Every accessor first resolves the file
 * through getSharedPreferences. When the application context is missing, writes do nothing and
 * return null, and reads return null or a fixed fallback. Writes go through the androidx edit
 * extension, which applies asynchronously; clearForMembership is the one exception and commits
 * synchronously. Most save methods pair with a getter whose default defines the state before the
 * first save, and the removal methods drop groups of keys so those getters fall back to their
 * defaults again.
 */
package com.lorderel.android.syreren.syreren_repository.old

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.config2.ApplicationInfo
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import app.datetime.StringToDate
import app.datetime.format
import java.util.UUID

/**
 * Caches no values of its own: each call looks up the file by name and reads or writes it
 * directly, so separate instances see the same data.
 */
class SyrerenSharedPreference(
    private val context: Context,
    private val appInfo: ApplicationInfo
) {

    /**
     * Returns null only when applicationContext is null. Callers chain on it with safe calls, so
     * null turns every save into a no-op and every getter into its null or elvis fallback.
     */
    private fun getSharedPreferences(): SharedPreferences? =
        context.applicationContext?.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Like the other write methods, returns Unit when the edit was applied and null when no
     * preferences file exists. edit without arguments applies rather than commits, so the disk
     * write finishes later while the new value can be read at once.
     */
    fun saveIsIntegrationToGoogleFitEnabled(isEnabled: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(IS_INTEGRATION_TO_GOOGLE_FIT_ENABLED, isEnabled)
            }
        }

    /**
     * The trailing elvis makes the result a non-null Boolean: false both when the key is absent
     * and when no preferences file exists.
     */
    fun getIsIntegrationToGoogleFitEnabled() = getSharedPreferences()
        ?.getBoolean(IS_INTEGRATION_TO_GOOGLE_FIT_ENABLED, false)
        ?: false

    /**
     * Stores appInfo.versionCode as read at call time, so calling it again after an update
     * overwrites the earlier code.
     */
    fun saveVersionCodeUserRegistered() = getSharedPreferences()
        ?.let {
            it.edit {
                putInt(VERSION_CODE_USER_REGISTERED, appInfo.versionCode)
            }
        }

    /**
     * Nullable Int: 0 when nothing was saved, null only when no preferences file exists.
     */
    val versionCodeUserRegistered
        get() = getSharedPreferences()
            ?.getInt(VERSION_CODE_USER_REGISTERED, 0)

    /**
     * Only ever writes true. Only clearForMembership returns the key to unset, after which
     * isStartTrialForRegistered reads false.
     */
    fun saveStartTrialForRegistered() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(MEMBERSHIP_START_TRIAL_FOR_REGISTERED, true)
            }
        }

    val isStartTrialForRegistered
        get() = getSharedPreferences()
            ?.getBoolean(MEMBERSHIP_START_TRIAL_FOR_REGISTERED, false)

    /**
     * Stores the string unchanged, with no parsing or format check; the getter returns an empty
     * string when nothing was saved.
     */
    fun saveMembershipTrialEndSoonConfirmedAt(confirmedAt: String) = getSharedPreferences()
        ?.let {
            it.edit {
                putString(MEMBERSHIP_TRIAL_END_SOON_CONFIRMED_AT, confirmedAt)
            }
        }

    val membershipTrialEndSoonConfirmedAt
        get() = getSharedPreferences()
            ?.getString(MEMBERSHIP_TRIAL_END_SOON_CONFIRMED_AT, "")

    /**
     * A one-way flag like saveStartTrialForRegistered: it writes true and only clearForMembership
     * resets it.
     */
    fun saveMembershipTrial() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(MEMBERSHIP_TRIAL, true)
            }
        }

    val membershipTrial
        get() = getSharedPreferences()
            ?.getBoolean(MEMBERSHIP_TRIAL, false)

    /**
     * The string written by format is parsed back by StringToDate in membershipOfferLastDate, so
     * the two formats must match or dates already stored stop reading back.
     */
    fun saveMembershipOfferLastDate(date: DateTimeTz) = getSharedPreferences()
        ?.let {
            it.edit {
                putString(MEMBERSHIP_OFFER_LAST_DATE, date.format())
            }
        }

    /**
     * Null when the key was never saved or no preferences file exists; otherwise the stored string
     * goes through StringToDate.
     */
    val membershipOfferLastDate: DateTimeTz?
        get() = getSharedPreferences()
            ?.getString(MEMBERSHIP_OFFER_LAST_DATE, null)
            ?.let { it.StringToDate() }

    /**
     * Stores a boolean true, not a time; membershipEarlyCampaignEndSoonConfirmedAt reads it with a
     * false default.
     */
    fun saveMembershipEarlyCampaignEndSoonConfirmedAt() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(MEMBERSHIP_EARLY_CAMPAIGN_END_SOON_CONFIRMED_AT, true)
            }
        }

    val membershipEarlyCampaignEndSoonConfirmedAt
        get() = getSharedPreferences()
            ?.getBoolean(MEMBERSHIP_EARLY_CAMPAIGN_END_SOON_CONFIRMED_AT, false)

    /**
     * Resets membership state, the beginner popup, the home page index and the refund coupon,
     * while every other key, including the device id and notification settings, stays. Afterwards
     * introductoryBeginnerMarkPopup reads true again and homeCurrentPageIndex reads 0.
     */
    fun clearForMembership() {
        getSharedPreferences()
            ?.let {
                // Passing true makes edit commit synchronously, so all removals reach disk before
                // the method returns; the commit result is discarded.
                it.edit(true) {
                    remove(MEMBERSHIP_START_TRIAL_FOR_REGISTERED)
                    remove(MEMBERSHIP_TRIAL_END_SOON_CONFIRMED_AT)
                    remove(MEMBERSHIP_TRIAL)
                    remove(MEMBERSHIP_OFFER_LAST_DATE)
                    remove(MEMBERSHIP_EARLY_CAMPAIGN_END_SOON_CONFIRMED_AT)
                    remove(INTRODUCTORY_BEGINNER_MARK_POPUP)
                    remove(HOME_CURRENT_PAGE_INDEX)

                    // COUPON
                    remove(REFUND_COUPON_CODE)
                    remove(REFUND_COUPON_GROUP_ID)
                    remove(REFUND_COUPON_NAME)
                }
            }
    }

    /**
     * Writes false because the getter defaults to true, so the coach starts visible and this call
     * hides it. No method in this class removes or resets the key.
     */
    fun saveMenuSwipeableCoachVisible() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(MENU_SWIPEABLE_COCAH_VISIBLE, false)
            }
        }

    val menuSwipeableCoachVisible
        get() = getSharedPreferences()
            ?.getBoolean(MENU_SWIPEABLE_COCAH_VISIBLE, true)

    /**
     * Writes false to mark the popup as used. clearForMembership removes the key, so the popup
     * becomes showable again after a membership reset.
     */
    fun saveIntroductoryBeginnerMarkPopup() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(INTRODUCTORY_BEGINNER_MARK_POPUP, false)
            }
        }

    // true means you can show the popup
    val introductoryBeginnerMarkPopup
        get() = getSharedPreferences()
            ?.getBoolean(INTRODUCTORY_BEGINNER_MARK_POPUP, true)

    /**
     * Same one-way pattern as the beginner popup, except that clearForMembership leaves this key
     * alone.
     */
    fun saveDietaryConcernThemePopup() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(DIETARY_CONCERN_THEME_POPUP, false)
            }
        }

    // true means you can show the popup
    val dietaryConcernThemePopup
        get() = getSharedPreferences()
            ?.getBoolean(DIETARY_CONCERN_THEME_POPUP, true)

    /**
     * Accepts any value, so callers can set the flag back to false, which is also the default
     * before the first save.
     */
    fun saveCoachMarkRecommendedMenuFirstImpression(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(CORCH_MARK_RECOMMENDED_MENU_FIRST_IMPRESSION, value)
            }
        }

    val coachMarkRecommendedMenuFirstImpression
        get() = getSharedPreferences()
            ?.getBoolean(CORCH_MARK_RECOMMENDED_MENU_FIRST_IMPRESSION, false)

    /**
     * Stores any Int without a range check; clearForMembership removes it, which resets
     * homeCurrentPageIndex to 0.
     */
    fun saveHomeCurrentPageIndex(value: Int) = getSharedPreferences()
        ?.let {
            it.edit {
                putInt(HOME_CURRENT_PAGE_INDEX, value)
            }
        }

    val homeCurrentPageIndex
        get() = getSharedPreferences()
            ?.getInt(HOME_CURRENT_PAGE_INDEX, 0)

    fun saveCanShowAppModalPresentation(canShow: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(CAN_SHOW_APP_MODAL_PRESENTATION, canShow)
            }
        }

    /**
     * Defaults to true, so modal presentation is allowed until a caller saves false.
     */
    val canShowAppModalPresentation
        get() = getSharedPreferences()
            ?.getBoolean(CAN_SHOW_APP_MODAL_PRESENTATION, true)

    fun saveFreemiumNotificationDialog(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(MEMBERSHIP_FREEMIUM_NOTIFICATION_DIALOG, value)
            }
        }

    /**
     * An absent key gives true, but a missing preferences file gives false through the elvis. The
     * dialog is therefore suppressed, not shown, when storage is unavailable.
     */
    val freemiumNotificationDialog
        get() = getSharedPreferences()
            ?.getBoolean(MEMBERSHIP_FREEMIUM_NOTIFICATION_DIALOG, true)
            ?: false

    /**
     * Writing true explicitly reads the same as an absent key.
     */
    fun initFreemiumNotificationDialog() = saveFreemiumNotificationDialog(true)

    fun saveSuspendedNotificationDialog(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(MEMBERSHIP_SUSPENDED_NOTIFICATION_DIALOG, value)
            }
        }

    /**
     * Same fallbacks as freemiumNotificationDialog: true for an absent key, false when no
     * preferences file exists.
     */
    val suspendedNotificationDialog
        get() = getSharedPreferences()
            ?.getBoolean(MEMBERSHIP_SUSPENDED_NOTIFICATION_DIALOG, true)
            ?: false

    fun initSuspendedNotificationDialog() = saveSuspendedNotificationDialog(true)

    /**
     * Writes the given value, so the flag can be cleared again; it defaults to false.
     */
    fun saveTaberingDialogHasShown(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(TABERING_DIALOG_HAS_SHOWN, value)
            }
        }

    val taberingDialogHasShown
        get() = getSharedPreferences()
            ?.getBoolean(TABERING_DIALOG_HAS_SHOWN, false)

    fun saveStepHelpDialogHasShown(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(STEP_HELP_DIALOG_HAS_SHOWN, value)
            }
        }

    val stepHelpDialogHasShown
        get() = getSharedPreferences()
            ?.getBoolean(STEP_HELP_DIALOG_HAS_SHOWN, false)

    /**
     * Only writes true, and nothing in this class resets it.
     */
    fun saveShoppingListRenewalTooltipHasShown() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(SHOPPING_LIST_RENEWAL_TOOLTIP_HAS_SHOWN, true)
            }
        }

    val shoppingListRenewalTooltipHasShown
        get() = getSharedPreferences()
            ?.getBoolean(SHOPPING_LIST_RENEWAL_TOOLTIP_HAS_SHOWN, false)

    fun saveNutritionalConsultationHelpDialogOnMyPageHasShown(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(NUTRITIONAL_CONSULTATION_HELP_DIALOG_HAS_SHOWN_ON_MY_PAGE, value)
            }
        }

    val nutritionalConsultationHelpDialogOnMyPageHasShown
        get() = getSharedPreferences()
            ?.getBoolean(NUTRITIONAL_CONSULTATION_HELP_DIALOG_HAS_SHOWN_ON_MY_PAGE, false)

    fun saveNutritionalConsultationHelpDialogOnHomeHasShown(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(NUTRITIONAL_CONSULTATION_HELP_DIALOG_HAS_SHOWN_ON_HOME, value)
            }
        }

    val nutritionalConsultationHelpDialogOnHomeHasShown
        get() = getSharedPreferences()
            ?.getBoolean(NUTRITIONAL_CONSULTATION_HELP_DIALOG_HAS_SHOWN_ON_HOME, false)

    /**
     * Deletes the four relief notification keys in one apply. Afterwards the two relief Boolean
     * getters read false and notifyNight and notifyMorning return their default time strings.
     */
    fun removeDeprecatedKeysRelatedToZenleNoNotification() = getSharedPreferences()
        ?.let {
            it.edit {
                remove(RELIEF_IS_NOTIFY_MORNING_KEY)
                remove(RELIEF_IS_NOTIFY_NIGHT_KEY)
                remove(RELIEF_NOTIFY_MORNING_TIME_KEY)
                remove(RELIEF_NOTIFY_NIGHT_TIME_KEY)
            }
        }

    /**
     * No method in this class writes the relief keys, so these getters only report values already
     * stored under them.
     */
    val reliefIsNotificationNight
        get() =
            getSharedPreferences()
                ?.getBoolean(RELIEF_IS_NOTIFY_NIGHT_KEY, false)

    /**
     * Returns the stored string, or "20:00" when the key is absent; null only when no preferences
     * file exists.
     */
    val notifyNight
        get() =
            getSharedPreferences()
                ?.getString(RELIEF_NOTIFY_NIGHT_TIME_KEY, "20:00")

    val reliefIsNotificationMorning
        get() =
            getSharedPreferences()
                ?.getBoolean(RELIEF_IS_NOTIFY_MORNING_KEY, false)

    val notifyMorning
        get() =
            getSharedPreferences()
                ?.getString(RELIEF_NOTIFY_MORNING_TIME_KEY, "10:00")

    /**
     * Pairs with saveShowBloodPressureDialog, which only writes true, so nothing here sets it back
     * to false.
     */
    val isShowedBloodPressureDialog
        get() = getSharedPreferences()?.getBoolean(RELIEF_DIARY_BLOOD_PRESSURE_DIALOG_KEY, false)

    fun saveShowBloodPressureDialog() = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(RELIEF_DIARY_BLOOD_PRESSURE_DIALOG_KEY, true)
            }
        }

    /**
     * Returns false both for a stored false and for an absent key; hasLegacyWeightApprovedKey
     * tells the two apart.
     */
    val isLegacyWeightApproved get() = getSharedPreferences()
        ?.getBoolean(RELIEF_DIARY_APPROVE_WEIGHT, false)

    /**
     * contains checks presence whatever the stored value is; the elvis gives false when no
     * preferences file exists.
     */
    fun hasLegacyWeightApprovedKey() = getSharedPreferences()
        ?.contains(RELIEF_DIARY_APPROVE_WEIGHT)
        ?: false

    fun deleteLegacyWeightApprovedKey(): Unit? = getSharedPreferences()
        ?.let {
            it.edit {
                remove(RELIEF_DIARY_APPROVE_WEIGHT)
            }
        }

    /**
     * Same read, presence check and delete trio as the legacy weight key, applied to the blood
     * pressure key.
     */
    val isLegacyBloodPressureApproved get() = getSharedPreferences()
        ?.getBoolean(RELIEF_DIARY_APPROVE_BLOOD_PRESSURE, false)

    fun hasLegacyBloodPressureApprovedKey() = getSharedPreferences()
        ?.contains(RELIEF_DIARY_APPROVE_BLOOD_PRESSURE)
        ?: false

    fun deleteLegacyBloodPressureApprovedKey() = getSharedPreferences()
        ?.let {
            it.edit {
                remove(RELIEF_DIARY_APPROVE_BLOOD_PRESSURE)
            }
        }

    // null when no step import has been saved yet (-1)
    val lastImportDateStep
        get() = getSharedPreferences()
            ?.getLong(BODY_RECORD_IMPORT_STEP_KEY, -1)
            ?.let {
                // Only exactly -1 counts as unset, so any other negative value goes to
                // DateTime.fromUnix. The weight and blood pressure getters instead treat every
                // negative value as unset.
                if (it == -1L) {
                    null
                } else {
                    DateTime.fromUnix(it)
                }
            }

    // Without a saved import, falls back to the Google Fit sync window before now
    val lastImportDateWeight
        get() = getSharedPreferences()
            ?.getLong(RELIEF_DIARY_IMPORT_WEIGHT_KEY, -1)!!
            .let {
                // The !! above throws NullPointerException when no preferences file exists, so
                // this getter never returns null. Any negative value counts as missing: a stored
                // -5 also yields the fallback window.
                if (it < 0) {
                    DateTime.now().minus(GoogleFitRepository.NUMBER_OF_DAYS_TO_SYNC_GOOGLE_FIT_DATA)
                } else DateTime.fromUnix(it)
            }

    /**
     * Mirrors lastImportDateWeight for the blood pressure key, including the exception when no
     * preferences file exists and the fallback for any negative value.
     */
    val lastImportDateBloodPressure
        get() = getSharedPreferences()
            ?.getLong(RELIEF_DIARY_IMPORT_BLODD_PRESSURE_KEY, -1)!!
            .let {
                if (it < 0) {
                    DateTime.now().minus(GoogleFitRepository.NUMBER_OF_DAYS_TO_SYNC_GOOGLE_FIT_DATA)
                } else DateTime.fromUnix(it)
            }

    /**
     * The getter reads the value back through DateTime.fromUnix, so it must be Unix milliseconds.
     * A negative value makes the getter return the sync-window fallback.
     */
    fun saveLastImportWeight(time: Long) = getSharedPreferences()
        ?.let {
            it.edit {
                putLong(RELIEF_DIARY_IMPORT_WEIGHT_KEY, time)
            }
        }

    /**
     * Same contract as saveLastImportWeight, for blood pressure.
     */
    fun saveLastImportBloodPressure(time: Long) = getSharedPreferences()
        ?.let {
            it.edit {
                putLong(RELIEF_DIARY_IMPORT_BLODD_PRESSURE_KEY, time)
            }
        }

    /**
     * The time is read back through DateTime.fromUnix, so it must be Unix milliseconds.
     * Saving -1 reads back as null.
     */
    fun saveLastImportStep(time: Long) = getSharedPreferences()
        ?.let {
            it.edit {
                putLong(BODY_RECORD_IMPORT_STEP_KEY, time)
            }
        }

    fun setMealNotificationEnabled(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit { putBoolean(MEAL_NOTIFICATION_ENABLED, value) }
        }

    /**
     * False both when the key is unset and when no preferences file exists.
     */
    fun getMealNotificationEnabled() = getSharedPreferences()
        ?.getBoolean(MEAL_NOTIFICATION_ENABLED, false)
        ?: false

    /**
     * Stores any string; nothing checks that it is a valid time.
     */
    fun setMealNotificationBreakfastTime(value: String) = getSharedPreferences()
        ?.let {
            it.edit { putString(MEAL_NOTIFICATION_BREAKFAST_TIME, value) }
        }

    /**
     * The default appears twice: as the getString fallback for an absent key and after the elvis
     * for a missing file. The result is therefore always a non-null String.
     */
    fun getMealNotificationBreakfastTime() = getSharedPreferences()
        ?.getString(MEAL_NOTIFICATION_BREAKFAST_TIME, "08:00")
        ?: "08:00"

    fun setMealNotificationLunchTime(value: String) = getSharedPreferences()
        ?.let {
            it.edit { putString(MEAL_NOTIFICATION_LUNCH_TIME, value) }
        }

    fun getMealNotificationLunchTime() = getSharedPreferences()
        ?.getString(MEAL_NOTIFICATION_LUNCH_TIME, "13:00")
        ?: "13:00"

    fun setMealNotificationDinnerTime(value: String) = getSharedPreferences()
        ?.let {
            it.edit { putString(MEAL_NOTIFICATION_DINNER_TIME, value) }
        }

    fun getMealNotificationDinnerTime() = getSharedPreferences()
        ?.getString(MEAL_NOTIFICATION_DINNER_TIME, "20:00")
        ?: "20:00"

    /**
     * Writes a body record key, not one of the relief keys, so
     * removeDeprecatedKeysRelatedToZenleNoNotification leaves this setting untouched.
     */
    fun setZenleNoNotificationEnabled(value: Boolean) = getSharedPreferences()
        ?.let {
            it.edit {
                putBoolean(BODY_RECORD_NOTIFICATION_ENABLED, value)
            }
        }

    fun getZenleNoNotificationEnabled() = getSharedPreferences()
        ?.getBoolean(BODY_RECORD_NOTIFICATION_ENABLED, false)
        ?: false

    fun setZenleNoNotificationTime(value: String) = getSharedPreferences()
        ?.let {
            it.edit { putString(BODY_RECORD_NOTIFICATION_TIME, value) }
        }

    /**
     * Falls back to "08:00" in both cases, like the breakfast time.
     */
    fun getZenleNoNotificationTime() = getSharedPreferences()
        ?.getString(BODY_RECORD_NOTIFICATION_TIME, "08:00")
        ?: "08:00"

    // COUPON

    fun saveRefundCouponCode(value: String) = getSharedPreferences()
        ?.let {
            it.edit {
                putString(REFUND_COUPON_CODE, value)
            }
        }

    /**
     * Null when no code was saved or after clearForMembership removed it.
     */
    val refundCouponCode
        get() = getSharedPreferences()
            ?.getString(REFUND_COUPON_CODE, null)

    fun saveRefundCouponName(value: String) = getSharedPreferences()
        ?.let {
            it.edit {
                putString(REFUND_COUPON_NAME, value)
            }
        }

    val refundCouponName
        get() = getSharedPreferences()
            ?.getString(REFUND_COUPON_NAME, null)

    /**
     * Storing 0 reads back as null through the getter, the same as an absent key.
     */
    fun saveRefundCouponCodeGroupId(value: Int) = getSharedPreferences()
        ?.let {
            it.edit {
                putInt(REFUND_COUPON_GROUP_ID, value)
            }
        }

    val refundCouponCodeGroupId
        get() = getSharedPreferences()
            ?.getInt(REFUND_COUPON_GROUP_ID, 0)
            // 0 means no group id has been stored
            ?.takeIf { it != 0 }

    /**
     * Private, so only getDeviceUniqueId assigns the id.
     */
    private fun setDeviceUniqueId(uuid: String) = getSharedPreferences()
        ?.let {
            it.edit {
                putString(SHARED_PREFERENCE_DEVICE_UNIQUE_ID, uuid)
            }
        }

    /**
     * Returns the stored id, or generates a random UUID and saves it so later calls return the
     * same value. When no preferences file exists the save does nothing, so each call returns a
     * new UUID.
     */
    fun getDeviceUniqueId(): String = getSharedPreferences()
        ?.let {
            it.getString(SHARED_PREFERENCE_DEVICE_UNIQUE_ID, null)
        }
        ?: UUID.randomUUID().toString().also(::setDeviceUniqueId)

    /**
     * Stores the string unchanged; getAppAnnouncementDate returns it, or null when nothing was
     * saved.
     */
    fun setAppAnnouncementDate(value: String) = getSharedPreferences()
        ?.let {
            it.edit { putString(SHARED_PREFERENCE_APP_ANNOUNCEMENT_KEY, value) }
        }

    fun getAppAnnouncementDate() = getSharedPreferences()
        ?.getString(
            SHARED_PREFERENCE_APP_ANNOUNCEMENT_KEY,
            null
        )

    /**
     * The string values, not the constant names, are the keys on disk. Changing a value strands
     * data already saved under it, so values that differ from their constant names must stay as
     * they are.
     */
    companion object {
        // Public so other code can open the same file by name.
        const val SHARED_PREFERENCE_NAME = "androidkenko"
        private const val IS_INTEGRATION_TO_GOOGLE_FIT_ENABLED =
            "is_integration_to_google_fit_enabled"
        private const val VERSION_CODE_USER_REGISTERED = "version_code_user_registered"
        private const val MEMBERSHIP_START_TRIAL_FOR_REGISTERED =
            "membership_start_trial_for_registered"
        private const val MEMBERSHIP_TRIAL_END_SOON_CONFIRMED_AT =
            "membership_trial_end_soon_confirmed_at"
        private const val MEMBERSHIP_TRIAL = "membership_trial"
        private const val MEMBERSHIP_OFFER_LAST_DATE = "membership_offer_last_date"
        private const val MEMBERSHIP_EARLY_CAMPAIGN_END_SOON_CONFIRMED_AT =
            "membership_early_campaign_end_soon_confirmed_at"
        private const val MENU_SWIPEABLE_COCAH_VISIBLE = "menu_swipeable_coach_visible"
        private const val INTRODUCTORY_BEGINNER_MARK_POPUP = "introductory_beginner_mark_popup"
        private const val DIETARY_CONCERN_THEME_POPUP = "dietary_concern_theme_popup"
        private const val CORCH_MARK_RECOMMENDED_MENU_FIRST_IMPRESSION =
            "corch_mark_recommended_menu_first_impression"
        private const val HOME_CURRENT_PAGE_INDEX = "home_currnet_page_index"
        private const val CAN_SHOW_APP_MODAL_PRESENTATION = "can_show_app_modal_presentation"
        private const val MEMBERSHIP_FREEMIUM_NOTIFICATION_DIALOG =
            "membership_freemium_notification_dialog"
        private const val MEMBERSHIP_SUSPENDED_NOTIFICATION_DIALOG =
            "membership_suspended_notification_dialog"
        private const val TABERING_DIALOG_HAS_SHOWN = "tabering_dialog_has_shown"
        private const val STEP_HELP_DIALOG_HAS_SHOWN = "step_help_dialog_has_shown"
        // The stored string has no my-page suffix, unlike the home variant, and must keep this
        // form for values already saved.
        private const val NUTRITIONAL_CONSULTATION_HELP_DIALOG_HAS_SHOWN_ON_MY_PAGE =
            "nutritional_consultation_help_dialog_has_shown"
        private const val NUTRITIONAL_CONSULTATION_HELP_DIALOG_HAS_SHOWN_ON_HOME =
            "nutritional_consultation_help_dialog_has_shown_on_home"
        private const val SHOPPING_LIST_RENEWAL_TOOLTIP_HAS_SHOWN =
            "shopping_list_renewal_tooltip_has_shown"

        // The relief keys are public so other code can refer to them.
        // removeDeprecatedKeysRelatedToZenleNoNotification deletes them.
        const val RELIEF_NOTIFY_NIGHT_TIME_KEY = "relief_night_time_key"

        const val RELIEF_NOTIFY_MORNING_TIME_KEY = "relief_morning_time_key"

        const val RELIEF_IS_NOTIFY_MORNING_KEY = "relief_is_notify_morning_key"

        const val RELIEF_IS_NOTIFY_NIGHT_KEY = "relief_is_notify_night_key"

        private const val RELIEF_DIARY_BLOOD_PRESSURE_DIALOG_KEY = "blood_pressure_dialog"

        private const val RELIEF_DIARY_APPROVE_WEIGHT = "approve_weight"

        private const val RELIEF_DIARY_APPROVE_BLOOD_PRESSURE = "approve_blood_pressure"

        private const val RELIEF_DIARY_TUTORIAL_KEY = "relief_diary_tutorial"

        private const val RELIEF_DIARY_TUTORIAL_NUMBER_KEY = "relief_diary_tutorial_number"
        private const val RELIEF_DIARY_IMPORT_WEIGHT_KEY = "import_weight"
        private const val RELIEF_DIARY_IMPORT_BLODD_PRESSURE_KEY = "import_blood_pressure"
        private const val BODY_RECORD_IMPORT_STEP_KEY = "import_step"
        private const val MEAL_NOTIFICATION_ENABLED = "meal_notification_enabled"
        private const val MEAL_NOTIFICATION_BREAKFAST_TIME = "meal_notification_breakfast_time"
        private const val MEAL_NOTIFICATION_LUNCH_TIME = "meal_notification_lunch_time"
        private const val MEAL_NOTIFICATION_DINNER_TIME = "meal_notification_dinner_time"
        private const val BODY_RECORD_NOTIFICATION_ENABLED = "body_record_notification_enabled"
        private const val BODY_RECORD_NOTIFICATION_TIME = "body_record_notification_time"

        // COUPON
        private const val REFUND_COUPON_CODE = "refund_coupon_code"
        private const val REFUND_COUPON_NAME = "refund_coupon_name"
        private const val REFUND_COUPON_GROUP_ID = "refund_coupon_group_id"

        private const val SHARED_PREFERENCE_DEVICE_UNIQUE_ID = "device-unique-id"
        private const val SHARED_PREFERENCE_APP_ANNOUNCEMENT_KEY = "app-announcement"
    }
}
