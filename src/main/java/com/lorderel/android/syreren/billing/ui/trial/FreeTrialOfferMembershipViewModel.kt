/*
 * Drives a free-trial membership offer screen by fetching the latest discount campaign, deriving
 * display values from it, and reporting screen views and clicks to analytics. loadCampaign
 * collects the repository flow in viewModelScope and writes the result into groupsSelectionState.
 * The image, visibility, headline and deadline LiveData values are all mapped from that one
 * holder. selectFeature records the feature the offer was opened for, and that feature later picks
 * the analytics source strings. Both selectFeature and updateTrialText write soundIcon, so a later
 * campaign result replaces a feature description.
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
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaignResponse
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.Response
import res.DrawableIds as DrawableRes
import res.AppStrings as StringRes
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.StringToDate

class FreeTrialOfferMembershipViewModel(
    private val analytics: FirebaseAnalyticsHelper,
    private val apiRepository: ApiMembershipRepository,
    private val spf: SyrerenSharedPreference,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * Stays null until selectFeature runs; while null, both analytics source strings are empty.
     */
    private var currentItemState: FeatureType? = null

    enum class FeatureType(val label: String) {
        FAVORITE("お気に入り機能"),
        MYMEMU("献立機能"),
        ZENLENO("記録機能")
    }

    private val soundEnabled = MutableLiveData(DateTimeTz.nowLocal())
    val soundIcon = MutableLiveData("")

    /**
     * Obtained once when the ViewModel is built; loadCampaign is what collects it.
     */
    private val groupsState: Flow<Response<DiscountCampaignResponse>> =
        apiRepository.getDiscountCampaignsLatest()

    /**
     * Single source for every derived campaign LiveData below; null means no campaign is selected:
     * not yet loaded, absent from the response, or cleared after an error.
     */
    private val groupsSelectionState = MutableLiveData<DiscountCampaign?>(null)

    val selectedItemsState: LiveData<PhotoUrls?> =
        groupsSelectionState.map { campaign ->
            campaign?.modalHeaderImage?.let {
                // Puts the header image under the "m" key; a campaign without a header image
                // yields null.
                PhotoUrls(mapOf("m" to it))
            }
        }

    /**
     * Non-early and null campaigns both map to false; selectFeature reads this value.
     */
    private val groupItemsState: LiveData<Boolean> =
        groupsSelectionState.map { it?.isEarly ?: false }

    private val isSelectionLocked: Drawable = resourceUtil.getDrawable(DrawableRes.check_variant_success_64)!!
    val currentItemFlow: LiveData<String> =
        groupsSelectionState.map {
            resourceUtil.getString(
                if (it?.isEarly == true)
                    StringRes.limited_time_deadline_notice_with_name
                else
                    StringRes.limited_time_discount
            )
        }

    /**
     * Shown for any selected campaign, early or not.
     */
    val filteredGroupItems: LiveData<Int> =
        groupsSelectionState.map { if (it != null) View.VISIBLE else View.GONE }
    val filteredGroupAlpha: LiveData<String> =
        groupsSelectionState.map {
            // Early campaigns embed their end date; a missing or unparseable endsAt inserts an
            // empty string into the template.
            if (it?.isEarly == true) {
                resourceUtil.getString(
                    StringRes.limited_time_deadline_notice,
                    it.endsAt?.StringToDate()?.formatDateJa() ?: ""
                )
            } else {
                resourceUtil.getString(StringRes.limited_time_discount_notice)
            }
        }

    val campaignDeadlineText: LiveData<String> =
        groupsSelectionState.map {
            if (it?.isEarly == true) {
                resourceUtil.getString(
                    StringRes.limited_time_deadline_date,
                    it.endsAt?.StringToDate()?.formatDateJa() ?: ""
                )
            } else {
                ""
            }
        }

    val selectableItemsState: LiveData<Int> =
        groupsSelectionState.map { if (it?.isEarly == true) View.VISIBLE else View.GONE }


    fun photoGeometry(): KinuPhotoGeometry =
        KinuPhotoGeometry.Builder()
            .medium(true)
            .build()

    fun saveLastOfferDate() =
        spf.saveMembershipOfferLastDate(DateTimeTz.nowLocal())

    /**
     * Each call starts a new collection. A successful response stores its campaign, which may be
     * null. An unsuccessful one leaves the previous selection untouched. A screen view is sent in
     * both cases.
     */
    fun loadCampaign() {
        groupsState
            .onEach { result ->
                if (result.isSuccessful) {
                    val group = result.body()?.discountCampaign
                    groupsSelectionState.value = group
                    if (group != null) {
                        updateTrialText(group)
                    }
                }
                sendScreenView(result.body()?.discountCampaign?.name)
            }
            .catch {
                groupsSelectionState.value = null
                sendScreenView(null)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the campaign selected at click time, so a click before loadCampaign delivers a result
     * reports a null name.
     */
    fun sendSelectClick() {
        val campaign = groupsSelectionState.value
        analytics.sendSubscriptionFlow(
            "click",
            selectButtonSource(currentItemState),
            null,
            campaign?.name
        )
    }

    fun sendScreenView(campaignName: String?) {
        analytics.sendSubscriptionFlow(
            "screen_view",
            popupSource(currentItemState),
            null,
            campaignName
        )
    }


    fun selectFeature(feature: FeatureType) {
        // While this holds true, the feature and the description text are left unchanged.
        if (groupItemsState.value == true) return
        currentItemState = feature
        soundIcon.value = resourceUtil.getString(StringRes.offer_menu_description_prefix, feature.label)
    }

    /**
     * Maps the entry feature to a screen-view source; selectButtonSource does the same for the
     * plan button.
     */
    private fun popupSource(feature: FeatureType?): String = when (feature) {
        FeatureType.FAVORITE -> "offer_menu_popup_from_bookmark_recipe"
        FeatureType.MYMEMU -> "offer_menu_popup_from_save_menu"
        FeatureType.ZENLENO -> "offer_menu_popup_from_body_record"
        null -> ""
    }

    private fun selectButtonSource(feature: FeatureType?): String = when (feature) {
        FeatureType.FAVORITE -> "select_plan_button_on_offer_menu_popup_from_bookmark_recipe"
        FeatureType.MYMEMU -> "select_plan_button_on_offer_menu_popup_from_save_menu"
        FeatureType.ZENLENO -> "select_plan_button_on_offer_menu_popup_from_body_record"
        null -> ""
    }

    /**
     * The user's trial end date fills the first argument, and the campaign end date fills the
     * second and third. Either becomes an empty string when missing; for example, with no current
     * user the first argument is "".
     */
    private fun updateTrialText(group: DiscountCampaign) {
        val orig = currentUserRepository.me.value?.membershipTrialTerm?.trialEndsAt
        val from = orig?.StringToDate()?.formatDateJa() ?: ""
        val campaignEndsAt = group.endsAt
        val to = campaignEndsAt?.StringToDate()?.formatDateJa() ?: ""

        soundIcon.value =
            resourceUtil.getString(
                StringRes.free_trial_popup_description,
                from,
                to,
                to,
            )
    }
}
