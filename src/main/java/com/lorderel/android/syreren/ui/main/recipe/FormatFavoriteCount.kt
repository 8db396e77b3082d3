/*
 * Formats a favorite count as a decimal string.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object FormatFavoriteCount : (Int?) -> String {
  private fun formatFavoriteCount(integer: Int?): String {
    // A null count does not throw; %d formats it as the text null.
    return String.format("%d", integer)
  }

  override fun invoke(integer: Int?): String {
    return formatFavoriteCount(integer)
  }
}
