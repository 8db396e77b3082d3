/*
 * Builds Firebase Analytics events for user actions across the app and sends almost all of them
 * through one private gate, sendEvent. It also forwards exceptions to Crashlytics as non-fatal
 * reports. Most public methods fill a fresh Bundle with fixed keys such as event, view_id and
 * item_id, then hand it to sendEvent. sendEvent returns early when TestLabUtil.isRunningOnTestLab
 * is true; otherwise it refreshes the user id and user properties from CurrentUserRepository and
 * SyrerenSharedPreference and logs the event. Methods that take SyrerenAnalyticsParam values pass
 * them through putBundle after their fixed keys, and the screen view methods call logEvent
 * directly after repeating the same checks.
 */
package com.lorderel.android.syreren.syreren_repository.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorderel.android.data.enums.TelletiaMenuType
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.Creative
import com.lorderel.android.syreren.syreren_network.home.response.AppBannerLinks
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import app.datetime.isNullOrZero
import logging.Logger

/**
 * The Context is used only for the test lab check. The user repository and shared preference are
 * read on every send to set user properties. The Google Fit repository is queried only by
 * sendGoogleFitPermissionAnalytics. Beyond these collaborators and the analytics instance, the
 * helper holds no state of its own.
 */
class FirebaseAnalyticsHelper(
    private val context: Context,
    private val currentUserRepository: CurrentUserRepository,
    private val sharedPreference: SyrerenSharedPreference,
    private val googleFitRepository: GoogleFitRepository
) {
    /**
     * Obtained once per helper from the Firebase KTX accessor. Every event and user property set
     * in this class goes through this one instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    companion object {
        /**
         * Sits in the companion so callers can report API errors without holding a helper
         * instance. Unlike sendEvent it never checks isDisabled, so Crashlytics records the
         * exception on every device, test lab runs included.
         */
        fun sendApiResponseErrorLog(exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    private fun isDisabled(): Boolean {
        // Checked first by sendEvent, sendScreenViewWithParams and sendScreenView. When it returns
        // true they return before touching user properties or logging anything. The Crashlytics
        // methods do not consult it.
        return TestLabUtil.isRunningOnTestLab(context)
    }

    /**
     * Converts each SyrerenAnalyticsParam into a typed Bundle entry. A param that fails conversion
     * is logged and left out. Nothing is rethrown, so the event is still sent without that key.
     */
    private fun putBundle(bundle: Bundle, param: SyrerenAnalyticsParam) {
        when (param.type) {
            SyrerenAnalyticsParamType.INT -> {
                // The value goes through toString before parsing, so the Int 7 and the String "7"
                // both end up as 7. A value of 7.5 or "seven" throws NumberFormatException, which
                // runCatching turns into the logged failure.
                runCatching { param.value.toString().toInt() }
                    .onSuccess { bundle.putInt(param.key, it) }
                    .onFailure {
                        Logger.error("toInt failed type error $it")
                    }
            }

            SyrerenAnalyticsParamType.STRING -> {
                // Stores the text form of the value, so a STRING param carrying the Int 42 is
                // stored as "42".
                runCatching { param.value.toString() }
                    .onSuccess { bundle.putString(param.key, it) }
                    .onFailure {
                        Logger.error("toString failed type error $it")
                    }
            }

            SyrerenAnalyticsParamType.BOOLEAN -> {
                // This is a cast, not a parse: only an actual Boolean passes. The String "true"
                // fails with ClassCastException, and the key is dropped from the bundle.
                runCatching { (param.value as Boolean) }
                    .onSuccess { bundle.putBoolean(param.key, it) }
                    .onFailure {
                        Logger.error("Cast to Boolean failed type error $it")
                    }
            }
        }
    }

    /**
     * Refreshes user-level attributes from the user currently held in CurrentUserRepository. If no
     * user is loaded, the user id and profile properties are left untouched and only unique_id is
     * written.
     */
    private fun setUserProperties() {
        val me = currentUserRepository.me.value
        me?.let {
            // setUserId takes a String, so the numeric id is formatted as decimal text; for
            // example, 1234 becomes "1234".
            firebaseAnalytics.setUserId(String.format("%d", it.user.id))

            val profile = it.user.body_profiles.firstOrNull()

            // Only the first body profile and its first dietary concern are used. The plain let
            // (not ?.let) runs even when either is missing, which sets dietary_concerns to null
            // and clears the property instead of leaving an older value behind.
            profile
                ?.dietaryConcerns
                ?.firstOrNull()
                .let {
                    firebaseAnalytics.setUserProperty("dietary_concerns", it?.name)
                }

            // By contrast, a missing membership state skips the call entirely, so a previously set
            // membership_state stays in place.
            it.membershipStatus?.state?.let { state ->
                firebaseAnalytics.setUserProperty("membership_state", state)
            }
        }

        // Runs on every call, with or without a signed-in user, using the device id stored in
        // SyrerenSharedPreference.
        firebaseAnalytics.setUserProperty("unique_id", sharedPreference.getDeviceUniqueId())
    }

    /**
     * Single exit for bundle-based events, and the order matters. The test lab check comes first,
     * so on those devices not even user properties are set. Properties are refreshed before
     * logEvent, so each event is attributed to the current user and membership state.
     */
    private fun sendEvent(eventName: String, bundle: Bundle) {
        if (isDisabled()) return
        setUserProperties()
        // Writes the event name and the bundle's text form to the debug log before the event is
        // handed to Firebase.
        Logger.debug("firebase analytics send $eventName, $bundle")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Shared by the bookmark box click wrappers further down. It puts the fixed event value click
     * and the caller's view id under the generic click event.
     */
    private fun sendBookmarkBoxClickEvent(viewId: String?) {
        val bundle = Bundle()
        bundle.putString("event", "click")
        bundle.putString("view_id", viewId)
        sendEvent("click", bundle)
    }

    /**
     * Display counterpart of the helper above. It sets no event key, so these display events carry
     * only view_id.
     */
    private fun sendBookmarkBoxDisplayEvent(viewId: String?) {
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        sendEvent("display", bundle)
    }

    /**
     * recipeId is optional. NONE_REGISTER passes null and the key is omitted, while TODAY_RECIPE
     * passes its recipe id. notification_type holds the enum constant's name, so renaming a
     * constant changes the logged text.
     */
    private fun sendClickNotification(recipeId: Int?, notificationType: NotificationType) {
        val bundle = Bundle()
        if (recipeId != null) {
            bundle.putInt("recipeId", recipeId)
        }
        bundle.putString("notification_type", notificationType.name)
        sendEvent("click_notification", bundle)
    }

    /**
     * Shares the click_notification event name with sendClickNotification but carries push_url and
     * analytics_label instead of recipeId. A null label is still put into the bundle as a null
     * entry under analytics_label.
     */
    fun sendClickPush(url: String, analyticsLabel: String? = null) {
        val bundle = Bundle()
        bundle.putString("push_url", url)
        bundle.putString("analytics_label", analyticsLabel)
        sendEvent("click_notification", bundle)
    }

    /**
     * Accepts a caller bundle so extra keys survive. event and view_id are written after the
     * caller's keys, so they replace any same-named keys the caller already set.
     */
    private fun sendBrateRenClickEvent(viewId: String?, bundle: Bundle = Bundle()) {
        bundle.putString("event", "click")
        bundle.putString("view_id", viewId)

        sendEvent("click", bundle)
    }

    fun sendClickAddBrateRenButtonOnInclusiveSuggestion() {
        sendBrateRenClickEvent("add_draft_menu_button_on_inclusive_suggestion")
    }

    /**
     * nutrition_name is always present, while theme_id is added only when a dietary concern id is
     * known. With dietaryConcernId null, the bundle holds just nutrition_name plus the keys added
     * by sendBrateRenClickEvent.
     */
    fun sendClickAddBrateRenButtonOnNutritionalSuggestion(nutritionName: String, dietaryConcernId: Int?) {
        val bundle = Bundle()
        bundle.putString("nutrition_name", nutritionName)
        if (dietaryConcernId != null) {
            bundle.putInt("theme_id", dietaryConcernId)
        }
        sendBrateRenClickEvent("add_draft_menu_button_on_nutritional_suggestion", bundle)
    }

    fun sendClickAddBrateRenButtonOnRecipeBookmark() {
        sendBrateRenClickEvent("add_draft_menu_button_on_recipe_bookmark")
    }

    fun sendClickAddBrateRenButtonOnRecipeHistory() {
        sendBrateRenClickEvent("add_draft_menu_button_on_recipe_history")
    }

    fun sendClickFinishBrateRen() {
        // Sends an empty bundle, so only the event name and the user properties set by sendEvent
        // describe this action.
        sendEvent("click_finish_draft_menu", Bundle())
    }

    fun sendEachRecipeSegmentWillDisplayEvent(segmentName: String) {
        // Builds the view id from the segment name; for example, "seasonal" becomes
        // "seasonal_on_home". It is reported through sendWillDisplay, which sets event
        // will_display.
        val viewId = "${segmentName}_on_home"
        sendWillDisplay(viewId)
    }

    fun sendRecipeSegmentRecipeClickEvent(segmentName: String, itemId: Int) {
        // Uses the same segment_on_home view id as the will-display event above, plus the tapped
        // item id, under the generic click event.
        val viewId = "${segmentName}_on_home"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    /**
     * Version 3 of the registration finish event. A null, empty or whitespace-only concern name is
     * left out; for example, "  " adds no dietary_concern_name key because isBlank is true.
     */
    fun sendNewRegistrationFlowFinishV3(
        userId: Int,
        dietaryConcernName: String?, // optional
    ) {
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 3)
        bundle.putInt("user_id", userId)
        if (dietaryConcernName != null && !dietaryConcernName.isBlank()) {
            bundle.putString("dietary_concern_name", dietaryConcernName)
        }
        sendEvent("registration_finish", bundle)
    }

    /**
     * The bundle is mutated in place, so a caller-supplied bundle keeps the keys added here.
     */
    private fun sendNewRegistrationFlowFinish(
        bundle: Bundle = Bundle(),
        onboardingScreenName: String?,
        viewId: String?

    ) {
        bundle.putString("event", "registration_finish")
        bundle.putString("onboarding_screen_name", onboardingScreenName)
        bundle.putString("view_id", viewId)

        // The same bundle object is logged twice, first as new_registration_flow and then as
        // registration_finish, so both event streams receive one identical finish record.
        sendEvent("new_registration_flow", bundle)
        sendEvent("registration_finish", bundle)
    }

    fun sendNewRegistrationFlowLandingV3(
        onboardingScreenName: String
    ) {
        // Tags registration_flow_version 3 and delegates. The landing helper then adds event
        // screen_view and the screen name, and sends under new_registration_flow.
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 3)
        sendNewRegistrationFlowLanding(bundle, onboardingScreenName)
    }

    private fun sendNewRegistrationFlowLanding(
        bundle: Bundle = Bundle(),
        onboardingScreenName: String?,
    ) {
        bundle.putString("event", "screen_view")
        bundle.putString("onboarding_screen_name", onboardingScreenName)
        sendEvent("new_registration_flow", bundle)
    }

    /**
     * Core of the registration click events. eventType defaults to "click", but callers can pass
     * another label. Because the parameter is nullable, a null would be stored as a null event
     * value.
     */
    private fun sendRegistrationFlowClick(bundle: Bundle = Bundle(), viewId: String?, eventType: String? = "click") {
        bundle.putString("event", eventType)
        bundle.putString("view_id", viewId)
        sendEvent("new_registration_flow", bundle)
    }


    fun sendRegistrationFlowClickV3(
        viewId: String,
        eventType: String = "click"
    ) {
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 3)
        // Passes the V3 bundle through, so the shared helper writes event and view_id next to
        // registration_flow_version 3.
        sendRegistrationFlowClick(bundle, viewId, eventType);
    }

    /**
     * Version 4 adds an optional item_id. With itemId null the key is absent; with 5 the bundle
     * carries item_id 5 along with registration_flow_version 4.
     */
    fun sendRegistrationFlowClickV4(viewId: String, itemId: Int? = null, eventType: String = "click") {
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 4)
        itemId?.apply { bundle.putInt("item_id", this) }
        sendRegistrationFlowClick(bundle, viewId, eventType)
    }

    /**
     * Builds its bundle directly rather than through sendRegistrationFlowClick, so event is fixed
     * to select_content and item_id is required.
     */
    fun sendRegistrationFlowSelectContentV2(
        viewId: String,
        itemId: Int
    ) {
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 2)
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        bundle.putString("event", "select_content")
        sendEvent("new_registration_flow", bundle)
    }

    /**
     * loginType.name stores the enum constant name under type, so renaming a LoginType constant
     * changes the logged value.
     */
    fun sendSignUpFinishV3(
        loginType: LoginType,
    ) {
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 3)
        bundle.putString("type", loginType.name)
        sendSignUpFinish(bundle)
    }

    /**
     * Like the registration finish helper, this logs one bundle under two event names:
     * new_registration_flow first, then sign_up_finish.
     */
    private fun sendSignUpFinish(bundle: Bundle = Bundle()) {
        bundle.putString("event", "sign_up_finish")
        sendEvent("new_registration_flow", bundle)
        sendEvent("sign_up_finish", bundle)
    }

    /**
     * Uses the generic click event rather than new_registration_flow, so it carries no
     * registration_flow_version key.
     */
    fun sendClickRegistrationSupportRequest() {
        val bundle = Bundle().apply {
            putString("view_id", "registration_to_support_request")
            putString("event", "click")
        }

        sendEvent("click", bundle)
    }

    /**
     * Emits three separate permission events, one per Google Fit data type, each carrying the
     * result of its own permission check. If a repository call throws, the sends after it do not
     * happen.
     */
    fun sendGoogleFitPermissionAnalytics() {
        sendGoogleFitPermission("body_weight", googleFitRepository.hasBodyWeightPermissions())
        sendGoogleFitPermission("blood_pressure", googleFitRepository.hasBloodPressurePermissions())
        sendGoogleFitPermission("step", googleFitRepository.hasStepCountPermissions())
    }

    /**
     * type is fixed to google_fit so these share the permission event with the notification
     * channel check below and can still be told apart by type.
     */
    private fun sendGoogleFitPermission(itemName: String?, isEnabled: Boolean) {
        val bundle = Bundle().apply {
            putString("type", "google_fit")
            putBoolean("is_enabled", isEnabled)
            putString("item_name", itemName)
        }
        sendEvent("permission", bundle)
    }

    /**
     * Notification counterpart of the permission event. It sets type notifications and carries the
     * channel id in place of an item name.
     */
    fun sendNotificationChannelPermission(notificationChannelId: String, isEnabled: Boolean) {
        val bundle = Bundle().apply {
            putString("type", "notifications")
            putBoolean("is_enabled", isEnabled)
            putString("channel_id", notificationChannelId)
        }
        sendEvent("permission", bundle)
    }

    /**
     * The caller's string becomes the event name as given; the bundle adds only the channel id.
     */
    fun sendNotificationZenleNoEvent(event: String, notificationChannelId: String) {
        val bundle = Bundle().apply {
            putString("channel_id", notificationChannelId)
        }
        sendEvent(event, bundle)
    }

    /**
     * Logs the meal timing's rawValue, so the recorded text is whatever EvveVanTiming defines, not
     * the enum constant name.
     */
    fun sendNotificationMealEvent(event: String, notificationChannelId: String, timing: EvveVanTiming) {
        val bundle = Bundle().apply {
            putString("channel_id", notificationChannelId)
            putString("timing", timing.rawValue)
        }
        sendEvent(event, bundle)
    }

    /**
     * Purchase event tagged restricted_access_ui_version 2, with no membership or product keys.
     */
    fun sendPurchasedReceipt() {
        val bundle = Bundle()
        bundle.putString("event", "purchased")
        bundle.putInt("restricted_access_ui_version", 2)

        sendEvent("subscription_flow", bundle)
    }

    /**
     * Blank strings are skipped. For example, productId "  " leaves product_id out, while a
     * non-blank membershipStatus is still logged as membership_state.
     */
    fun sendPurchased(membershipStatus: String, productId: String) {
        val bundle = Bundle()
        bundle.putString("event", "purchased")
        bundle.putInt("restricted_access_ui_version", 2)

        if (!membershipStatus.isBlank()) {
            bundle.putString("membership_state", membershipStatus)
        }
        if (!productId.isBlank()) {
            bundle.putString("product_id", productId)
        }

        sendEvent("subscription_flow", bundle)
    }

    /**
     * Failure mirror of sendPurchased, with the same blank checks and event failed_to_purchase. A
     * one-argument overload further down logs an error message instead of these keys.
     */
    fun sendFailedToPurchase(membershipStatus: String, productId: String) {
        val bundle = Bundle()
        bundle.putString("event", "failed_to_purchase")
        bundle.putInt("restricted_access_ui_version", 2)

        if (!membershipStatus.isBlank()) {
            bundle.putString("membership_state", membershipStatus)
        }
        if (!productId.isBlank()) {
            bundle.putString("product_id", productId)
        }

        sendEvent("subscription_flow", bundle)
    }

    // ########################################
    // Purchase funnel analysis
    // ########################################

    fun sendPurchased() {
        // No-argument overload that sends only event purchased, with no version key. It can be
        // told apart from the UI version 2 and flow version 3 purchase events only by these
        // missing keys.
        val bundle = Bundle()
        bundle.putString("event", "purchased")

        sendEvent("subscription_flow", bundle)
    }

    /**
     * The plan id is logged under select_plan together with subscription_flow_version 3.
     */
    fun sendPurchasedV3(
        plan_id : String
    ) {
        val bundle = Bundle()
        bundle.putInt("subscription_flow_version", 3)
        bundle.putString("event", "purchased")
        bundle.putString("select_plan", plan_id)
        sendEvent("subscription_flow", bundle)
    }

    /**
     * Uses its own event name, click_purchase_button, while tagging subscription_flow_version 4
     * and the header text shown to the user.
     */
    fun sendClickPurchaseButton(headerMessage: String) {
        val bundle = Bundle()
        bundle.putInt("subscription_flow_version", 4)
        bundle.putString("event", "click")
        bundle.putString("header_message", headerMessage)
        sendEvent("click_purchase_button", bundle)
    }
    fun sendSubscriptionFlowV3(
        eventType: String,
        viewId: String,
        eventParams: List<SyrerenAnalyticsParam> = listOf(),
    ) {
        // Fixed keys go in first and params after, so a param keyed view_id or event replaces the
        // fixed value. A param that fails conversion in putBundle is dropped, and the event still
        // goes out.
        val bundle = Bundle()
        bundle.putInt("subscription_flow_version", 3)
        bundle.putString("event", eventType)
        bundle.putString("view_id", viewId)

        for (param in eventParams) {
            putBundle(bundle, param)
        }

        sendEvent("subscription_flow", bundle)
    }

    fun sendSubscriptionFlowV4(
        eventType: String,
        viewId: String,
        eventParams: List<SyrerenAnalyticsParam> = listOf()
    ) {
        // Same assembly as V3; the two differ only in the subscription_flow_version number, 4
        // here.
        val bundle = Bundle()
        bundle.putInt("subscription_flow_version", 4)
        bundle.putString("event", eventType)
        bundle.putString("view_id", viewId)

        for (param in eventParams) {
            putBundle(bundle, param)
        }

        sendEvent("subscription_flow", bundle)
    }
    /**
     * Untyped variant in which each optional attribute is added only when it is non-null and not
     * blank.
     */
    fun sendSubscriptionFlow(
        eventType: String,
        viewId: String,
        membership_status: String? = null,
        campaign_title: String? = null,
        from: String? = null,
        uiVersion: Int? = null,
        productId: String? = null
    ) {
        // Runs before sendEvent's own test lab check, so user properties are set here even where
        // the event itself is dropped. sendEvent then sets them a second time.
        setUserProperties()
        val bundle = Bundle()
        bundle.putString("event", eventType)
        bundle.putString("view_id", viewId)
        if (membership_status != null && !membership_status.isBlank()) {
            bundle.putString("membership_state", membership_status)
        }
        if (campaign_title != null && !campaign_title.isBlank()) {
            bundle.putString("campaign_title", campaign_title)
        }
        if (from != null && !from.isBlank()) {
            bundle.putString("from", from)
        }
        if (!isNullOrZero(uiVersion)) {
            // The !! unwrap is reached only when isNullOrZero returns false, which the code relies
            // on excluding null.
            bundle.putInt("restricted_access_ui_version", uiVersion!!)
        }
        if (productId != null && !productId.isBlank()) {
            bundle.putString("product_id", productId)
        }
        sendEvent("subscription_flow", bundle)
    }

    /**
     * クラッシュ通知
     */
    fun sendExceptionNonFatal(e: Throwable) {
        // Records the throwable in Crashlytics as a non-fatal report. This is not suppressed on
        // test lab runs.
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * クラッシュ通知
     */
    fun sendExceptionNonFatal(e: Exception) {
        // Kotlin picks this overload for Exception arguments; the result is the same as the
        // Throwable version.
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * The item click methods from here share one shape: a constant view_id naming the tapped
     * element plus the numeric item_id, under the generic click event.
     */
    fun sendFoodArticleEvent(itemId: Int) {
        val viewId = "food_article_item"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    fun sendHeadThemeOnHomeEvent(itemId: Int) {
        val viewId = "head_theme_item_on_home"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    fun sendTodaysRecipeClickEvent(itemId: Int) {
        val viewId = "todays_recipe_on_home"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    /**
     * Logs the article title as item_name instead of an id, so reports group these clicks by title
     * text.
     */
    fun sendArticleClick(article: Article) {
        val bundle = Bundle()
        bundle.putString("view_id", "article_on_home")
        bundle.putString("item_name", article.title)
        sendEvent("click", bundle)
    }

    /**
     * Logs the creative's name as item_name, under the same view id that sendPrAdsWillDisplayEvent
     * uses.
     */
    fun sendPrAdClick(prAd: Creative) {
        val bundle = Bundle()
        bundle.putString("view_id", "recommended_pr_on_home")
        bundle.putString("item_name", prAd.name)
        sendEvent("click", bundle)
    }

    /**
     * Carries both the banner id and its title, under the view id that
     * sendAppBannerWillDisplayEvent reports for display.
     */
    fun sendAppBannerClickEvent(appBannerLinks: AppBannerLinks) {
        val bundle = Bundle()
        bundle.putString("view_id", "app_banner_link_on_home")
        bundle.putInt("item_id", appBannerLinks.id)
        bundle.putString("item_name", appBannerLinks.title)
        sendEvent("click", bundle)
    }

    fun sendBackgroundEvent() {
        // The event name and the event key carry the same value.
        sendEvent("moved_to_background", Bundle().apply {
            putString("event", "moved_to_background")
        })
    }

    /**
     * All five billing details are stored as strings under camelCase keys, unlike most keys in
     * this class. None of them is filtered for blanks or nulls.
     */
    fun sendBilling(status: String, receipt: String, item: String, responseCode: String, debugMessage: String) {
        val bundle = Bundle()
        bundle.putString("billingStatus", status)
        bundle.putString("receipt", receipt)
        bundle.putString("billingItem", item)
        bundle.putString("billingResponseCode", responseCode)
        bundle.putString("billingDebugMessage", debugMessage)

        sendEvent("billing", bundle)
    }

    fun sendDietaryConcernFoodEvent(itemId: Int) {
        val viewId = "dietary_concern_food_item"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    fun sendDietaryConcernFoodGroupEvent(itemId: Int) {
        val viewId = "dietary_concern_food_group_item"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    /**
     * The recipe id goes under item_id and the group id is always sent. dietary_concern_food_id is
     * added only when non-null.
     */
    fun sendDietaryConcernFoodGroupRecipeEvent(recipeId: Int, dietaryConcernFoodGroupId: Int, dietaryConcernFoodId: Int?) {
        val viewId = "dietary_concern_food_group_recipe_item"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", recipeId)
        bundle.putInt("dietary_concern_food_group_id", dietaryConcernFoodGroupId)
        if (dietaryConcernFoodId != null) {
            bundle.putInt("dietary_concern_food_id", dietaryConcernFoodId)
        }
        sendEvent("click", bundle)
    }

    fun sendHeadThemeEvent(itemId: Int) {
        val viewId = "head_theme_item"
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    /**
     * Logs a bind event that carries only the caller's view id.
     */
    fun sendBind(viewId: String) {
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        sendEvent("bind", bundle)
    }

    /**
     * Display event for the suggest button. The clicks that follow reuse event
     * menu_suggestion_from_recipe and differ only in view_id and in whether item_id is sent.
     */
    fun sendDisplayMenuSuggestionFromRecipeRecipeDetailsSuggestButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_recipe_details_suggest_button")
            putInt("item_id", itemId)
        }
        sendEvent("display", bundle)
    }

    /**
     * Same view id as the display event above but without item_id, so the display and the click of
     * this button share one view id.
     */
    fun sendClickMenuSuggestionFromRecipe() {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_recipe_details_suggest_button")
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetOpen(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_open")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    /**
     * The carousel, edit, favorite and close clicks carry the item id, while next, suggest-another
     * and history navigation clicks do not.
     */
    fun sendClickMenuSuggestionFromRecipeRecipeDetailsCarouselMenu(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_recipe_details_carousel_menu")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetEditButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_edit_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetNextButton() {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_next_button")
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetFavoriteButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_favorite_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetClose(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_close")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeRecipeDetailsCarouselMenuSuggestAnotherButton() {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_recipe_details_carousel_menu_suggest_another_button")
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetPrevOnHistoryButton() {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_prev_on_history_button")
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSuggestionFromRecipeSuggestionSheetNextOnHistoryButton() {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "menu_suggestion_from_recipe_suggestion_sheet_next_on_history_button")
        }
        sendEvent("click", bundle)
    }

    /**
     * Each bookmark box wrapper fixes one view id and delegates. Clicks go through
     * sendBookmarkBoxClickEvent and displays through sendBookmarkBoxDisplayEvent.
     */
    fun sendClickRecipeBoxOnSelectBookmarkBoxBottomSheet() {
        sendBookmarkBoxClickEvent("recipe_box_on_select_bookmark_box_bottom_sheet")
    }

    fun sendClickAddRecipeBoxButtonOnSelectBookmarkBoxBottomSheet() {
        sendBookmarkBoxClickEvent("add_recipe_box_button_on_select_bookmark_box_bottom_sheet")
    }

    fun sendClickAddRecipeBoxButton() {
        sendBookmarkBoxClickEvent("add_recipe_box_button")
    }

    fun sendDisplayRecipeBoxDetail() {
        sendBookmarkBoxDisplayEvent("recipe_box_detail")
    }

    fun sendClickCreateRecipeBoxCompleteButton() {
        sendBookmarkBoxClickEvent("create_recipe_box_complete_button")
    }

    fun sendClickCreateRecipeBoxCompleteButtonWithSelectBoxFlow() {
        sendBookmarkBoxClickEvent("create_recipe_box_complete_button_with_select_box_flow")
    }

    fun sendClickNavigateToBoxButtonOnSnackbar() {
        sendBookmarkBoxClickEvent("navigate_to_box_button_on_snackbar")
    }

    fun sendClickAddRecipeToBoxButtonOnSnackbar() {
        sendBookmarkBoxClickEvent("add_recipe_to_box_button_on_snackbar")
    }

    fun sendClickAddMenuBoxButton() {
        sendBookmarkBoxClickEvent("add_menu_box_button")
    }

    fun sendDisplayNewFeatureBookmarkBoxPromotion() {
        sendBookmarkBoxDisplayEvent("new_feature_bookmark_box_promotion")
    }

    fun sendDisplayMenuBoxDetail() {
        sendBookmarkBoxDisplayEvent("menu_box_detail")
    }

    fun sendClickCreateMenuBoxCompleteButton() {
        sendBookmarkBoxClickEvent("create_menu_box_complete_button")
    }

    /**
     * Uses its own click_add_menu event, a camelCase recipeId key, and the caller's view name
     * under click_on_view.
     */
    fun sendClickAddMenuRecipe(recipeId: Int, viewName: String) {
        val bundle = Bundle().apply {
            putInt("recipeId", recipeId)
            putString("click_on_view", viewName)
        }
        sendEvent("click_add_menu", bundle)
    }

    /**
     * The menu detail actions below share this shape: a constant view_id, the item id, and the
     * caller's menu type string under type, all under the click event.
     */
    fun sendClickAddMenuRecipeOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "add_menu_recipe_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    /**
     * Food counterpart of sendClickAddMenuRecipe, keyed foodId instead of recipeId.
     */
    fun sendClickAddMenuFood(foodId: Int, viewName: String) {
        val bundle = Bundle().apply {
            putInt("foodId", foodId)
            putString("click_on_view", viewName)
        }
        sendEvent("click_add_menu", bundle)
    }

    fun sendClickAddMenuFoodOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "add_menu_food_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    /**
     * Same keys as sendClickAddMenuRecipe, but under the click_add_bookmark event.
     */
    fun sendClickAddBookmark(recipeId: Int, viewName: String) {
        val bundle = Bundle().apply {
            putInt("recipeId", recipeId)
            putString("click_on_view", viewName)
        }
        sendEvent("click_add_bookmark", bundle)
    }

    fun sendClickShoppingListMenuOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_menu_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    fun sendClickPostMenuOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "bookmark_menu_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    fun sendClickCustomizeMenuOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "customize_menu_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    fun sendClickFavoriteMenuRecipeOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "favorite_menu_recipe_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    fun sendClickDeleteMenuOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "delete_menu_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    fun sendClickShareRecipeOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "share_menu_recipe_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    /**
     * Shopping list actions are logged under the shopping_list event with no event key, so view_id
     * alone tells them apart.
     */
    fun sendClickShoppingListShare(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_share_button")
            putInt("item_id", itemId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListCompleteButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_complete_button")
            putInt("item_id", itemId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListHistoryDeleteButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "archived_shopping_list_delete_button")
            putInt("item_id", itemId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListRestoreButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "archived_shopping_list_create_from_button")
            putInt("item_id", itemId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListItem(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "archived_shopping_list_item")
            putInt("item_id", itemId)
        }
        sendEvent("shopping_list", bundle)
    }

    /**
     * menuId and recipeId are added only when known. For example, menuId null and recipeId 12
     * yields item_id plus recipeId 12 and no menuId.
     */
    fun sendClickShoppingListRemoveItem(id: Int, menuId: Int?, recipeId: Int?) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_remove_item_button")
            putInt("item_id", id)
            if (menuId != null) {
                putInt("menuId", menuId)
            }
            if (recipeId != null) {
                putInt("recipeId", recipeId)
            }
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListMenuRecipeOnMenuDetail(itemId: Int, menu_type: String) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_menu_recipe_on_menu_detail")
            putInt("item_id", itemId)
            putString("type", menu_type)
        }
        sendEvent("click", bundle)
    }

    fun sendClickShoppingListResetButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_reset_button")
            putInt("item_id", itemId)
        }
        sendEvent("shopping_list", bundle)
    }

    /**
     * Here item_id is the optional key and menuId is required. The three recipe variants below
     * keep the same pattern but swap menuId for recipeId.
     */
    fun sendClickShoppingListAddItemButtonMenu(id: Int?, menuId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_add_item_button_in_ingredients_section_in_menu_detail_view")
            if (id != null) {
                putInt("item_id", id)
            }
            putInt("menuId", menuId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListAddItemButtonMenuDialog(id: Int?, menuId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_add_item_button_in_num_of_persons_sheet_in_menu_detail_view")
            if (id != null) {
                putInt("item_id", id)
            }
            putInt("menuId", menuId)
        }
        sendEvent("shopping_list", bundle)
    }


    fun sendClickShoppingListAddItemIconMenu(id: Int?, menuId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_add_item_icon_in_overview_section_in_menu_detail_view")
            if (id != null) {
                putInt("item_id", id)
            }
            putInt("menuId", menuId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListAddItemButtonRecipe(id: Int?, recipeId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_add_item_button_in_ingredients_section_in_recipe_detail_view")
            if (id != null) {
                putInt("item_id", id)
            }
            putInt("recipeId", recipeId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListAddItemButtonRecipeDialog(id: Int?, recipeId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_add_item_button_in_num_of_persons_sheet_in_recipe_detail_view")
            if (id != null) {
                putInt("item_id", id)
            }
            putInt("recipeId", recipeId)
        }
        sendEvent("shopping_list", bundle)
    }

    fun sendClickShoppingListAddItemButtonBottomRecipe(id: Int?, recipeId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_add_item_icon_in_fixed_bottom_panel_in_recipe_detail_view")
            if (id != null) {
                putInt("item_id", id)
            }
            putInt("recipeId", recipeId)
        }
        sendEvent("shopping_list", bundle)
    }

    /**
     * Reuses event menu_suggestion_from_recipe from other screens, so these clicks group with the
     * recipe detail suggestion clicks.
     */
    fun sendClickFavoriteRecipeListMenuSuggestButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "favorite_recipe_list_menu_suggest_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickRecipeSearchResultsMenuSuggestButton(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_suggestion_from_recipe")
            putString("view_id", "recipe_search_results_menu_suggest_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickNotificationNoneRegister() {
        // No recipe applies here, so null is passed and the bundle carries only notification_type.
        sendClickNotification(null, NotificationType.NONE_REGISTER)
    }

    fun sendClickNotificationTodayRecipe(recipeId: Int) {
        sendClickNotification(recipeId, NotificationType.TODAY_RECIPE)
    }

    /**
     * A bare click that carries only view_id and no event key.
     */
    fun sendClickDialogButton(viewId: String) {
        val bundle = Bundle().apply {
            putString("view_id", viewId)
        }
        sendEvent("click", bundle)
    }

    /**
     * 食事評価ログ
     */
    fun sendTaberingEatClick(timing: String) {
        // timing is the caller's string as given. Compare sendNotificationMealEvent, which takes
        // EvveVanTiming and logs its rawValue.
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "tabering_home_eat_button")
            putString("timing", timing)
        }
        sendEvent("click", bundle)
    }

    fun sendTaberingNotEatClick(timing: String) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "tabering_home_not_eat_button")
            putString("timing", timing)
        }
        sendEvent("click", bundle)
    }

    fun sendTaberingSenseiSuggestionOnRingClick(timing: String) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "tabering_sensei_suggestion_on_ring_button")
            putString("timing", timing)
        }
        sendEvent("click", bundle)
    }

    /**
     * Generic tabering click for any view id, with event click.
     */
    fun sendTaberingClick(viewId: String) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", viewId)
        }
        sendEvent("click", bundle)
    }

    /**
     * Display variant that sets no event key.
     */
    fun sendTaberingDisplay(viewId: String) {
        val bundle = Bundle().apply {
            putString("view_id", viewId)
        }
        sendEvent("display", bundle)
    }

    /**
     * The food, recipe and menu eat buttons share this shape and differ only in view_id.
     */
    fun sendTaberingFoodEatClick(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "tabering_food_eat_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendTaberingRecipeEatClick(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "tabering_recipe_eat_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendTaberingMenuEatClick(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "tabering_menu_eat_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    /**
     * Logged under the click event name while the event key says search. meal_type is written even
     * when type is null, leaving a null entry; timing always carries EvveVanTiming.rawValue.
     */
    fun sendEventToSearchTelletiaMenu(keyword: String, type: TelletiaMenuType?, timing: EvveVanTiming) {
        val bundle = Bundle().apply {
            putString("event", "search")
            putString("view_id", "search_tab_in_evvevan_record_dish_by_telletia_keyword")
            putString("keyword", keyword)
            putString("meal_type", type?.rawValue)
            putString("timing", timing.rawValue)
        }
        sendEvent("click", bundle)
    }

    fun sendEventToMergeSnack(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "confirm_button_in_tabering_evvevan_snack_merge_dialog")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendLoginClickV3(
        loginType: LoginType,
    ) {
        // Tags registration_flow_version 3 and delegates. sendLoginClick then marks the start of
        // sign-up with event sign_up_start and the login type name.
        val bundle = Bundle()
        bundle.putInt("registration_flow_version", 3)
        sendLoginClick(bundle, loginType)
    }

    // 新規会員登録フロー
    private fun sendLoginClick(
        bundle: Bundle = Bundle(),
        type: LoginType,
    ) {
        // Writes into the caller's bundle, so keys already in it, such as the flow version,
        // survive into the sent event.
        bundle.putString("event", "sign_up_start")
        bundle.putString("type", type.name)
        sendEvent("new_registration_flow", bundle)
    }

    /**
     * Carries only view_id and no event key.
     */
    fun sendClickAboutRecipeSuggestSystem(viewId: String) {
        val bundle = Bundle().apply {
            putString("view_id", viewId)
        }
        sendEvent("click", bundle)
    }

    /**
     * 初心者サポート相談
     */
    fun sendClickBeginnersMark(viewId: String) {
        // The beginner mark and support request methods build identical bundles; only the caller's
        // view id tells them apart.
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", viewId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickBeginnersSupportRequest(viewId: String) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", viewId)
        }
        sendEvent("click", bundle)
    }

    /**
     * Each nutritional consultation entry point below fixes one view id under event click.
     */
    fun sendClickNutritionalConsultationBannerOnMyPage() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_banner_on_my_page")
        }
        sendEvent("click", bundle)
    }

    fun sendClickNutritionalConsultationButtonOnDietaryConcernOfMyPage() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_button_on_dietary_concern_of_my_page")
        }
        sendEvent("click", bundle)
    }

    fun sendClickNutritionalConsultationButtonOnHome() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_button_on_home")
        }
        sendEvent("click", bundle)
    }

    fun sendClickNutritionalConsultationButtonOnMyPage() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_button_on_my_page")
        }
        sendEvent("click", bundle)
    }

    fun sendClickNutritionalConsultationFloatingButtonOnHome() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_floating_button_on_home")
        }
        sendEvent("click", bundle)
    }

    fun sendClickNutritionalConsultationFloatingButtonOnMyPage() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_floating_button_on_my_page")
        }
        sendEvent("click", bundle)
    }

    fun sendClickAskDietitianButtonOnDietaryConcernOfMyPage() {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", "nutritional_consultation_to_dietitian_button_on_dietary_concern_of_my_page")
        }
        sendEvent("click", bundle)
    }

    fun sendClickQuestionTypeButtonOnDietaryConcernOfMyPage(itemId: Int) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString(
                "view_id",
                "nutritional_consultation_type_button_on_dietary_concern_nutritional_consultation_of_my_page"
            )
            // The only consultation click that adds item_id, taken from the caller's argument.
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendHomeAiTabDisplayEvent() {
        // AI menu evaluation events carry this screen_type and the same three fixed model_type,
        // model_version and model_issued strings. Nothing shares those strings, so changing one
        // means editing each of these methods and the home recipe tab ones.
        val bundle = Bundle().apply {
            putString("event", "display")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * Unlike the evaluation events, the plain click and display events for an AI menu item use
     * view_id and item_id and carry no model keys.
     */
    fun sendAiMenuClickEvent(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "ai_menu_suggestions_item_on_home")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendAiMenuDisplayEvent(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "ai_menu_suggestions_item_on_home")
            putInt("item_id", itemId)
        }
        sendEvent("display", bundle)
    }

    /**
     * current_menu_id identifies the menu acted on, and the event value names the action, here
     * view_menu_detail.
     */
    fun sendAiMenuTapEvent(currentMenuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "view_menu_detail")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putInt("current_menu_id", currentMenuId)
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * The queue, reset, next and previous events differ only in their event value; each keeps
     * current_menu_id and the fixed model strings.
     */
    fun sendAiMenuQueueEvent(currentMenuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "menu_bookmark")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putInt("current_menu_id", currentMenuId)
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendAiMenuResetEvent(currentMenuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "reset")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putInt("current_menu_id", currentMenuId)
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendAiMenuNextEvent(currentMenuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "go_to_next_menu")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putInt("current_menu_id", currentMenuId)
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendAiMenuPreviousEvent(currentMenuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "back_to_previous_menu")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putInt("current_menu_id", currentMenuId)
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * The failure event carries no current_menu_id; otherwise it has the same fixed keys.
     */
    fun sendAiMenuFailedEvent() {
        val bundle = Bundle().apply {
            putString("event", "display_failed")
            putString("screen_type", "ai_menu_suggestions_item_on_home")
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * Home recipe tab counterpart of the AI tab display event, with screen_type
     * recipe_suggestion_home.
     */
    fun sendHomeRecipeTabDisplayEvent() {
        val bundle = Bundle().apply {
            putString("event", "display")
            putString("screen_type", "recipe_suggestion_home")
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * recipePosition is stored as the caller gives it, and whether it counts from 0 or 1 is up to
     * the caller. segment_name ties the click to its carousel.
     */
    fun sendHomeSegmentTabEvent(segmentName: String, recipeId: Int, recipePosition: Int) {
        val bundle = Bundle().apply {
            putString("event", "suggested_recipe_click")
            putString("view_type", "recipe_suggestion_carousel")
            putString("screen_type", "recipe_suggestion_home")
            putString("segment_name", segmentName)
            putInt("recipe_id", recipeId)
            putInt("recipe_position", recipePosition)
            putString("model_type", "solr")
            putString("model_version", "1.0.0")
            putString("model_issued", "2023-01-27")
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * Click on an app modal, carrying modal_id and content_type. The screen view counterpart below
     * goes through sendScreenViewWithParams instead of sendEvent.
     */
    fun sendClickAppModalPresentaion(viewId: String, modalId: Int, contentType: String) {
        val bundle = Bundle().apply {
            putString("view_id", viewId)
            putString("event", "click")
            putInt("modal_id", modalId)
            putString("content_type", contentType)
        }
        sendEvent("click", bundle)
    }

    fun sendScreenViewAppModalPresentaion(screen: String, modalId: Int, contentType: String) {
        // The screen string becomes screen_name and screen_class inside sendScreenViewWithParams
        // and is also passed as view_id. modalId goes through putBundle as INT, so it is stored as
        // an Int.
        sendScreenViewWithParams(
            screen,
            SyrerenAnalyticsParam("event", "screen_view", SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("view_id", screen, SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("modal_id", modalId, SyrerenAnalyticsParamType.INT),
            SyrerenAnalyticsParam("content_type", contentType, SyrerenAnalyticsParamType.STRING),
        )
    }

    fun sendAiMenuQueueButtonClickEvent(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "ai_menu_queue_button")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendAiSettingDoneButtonClickEvent(
        keyword: String? = null,
        mainIngredient: String? = null,
        cuisineType: String? = null,
        feeling: String? = null,
        nutritionConstraintLevel: String? = null,
        healthProblem: String? = null
    ) {
        // Each filter is added only when non-null. An empty or blank string is still non-null and
        // gets logged.
        val bundle = Bundle().apply {
            putString("view_id", "ai_menu_settings_done_button")
            keyword?.let { putString("keyword", it) }
            mainIngredient?.let { putString("main_ingredient", it) }
            cuisineType?.let { putString("cuisine_type", it) }
            feeling?.let { putString("feeling", it) }
            nutritionConstraintLevel?.let { putString("nutrition_constraint_level", it) }
            healthProblem?.let { putString("health_problem", it) }
        }
        sendEvent("click", bundle)
    }

    fun sendQueuedMenuClickEvent(itemId: Int) {
        val bundle = Bundle().apply {
            putString("view_id", "queued_ai_menu_list_item")
            putInt("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickAiSave(itemId: Int) {
        val bundle = Bundle().apply {
            putInt("item_id", itemId)
            putString("view_id", "bookmark_ai_suggestioned_menu")
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSearch(itemId: Int) {
        val bundle = Bundle().apply {
            putInt("item_id", itemId)
            putString("view_id", "menu_search_item_on_home")
        }
        sendEvent("click", bundle)
    }

    fun sendClickMenuSearchSave(itemId: Int) {
        val bundle = Bundle().apply {
            putInt("item_id", itemId)
            putString("view_id", "bookmark_menu_search_suggestioned_menu")
        }
        sendEvent("click", bundle)
    }

    /**
     * Search button clicks go under the click event name with event search.
     */
    fun sendClickSearchButton(viewId: String) {
        val bundle = Bundle().apply {
            putString("event", "search")
            putString("view_id", viewId)
        }
        sendEvent("click", bundle)
    }

    /**
     * Logs the WebView URL as content under select_content. sendRecipeResultCondition reuses this
     * event and key for a condition title.
     */
    fun sendWebViewContentURL(url: String) {
        val bundle = Bundle().apply {
            putString("content", url)
        }
        sendEvent("select_content", bundle)
    }

    /**
     * One-argument overload that logs the error message, with no version or UI version keys.
     */
    fun sendFailedToPurchase(message: String) {
        val bundle = Bundle()
        bundle.putString("event", "failed_to_purchase")
        bundle.putString("error_message", message)
        sendEvent("subscription_flow", bundle)
    }

    /**
     * Flow version 3 failure; it logs the plan under select_plan, matching sendPurchasedV3.
     */
    fun sendFailedToPurchaseV3(message: String, plan_id:String) {
        val bundle = Bundle()
        bundle.putInt("subscription_flow_version", 3)
        bundle.putString("event", "failed_to_purchase")
        bundle.putString("error_message", message)
        bundle.putString("select_plan", plan_id)
        sendEvent("subscription_flow", bundle)
    }

    /**
     * item_id is a String here, while most methods put it as an Int, so the same key can arrive
     * with either type.
     */
    fun sendClickEventWithItemId(viewId: String, itemId: String) {
        val bundle = Bundle().apply {
            putString("event", "click")
            putString("view_id", viewId)
            putString("item_id", itemId)
        }
        sendEvent("click", bundle)
    }

    fun sendClickEventWithItemIds(viewId: String, itemIds: List<String>) {
        val bundle = Bundle()
        bundle.putString("event", "click")
        bundle.putString("view_id", viewId)
        // Several ids are joined with commas into one string; for example, ["3", "8"] becomes
        // "3,8". The whole list is thus carried in one parameter.
        bundle.putString("item_ids", itemIds.joinToString(","))
        sendEvent("click", bundle)
    }

    fun onClickDietaryConcernTheme(viewId: String, themeId: Int, themeName: String) {
        // Carries both the theme id and the theme name, with no event key.
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putInt("theme_id", themeId)
        bundle.putString("theme_name", themeName)
        sendEvent("click", bundle)
    }


    fun sendDietaryConcernThemesWillDisplayEvent() {
        // Each home section wrapper from here passes one constant view id to sendWillDisplay.
        val viewId = "dietary_concern_themes_on_home"
        sendWillDisplay(viewId)
    }

    fun sendHeadThemesWillDisplayEvent() {
        val viewId = "head_themes_on_home"
        sendWillDisplay(viewId)
    }

    fun sendRecipeIndicesWillDisplayEvent() {
        val viewId = "recipe_indices_on_home"
        sendWillDisplay(viewId)
    }

    fun sendLastRecipeAccessTimeWillDisplayEvent() {
        val viewId = "last_recipe_access_time_on_home"
        sendWillDisplay(viewId)
    }

    fun sendArticlesWillDisplayEvent() {
        val viewId = "articles_on_home"
        sendWillDisplay(viewId)
    }

    fun sendPrAdsWillDisplayEvent() {
        val viewId = "recommended_pr_on_home"
        sendWillDisplay(viewId)
    }

    fun sendAppBannerWillDisplayEvent() {
        val viewId = "app_banner_link_on_home"
        sendWillDisplay(viewId)
    }

    /**
     * Coupon clicks set event redeem_coupon under the click event name. The two wrappers below
     * only fix their view ids.
     */
    fun sendClickRedeemCoupon(viewId: String) {
        val bundle = Bundle()
        bundle.putString("event", "redeem_coupon")
        bundle.putString("view_id", viewId)
        sendEvent("click", bundle)
    }

    fun sendClickRedeemCouponEmailAddressButton() {
        sendClickRedeemCoupon("redeem_coupon_register_email_address_button")
    }

    fun sendClickRedeemCouponInputManuallyButton() {
        sendClickRedeemCoupon("redeem_coupon_input_manually_button")
    }

    /**
     * Coupon success event, carrying the caller's item id and item code next to event
     * redeem_coupon.
     */
    fun sendReceiveSuccessResponse(viewId: String, itemId: Int, itemCode: String) {
        val bundle = Bundle()
        bundle.putString("event", "redeem_coupon")
        bundle.putString("view_id", viewId)
        bundle.putInt("item_id", itemId)
        bundle.putString("item_code", itemCode)
        sendEvent("receive_success_response", bundle)
    }

    fun sendClickFreemiumInitialModelSuspendedConfirmPayment() {
        val bundle = Bundle()
        bundle.putString("view_id", "freemium_initial_model_suspended_confirm_payment_button")
        sendEvent("click", bundle)
    }

    fun sendClickFreemiumRecipeRestrictedMembership(itemId: Int) {
        val bundle = Bundle()
        bundle.putString("view_id", "freemium_recipe_detail_restricted_membership_application_button")
        bundle.putInt("item_id", itemId)
        sendEvent("click", bundle)
    }

    /**
     * Logged under the display event name with event will_display. Extra params come after the
     * fixed keys, so a param keyed view_id replaces the caller's view id.
     */
    fun sendWillDisplay(viewId: String, eventParams: List<SyrerenAnalyticsParam> = listOf()) {
        val bundle = Bundle()
        bundle.putString("view_id", viewId)
        bundle.putString("event", "will_display")

        for (param in eventParams) {
            putBundle(bundle, param)
        }
        sendEvent("display", bundle)
    }

    /**
     * This overload reads recipe.id. Both overloads then append the vararg params, so a param
     * keyed recipeId replaces the id.
     */
    fun sendRecipeClick(recipe: Recipe, vararg eventParams: SyrerenAnalyticsParam) {
        val bundle = Bundle().apply {
            putInt("recipeId", recipe.id)
        }

        for (param in eventParams) {
            putBundle(bundle, param)
        }

        sendEvent("click", bundle)
    }

    /**
     * Id-only overload for callers without a Recipe object; the bundle is built the same way.
     */
    fun sendRecipeClick(recipeId: Int, vararg eventParams: SyrerenAnalyticsParam) {
        val bundle = Bundle().apply {
            putInt("recipeId", recipeId)
        }

        for (param in eventParams) {
            putBundle(bundle, param)
        }

        sendEvent("click", bundle)
    }

    fun sendScreenViewNewHomeFragment(tabIndex: Int) {
        // Tab 0 gives home_ai_menu_tab and tab 1 gives home_recipe_tab. Any other index, such as
        // 2, takes the else branch. The screen name stays NewHomeFragment in every case.
        val viewIdValue = when (tabIndex) {
            0 -> "home_ai_menu_tab"
            1 -> "home_recipe_tab"
            else -> ""
        }

        sendScreenViewWithParams(
                "NewHomeFragment",
                SyrerenAnalyticsParam("view_id", viewIdValue, SyrerenAnalyticsParamType.STRING)
        )
    }

    fun sendScreenViewIngredientsFragment(screen: String) {
        // The caller names the screen, while the view id is fixed to
        // home_dietary_concern_food_tab.
        sendScreenViewWithParams(
                screen,
                SyrerenAnalyticsParam("view_id", "home_dietary_concern_food_tab", SyrerenAnalyticsParamType.STRING)
        )
    }

    /**
     * Builds the screen_view bundle itself instead of calling sendEvent, so it repeats the test
     * lab check and the property refresh.
     */
    fun sendScreenViewWithParams(screen: String, vararg eventParams: SyrerenAnalyticsParam) {
        if (isDisabled()) return
        setUserProperties()
        Logger.debug("firebase analytics send screen view $screen")

        val bundle = Bundle()
        // Both keys get the same string. Params added afterwards can replace either of them, since
        // putBundle writes after these two keys.
        bundle.putString("screen_name", screen)
        bundle.putString("screen_class", screen)

        for (param in eventParams) {
            putBundle(bundle, param)
        }

        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    fun sendScreenView(activity: Activity? = null, screenName: String? = null) {
        if (isDisabled()) return
        // A null screenName returns here, so nothing is logged and user properties are not
        // refreshed.
        if (screenName == null) return
        setUserProperties()
        Logger.debug("firebase analytics send screen view $screenName")
        // ParametersBuilder yields the same screen_name and screen_class pair that
        // sendScreenViewWithParams builds by hand.
        val parametersBuilder = com.google.firebase.analytics.ParametersBuilder()
        parametersBuilder.param("screen_name", screenName)
        parametersBuilder.param("screen_class", screenName)
        firebaseAnalytics.logEvent(
            "screen_view",
            parametersBuilder.bundle
        )
    }

    fun sendScreenViewRedeemCoupon(screenType: String) {
        // Sends screen_view through sendEvent with a screen_type key rather than screen_name.
        val bundle = Bundle()
        bundle.putString("event", "redeem_coupon")
        bundle.putString("screen_type", screenType)
        sendEvent("screen_view", bundle)
    }

    fun sendScreenViewShoppingListDraftPage(itemId: Int?) {
        // item_id is optional; with null, only view_id is sent.
        val bundle = Bundle().apply {
            putString("view_id", "shopping_list_draft_page")
            if (itemId != null) {
                putInt("item_id", itemId)
            }
        }
        sendEvent(
            "screen_view",
            bundle
        )
    }

    /**
     * Detail and editor evaluation events carry screen_type and a recipe or menu id, without the
     * model keys used by the home suggestion events.
     */
    fun sendAddRecipeToMenuEvent(recipeId: Int) {
        val bundle = Bundle().apply {
            putString("event", "add_recipe_to_menu")
            putString("screen_type", "recipe_detail")
            putInt("recipe_id", recipeId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendAddMenuToShoppingListEvent(menuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "add_menu_to_shopping_list")
            putString("screen_type", "menu_detail")
            putInt("menu_id", menuId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendAddRecipeToShoppingListEvent(recipeId: Int) {
        val bundle = Bundle().apply {
            putString("event", "add_recipe_to_shopping_list")
            putString("screen_type", "recipe_detail")
            putInt("recipe_id", recipeId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendRecipeBookmarkEvent(recipeId: Int) {
        val bundle = Bundle().apply {
            putString("event", "recipe_bookmark")
            putString("screen_type", "recipe_detail")
            putInt("recipe_id", recipeId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendSaveMenuEvent(menuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "save_menu")
            putString("screen_type", "menu_detail")
            putInt("menu_id", menuId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendShareRecipeEvent(recipeId: Int) {
        val bundle = Bundle().apply {
            putString("event", "share_recipe")
            putString("screen_type", "recipe_detail")
            putInt("recipe_id", recipeId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendChangeMenuEvent(menuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "change_menu_recipe")
            putString("screen_type", "menu_detail")
            putInt("menu_id", menuId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    /**
     * Recipe back uses event back, while menu back uses suggested_menu_back. The editor back
     * further down uses back again, with screen_type menu_editor.
     */
    fun sendRecipeScreenBackEvent(recipeId: Int) {
        val bundle = Bundle().apply {
            putString("event", "back")
            putString("screen_type", "recipe_detail")
            putInt("recipe_id", recipeId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendMenuScreenBackEvent(menuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "suggested_menu_back")
            putString("screen_type", "menu_detail")
            putInt("menu_id", menuId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    // レシピ検索結果
    fun sendSearchRecipeResultClickEvent(recipeId: Int, recipePosition: Int) {
        // recipe_position is logged next to recipe_id, so a search result click records where in
        // the list the recipe sat.
        val bundle = Bundle().apply {
            putString("event", "search_result_recipe_click")
            putString("screen_type", "recipe_search_result")
            putInt("recipe_id", recipeId)
            putInt("recipe_position", recipePosition)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendRecipeResultCondition(conditionTitle: String) {
        // Reuses the select_content event and the content key from sendWebViewContentURL.
        val bundle = Bundle().apply {
            putString("content", conditionTitle)
        }
        sendEvent("select_content", bundle)
    }

    /**
     * Shares event save_menu with sendSaveMenuEvent and is told apart by screen_type menu_editor.
     */
    fun sendMenuEditorScreenSaveEvent(menuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "save_menu")
            putString("screen_type", "menu_editor")
            putInt("menu_id", menuId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendMenuEditorScreenBackEvent(menuId: Int) {
        val bundle = Bundle().apply {
            putString("event", "back")
            putString("screen_type", "menu_editor")
            putInt("menu_id", menuId)
        }
        sendEvent("content_suggestion_evaluation", bundle)
    }

    fun sendRequestInAppReviewWhenAddRecipeBookmark() {
        // In-app review requests log only the trigger that caused them.
        val bundle = Bundle().apply {
            putString("trigger", "add_recipe_bookmark")
        }
        sendEvent("request_in_app_review", bundle)
    }

    fun sendRequestInAppReviewWhenAppLaunch() {
        val bundle = Bundle().apply {
            putString("trigger", "app_launch")
        }
        sendEvent("request_in_app_review", bundle)
    }

    /**
     * The campaign events from here log under one shared event name, with a view_id and event set
     * to screen_view or click.
     */
    fun sendItoenYasaiPointCampaignDescriptionScreenView() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_campaign_description")
            putString("event", "screen_view")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointPromptModifyProfileScreenView() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_prompt_modify_profile")
            putString("event", "screen_view")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointNavigateModifyProfileClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_navigate_modify_profile")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointInitialProfileModificationCompletedClick(isProfileChanged: Boolean) {
        val bundle = Bundle()
        bundle.putString("view_id", "itoen_yasai_point_initial_profile_modification_completed")
        bundle.putString("event", "click")
        // Adds is_profile_changed as a Boolean value.
        bundle.putBoolean("is_profile_changed", isProfileChanged)
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointTermScreenView() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_term")
            putString("event", "screen_view")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointAppTermsLinkClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_app_terms_link")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointSelectedJuiceOverviewClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_selected_juice_overview")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointStartAppExperienceClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_start_app_experience")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointTermAgreedClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_term_agreed")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointPrivacyPolicyLinkClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_privacy_policy_link")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointScpecialAppTermsLinkClick() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_scpecial_app_terms_link")
            putString("event", "click")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointSelectJuiceListScreenView() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_select_juice_list")
            putString("event", "screen_view")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointSelectJuiceClick(campaign_product_id: Int, foodId: Int) {
        // Adds the campaign product id and the food id as Ints next to the fixed view id.
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_select_juice")
            putString("event", "click")
            putInt("campagin_product_id", campaign_product_id)
            putInt("foodId", foodId)
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointJuiceDetailsScreenView() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_juice_detail")
            putString("event", "screen_view")
        }
        sendEvent("itoen_yasai_point", bundle)
    }

    fun sendItoenYasaiPointMenuDetailsViewScreenView() {
        val bundle = Bundle().apply {
            putString("view_id", "itoen_yasai_point_menu_details_view")
            putString("event", "screen_view")
        }
        sendEvent("itoen_yasai_point", bundle)
    }
}
