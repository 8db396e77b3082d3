/*
 * When invoked, it only sends the bookmark-related in-app review analytics event.
 */
package com.lorderel.android.syreren.ui.main.recipe

class RequestInAppReviewAction(private val fragment: RecipeFragment) : () -> Unit {
    override fun invoke() {
        fragment.analytics.sendRequestInAppReviewWhenAddRecipeBookmark()
    }
}
