/*
 * Models the outcomes of loading a recommended menu: loading, empty, success with a nullable menu,
 * or failure with its throwable.
 */
package app.menu.composables

import app.menu.recommend.RecommendedMenu

sealed class RecommendedMenuResult {
    data class Success(val recommendedMenu: RecommendedMenu?) : RecommendedMenuResult()
    object Loading : RecommendedMenuResult()
    object Empty : RecommendedMenuResult()
    data class Failure(val throwable: Throwable) : RecommendedMenuResult()
}
