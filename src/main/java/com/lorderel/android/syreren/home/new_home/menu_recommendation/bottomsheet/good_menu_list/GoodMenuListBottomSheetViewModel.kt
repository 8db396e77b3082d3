/*
 * Gives the sheet a paged stream of queued menus and a square photo geometry sized from a
 * dimension resource, and forwards item taps to analytics.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.binding5.DimenIds
import syreren.home.QueuedMenusUseCase
import app.datetime.ResourceHelper

@HiltViewModel
class GoodMenuListBottomSheetViewModel @Inject constructor(
    private val getQueuedMenusPagingDataUseCase: QueuedMenusUseCase,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    private val pageSize = 30
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view collects the cached pages
     * instead of starting a new load.
     */
    val queuedMenus = getQueuedMenusPagingDataUseCase.observeQueuedMenus(pageSize).cachedIn(viewModelScope)
    /**
     * Built once when the view model is created, so one pixel size is used for every photo in the
     * list.
     */
    val photoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimensionPixelSize(DimenIds.goodMenuListPhotoSize)).build()

    fun onQueuedMenuClicked(recipeId: Int) {
        analytics.sendQueuedMenuClickEvent(recipeId)
    }
}
