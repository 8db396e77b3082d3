/*
 * Runs the dialog that offers a free trial. It reads the current user's LiveData and a
 * discount-campaign flow from the membership API. The campaign is stored in campaignData, and
 * every display LiveData (title, subtitle, header image, visibilities, button and end-date text)
 * is derived from it, some together with the user's trial term. fetchDiscountCampaign must run
 * before startTrial, since it records the membership status that startTrial branches on.
 * startTrial marks the trial as saved in preferences and dismisses the dialog; for one status it
 * does so only after a server update succeeds.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaignResponse
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.formatting.combineTwo
import logging.Logger
import res.DrawableIds as DrawableRes
import res.AppStrings as StringRes
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.StringToDate

class FreeTrialStartViewModel(
    private val analytics: FirebaseAnalyticsHelper,
    private val apiRepository: ApiMembershipRepository,
    private val spf: SyrerenSharedPreference,
    private val resourceUtil: ResourceHelper,
    private val currnentUserRepository: CurrentUserRepository
) : ViewModel() {

  private var trialSaved = false

  /**
   * Captured once in fetchDiscountCampaign; it stays null until then, so startTrial called earlier
   * falls into its else branch.
   */
  private var membershipStatus: MembershipStatus? = null

  private val meData = currnentUserRepository.me

  private val trialTermData = meData.map { me -> me?.membershipTrialTerm }

  /**
   * Built once at construction, but each fetchDiscountCampaign call launches its own collection of
   * it in viewModelScope.
   */
  private val discountCampaignsFlow = apiRepository.getDiscountCampaignsLatest()

  // 提供された offer の情報を保持する
  private val campaignData: MutableLiveData<DiscountCampaign?> = MutableLiveData(null)

  val kinuPhotoGeometry: KinuPhotoGeometry
    get() = KinuPhotoGeometry.Builder().medium(true).build()

  val headerImageData =
      campaignData.map { campaign ->
        campaign?.modalHeaderImage?.let { url ->
          PhotoUrls(mapOf("m" to url))
        }
      }

  /**
   * The `!!` makes construction throw if the helper returns no drawable.
   */
  private val iconData: Drawable = resourceUtil.getDrawable(DrawableRes.icon)!!

  /**
   * Branch order matters: a campaign that is both early and summer gets the early title. If the
   * trial end date is missing or unparsable, an empty string is passed as the format argument.
   */
  val titleData = combineTwo(campaignData, trialTermData) { campaign, term ->
    when {
      // early offer: show the end of the trial period
      campaign?.isEarly == true -> {
        val trialEndsAt = term?.trialEndsAt?.let(String::StringToDate)?.let { it.formatDateJa() }
        resourceUtil.getString(StringRes.earlyTrialTitle, trialEndsAt ?: "")
      }
      campaign?.isSummer2021 == true -> {
        resourceUtil.getString(StringRes.summerCampaignTitle)
      }
      else -> {
        resourceUtil.getString(StringRes.defaultTitle)
      }
    }
  }

  /**
   * The first lambda parameter is the trial term, not the user. The subtitle is non-empty only for
   * a summer campaign that is not early and whose endsAt parses to a date; every other case yields
   * "".
   */
  val subtitleData = combineTwo(trialTermData, campaignData) { me, campaign ->
    val trialEndsAt = me?.trialEndsAt?.let(String::StringToDate)
    val endsAt = campaign?.endsAt?.let(String::StringToDate)
    // サマーキャンペーン
    val summer2021: String =
        if (campaign != null && !campaign.isEarly && campaign.isSummer2021 && endsAt != null) {
          resourceUtil.getString(
              StringRes.summerCampaignSubtitle)
        } else {
          ""
        }
    summer2021
  }

  val bannerVisibilityData = campaignData.map { campaign ->
    if (campaign != null) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  val buttonTextData = campaignData.map { campaign ->
    val buttonTextResId = if (campaign?.isEarly == true) {
      StringRes.earlyButtonText
    } else {
      StringRes.defaultButtonText
    }
    resourceUtil.getString(buttonTextResId)
  }

  /**
   * Only early campaigns show an end date, formatted in the Japanese date form, or empty when
   * endsAt is absent or unparsable.
   */
  val endsAtTextData = campaignData.map { campaign ->
    when {
      campaign?.isEarly == true -> {
        val endsAt = campaign.endsAt?.let(String::StringToDate)
            ?.let { it.formatDateJa() }
        resourceUtil.getString(StringRes.earlyEndsAtText, endsAt.orEmpty())
      }
      else -> {
        ""
      }
    }
  }

  val earlyVisibilityData = campaignData.map { campaign ->
    if (campaign?.isEarly == true) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  fun fetchDiscountCampaign() {
    // Reads meData's current value without observing it; if no user is loaded yet, fromName
    // receives null.
    membershipStatus = MembershipStatus.fromName(meData.value?.membershipStatus?.state)
    discountCampaignsFlow
        .onEach { apiResponse ->
          if (apiResponse.isSuccessful) {
            campaignData.value = apiResponse.body()?.discountCampaign
          }

          // analytics : offer_popup_from_tiral_start
          val discountCampaignResponse : DiscountCampaignResponse? = apiResponse.body()
          val discountCampaign : DiscountCampaign? = discountCampaignResponse?.discountCampaign
          trackOfferPopup(name = discountCampaign?.name)
        }
        .catch {
          // Clearing the campaign hides the banner and returns titles and button text to their
          // defaults.
          campaignData.value = null

          // analytics : offer_popup_from_tiral_start
          trackOfferPopup(name = null)
        }
        .launchIn(viewModelScope)
  }

  fun startTrial(dialog: Dialog?) {
    when (membershipStatus) {
      MembershipStatus.TRIAL -> {
        spf.saveMembershipTrial()
        trialSaved = true
        dialog?.dismiss()
      }
      MembershipStatus.PRE_INTRODUCTORY -> {
        spf.saveMembershipTrial()
        trialSaved = true
        dialog?.dismiss()
      }
      MembershipStatus.MIGRATION_TRIAL_EXPIRED -> {
        // Only this status needs a server update first. The preference is saved and the dialog
        // dismissed only on a successful response, so on failure the dialog stays open. Because
        // catch sits before onEach, it handles only exceptions from the request itself.
        apiRepository
            .postMemberStatus("PRE_INTRODUCTORY".lowercase())
            .catch { Logger.error(it) }
            .onEach {
              if (it.isSuccessful) {
                spf.saveMembershipTrial()
                trialSaved = true
                dialog?.dismiss()
              }
            }
            .launchIn(viewModelScope)
      }
      else -> {
        // Covers a null status and any status not listed above; the trial is still saved and the
        // dialog closed after the warning.
        Logger.warn("`membership status` only `trial` or `migration_trial_expired`")
        spf.saveMembershipTrial()
        trialSaved = true
        dialog?.dismiss()
      }
    }
  }

  /**
   * Sends a fixed screen_view event; the membership status is always sent as null and only the
   * campaign name varies.
   */
  fun trackOfferPopup(name: String?) {
    analytics.sendSubscriptionFlow(
        eventType = "screen_view",
        viewId = "offer_popup_from_tiral_start",
        membership_status = null,
        campaign_title = name)
  }
}
