package com.lorderel.android.data.enums

enum class SearchSort(val position: Int, val sortName: String?) {
  DATE(0, "date"),
  POPULARITY(1, "popularity"),
  /**
   * Only NUTRITION has a null sortName, so identify entries by position instead.
   */
  NUTRITION(2, null),
  DAILY_RANDOM(3, "daily_random");

  companion object {
    /**
     * 指定された位置に対応する [SearchSort] を取得する。
     *
     * @param position 検索位置の値。
     * @return 対応する [SearchSort]。見つからない場合は null。
     */
    fun findByPosition(position: Int): SearchSort? {
      return entries.firstOrNull { it.position == position }
    }
  }
}
