/*
 * The screen events a UI can react to, all but PromotionDialog being data-free singletons;
 * PromotionDialog carries an AppModalPresentation.
 */
package app.ui.common

import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation

sealed class ScreenEvent {
    object Dismissed : ScreenEvent()
    object Loading : ScreenEvent()
    object Retry : ScreenEvent()
    data class PromotionDialog(val appModalPresentation: AppModalPresentation) : ScreenEvent()
    object Closed : ScreenEvent()
    object Refreshed : ScreenEvent()
}
