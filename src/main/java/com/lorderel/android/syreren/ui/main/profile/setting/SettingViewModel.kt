/*
 * Builds the profile settings menu from the current user stream in CurrentUserRepository. Two
 * mapped streams, the membership status and the campaign flag, are merged by combineTwo. Each
 * merged pair picks which string array ResourceHelper loads as the menu labels.
 */
package com.lorderel.android.syreren.ui.main.profile.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import res.ArrayIds
import app.formatting.combineTwo
import app.datetime.ResourceHelper

class SettingViewModel(
    private val userCurrentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * Null when the user, the status or its state is missing; otherwise fromName turns the state
     * string into a MembershipStatus.
     */
    val membershipStatus = userCurrentUserRepository.me.map { me ->
        me?.membershipStatus?.state?.let { MembershipStatus.fromName(it) }
    }

    /**
     * Stays null, not false, when there is no user, which is why the campaign branch below tests
     * == true.
     */
    val isItoyenYasaiCampaign = userCurrentUserRepository.me.map { user -> user?.isItoyenYasaiCampaign() }

    // The campaign menu wins over the pre-introductory one; everyone else gets the default menu.
    val profileMenus = combineTwo(membershipStatus, isItoyenYasaiCampaign) { membershipStatus, isItoyenYasaiCampaign ->
        when {
            isItoyenYasaiCampaign == true -> resourceUtil.getStringArray(ArrayIds.profileMenusCampaign).toList()
            membershipStatus == MembershipStatus.PRE_INTRODUCTORY -> resourceUtil.getStringArray(ArrayIds.profileMenusPreIntroductory).toList()
            else -> resourceUtil.getStringArray(ArrayIds.profileMenus).toList()
        }
    }
}
