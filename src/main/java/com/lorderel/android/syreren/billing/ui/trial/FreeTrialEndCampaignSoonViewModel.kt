/*
 * Backs a prompt shown to users whose free trial is ending while a discount campaign may also be
 * ending soon. onMeLoaded stores the user profile, from which membership status and trial term are
 * derived. It then collects the latest campaign from the repository into campaignLiveData. Every
 * exposed LiveData is derived from those two sources: the header image, labels, button text,
 * end-date text and visibility depend on the campaign alone. The trial-end sentence combines
 * status, trial term and campaign. Analytics events read the current status and campaign values
 * when they are sent.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.formatting.combineThree
import com.lorderel.android.syreren.R
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.StringToDate

class FreeTrialEndCampaignSoonViewModel(
    private val apiRepository: ApiMembershipRepository,
    private val spf: SyrerenSharedPreference,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    private val meLiveData = MutableLiveData<Me?>(null)
    /**
     * Null when no profile is loaded or the profile has no membership state.
     */
    private val membershipStatusLiveData = meLiveData.map { me -> me?.membershipStatus?.state?.let { MembershipStatus.fromName(it) } }
    private val trialTermLiveData = meLiveData.map { me -> me?.membershipTrialTerm }
    private val discountCampaignsFlow = apiRepository.getDiscountCampaignsLatest()
    private val campaignLiveData = MutableLiveData<DiscountCampaign?>(null)
    private val modalHeaderImageLiveData = campaignLiveData.map { campaign -> campaign?.modalHeaderImage?.let { PhotoUrls(mapOf("m" to it)) } }
    private val headerDrawable: Drawable = resourceUtil.getDrawable(R.drawable.syreren_bg_trial_end_campaign_soon_header)!!
    /**
     * Picks the campaign-soon label only when isEarly is true; a missing campaign or a false flag
     * both fall back to the early label.
     */
    private val earlyLabelLiveData = campaignLiveData.map { campaign ->
        resourceUtil.getString(if (campaign?.isEarly == true) R.string.trial_end_campaign_soon_label else R.string.trial_end_early_label)
    }
    private val trialEndTextLiveData = combineThree(
        membershipStatusLiveData,
        trialTermLiveData,
        campaignLiveData,
    ) { status, trialTerm, campaign ->
        if (status != MembershipStatus.TRIAL) return@combineThree null
        // A missing or unparsable trial end date also yields null, regardless of the campaign.
        val endsAt = trialTerm?.trialEndsAt?.let { dateString -> dateString.StringToDate() }
            ?: return@combineThree null
        // A campaign with no parsable end date still produces the sentence, with an empty string
        // where the campaign date would be.
        val campaignEndsAt = campaign?.endsAt?.let { endsAtString -> endsAtString.StringToDate() }?.formatDateJa() ?: ""
        resourceUtil.getString(R.string.trial_end_text_campaign_soon, campaignEndsAt, endsAt.formatDateJa())
    }
    private val earlyButtonTextLiveData = campaignLiveData.map { campaign ->
        resourceUtil.getString(if (campaign?.isEarly == true) R.string.trial_end_campaign_soon_button else R.string.join_plan_button)
    }
    private val endsAtTextLiveData = campaignLiveData.map { campaign ->
        if (campaign?.isEarly != true) return@map ""
        val endsAt = campaign.endsAt?.let { dateString -> dateString.StringToDate()?.formatDateJa() ?: "" } ?: ""
        resourceUtil.getString(R.string.trial_end_campaign_soon_ends_at, endsAt)
    }
    /**
     * VISIBLE only when isEarly is true, matching the cases where endsAtText is non-empty.
     */
    private val visibilityLiveData = campaignLiveData.map { campaign ->
        if (campaign?.isEarly == true) View.VISIBLE else View.GONE
    }

    val modalHeaderImage: LiveData<PhotoUrls?> = modalHeaderImageLiveData
    val endsAtText: LiveData<String> = endsAtTextLiveData
    val visibility: LiveData<Int> = visibilityLiveData
    val photoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder().medium(true).build()
    val trialEndText: LiveData<String?> = trialEndTextLiveData
    val earlyLabel: LiveData<String> = earlyLabelLiveData
    val earlyButtonText: LiveData<String> = earlyButtonTextLiveData

    /**
     * Each call launches another collection of the same flow in viewModelScope.
     */
    fun onMeLoaded(me: Me) {
        meLiveData.value = me
        // Loads the latest discount campaign; on failure the campaign is cleared
        discountCampaignsFlow
            .onEach { campaignsResponse ->
                if (campaignsResponse.isSuccessful) {
                    campaignLiveData.value = campaignsResponse.body()?.discountCampaign
                }
                sendOfferPopupViewEvent(campaignsResponse.body()?.discountCampaign?.name)
            }
            .catch {
                // Clearing the campaign switches every campaign-derived value to its non-early
                // form.
                campaignLiveData.value = null
                sendOfferPopupViewEvent(null)
            }
            .launchIn(viewModelScope)
    }

    fun confirmEarlyCampaignEndSoon() {
        spf.saveMembershipEarlyCampaignEndSoonConfirmedAt()
    }

    fun sendSelectPlanEvent() {
        analytics.sendSubscriptionFlow(
            eventType = "click",
            viewId = "select_plan_button_campaign_end_at",
            membership_status = membershipStatusLiveData.value?.name?.lowercase(),
            campaign_title = campaignLiveData.value?.name,
        )
    }

    fun sendOfferPopupViewEvent(campaignName: String?) {
        analytics.sendSubscriptionFlow(
            eventType = "screen_view",
            viewId = "offer_popup_campaign_end_at",
            membership_status = membershipStatusLiveData.value?.name?.lowercase(),
            campaign_title = campaignName,
        )
    }
}
