/*
 * Pairs a menu with an optional user so nutrition graph rows can be derived from both.
 */
package app.menu.recommend

import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import app.menu2.NutritionGraphData

data class RecommendedMenu(
  val menu: Menu,
  private val me: Me?,
) {
  /**
   * Recomputed on every read, and empty when no user is present.
   */
  val items: List<NutritionGraphData>
    get() =
      me?.let {
        NutritionGraphData.fromMenu(menu, it)
      } ?: emptyList()
}
