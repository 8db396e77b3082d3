/*
 * Supplies the trial-ending dialog's texts, badge visibility and analytics events.
 * updateMembership must be called first. It puts the member into meState, whose status and trial
 * term feed the headline. It also collects the latest discount campaign into campaignState, which
 * drives the offer, plan, end-date and badge values. The tracking methods read the current status
 * and campaign name. saveConfirmedAt stores the current local time in shared preferences.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.formatting.combineTwo
import res.DrawableIds as DrawableRes
import res.AppStrings as StringRes
import com.soywiz.klock.DateTime
import app.datetime.ResourceHelper
import app.datetime.formatDateJaWeek
import app.datetime.formatDateJa
import app.datetime.StringToDate

@HiltViewModel
class FreeTrialEndSoonViewModel @Inject constructor(
    private val apiRepository: ApiMembershipRepository,
    private val spf: SyrerenSharedPreference,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
): ViewModel() {
    /**
     * meState starts as null, so every value derived from it stays null until updateMembership
     * sets the member.
     */
    private val meState = MutableLiveData<Me?>(null)
    /**
     * A missing membership state gives a null status, and the headline then falls to its else
     * branch.
     */
    private val membershipStatusLive = meState.map { me ->
        me?.membershipStatus?.state?.let { MembershipStatus.fromName(it) }
    }
    private val trialTermLive = meState.map { me ->
        me?.membershipTrialTerm
    }

    /**
     * The flow is created once, when the view model is constructed. Each updateMembership call
     * launches another collection of it in viewModelScope.
     */
    private val discountCampaignsSource = apiRepository.getDiscountCampaignsLatest()
    private val campaignState = MutableLiveData<DiscountCampaign?>(null)

    /**
     * The modal header image is wrapped as a PhotoUrls with the single key "m". The result is null
     * when there is no campaign or no image.
     */
    private val headerImageLive = campaignState.map { campaign ->
        campaign?.modalHeaderImage?.let { PhotoUrls(mapOf("m" to it)) }
    }

    private val icon = resourceUtil.getDrawable(DrawableRes.free_trial_end_soon_icon)

    /**
     * For TRIAL, trialEndsAt is parsed and formatted into the headline string. A missing or
     * unparsable date gives null, and so does any status other than the two trial states.
     */
    val headlineText = combineTwo(membershipStatusLive, trialTermLive) { status, term ->
        val trialEndsAt = when (status) {
            MembershipStatus.TRIAL -> {
                val date = term?.trialEndsAt ?: return@combineTwo null
                date.StringToDate() ?: return@combineTwo null
            }
            // NOTE: アカウント移行の体験期間は 2021/3/31 終了
            MembershipStatus.MIGRATION_TRIAL -> DateTime(2021, 3, 31, 0, 0, 0).local
            else -> return@combineTwo null
        }
        resourceUtil.getString(StringRes.free_trial_end_soon_headline, trialEndsAt.formatDateJa())
    }

    /**
     * The early campaign takes priority over summer 2021. A null campaign gets the default label.
     */
    val offerLabel = campaignState.map { campaign ->
        val res = when {
            campaign?.isEarly == true -> StringRes.offer_label_early
            campaign?.isSummer2021 == true -> StringRes.offer_label_summer_2021
            else -> StringRes.offer_label_default
        }
        resourceUtil.getString(res)
    }

    val planLabel = campaignState.map { campaign ->
        val res = when {
            campaign?.isEarly == true -> StringRes.plan_label_early
            else -> StringRes.plan_label_default
        }
        resourceUtil.getString(res)
    }

    /**
     * An early campaign whose endsAt is missing or unparsable still shows the end-date string, but
     * with an empty date. Non-early campaigns show an empty string.
     */
    val endDateText = campaignState.map { campaign ->
        if (campaign?.isEarly == true) {
            val date = campaign.endsAt
                ?.let { it.StringToDate() }
                ?.run { formatDateJaWeek() } ?: ""
            resourceUtil.getString(StringRes.campaign_end_date, date)
        } else {
            ""
        }
    }

    /**
     * The badge is shown only for early campaigns.
     */
    val badgeVisibility: LiveData<Int> = campaignState.map { campaign ->
        if (campaign?.isEarly == true) View.VISIBLE else View.GONE
    }

    fun updateMembership(me: Me) {
        meState.value = me
        // A screen view is tracked for every emitted response. An unsuccessful response leaves
        // campaignState unchanged.
        discountCampaignsSource.onEach { response ->
            if (response.isSuccessful) {
                campaignState.value = response.body()?.discountCampaign
            }
            trackScreenView(response.body()?.discountCampaign?.name)
        }.catch {
            campaignState.value = null
            trackScreenView(null)
        }.launchIn(viewModelScope)
    }

    fun saveConfirmedAt() {
        // The time is taken in the device's local zone and formatted with a 24-hour clock.
        val trialEndSoonConfirmedAt = DateTime.nowLocal().format("YYYY-MM-dd HH:mm:ss")
        spf.saveMembershipTrialEndSoonConfirmedAt(trialEndSoonConfirmedAt)
    }

    fun trackClickEvent() {
        // This is the lowercased enum name, so TRIAL becomes "trial". It is null before
        // updateMembership.
        val membershipStatus = membershipStatusLive.value?.name?.lowercase()
        val memberType = campaignState.value?.name
        analytics.sendSubscriptionFlow(
            "click",
            "select_plan_button_on_offer_popup_from_tiral_end_soon",
            membershipStatus,
            memberType
        )
    }

    /**
     * memberType carries the campaign name, or null when no campaign was loaded.
     */
    fun trackScreenView(memberType: String?) {
        val membershipStatus = membershipStatusLive.value?.name?.lowercase()
        analytics.sendSubscriptionFlow(
            "screen_view",
            "offer_popup_from_tiral_end_soon",
            membershipStatus,
            memberType
        )
    }
}
