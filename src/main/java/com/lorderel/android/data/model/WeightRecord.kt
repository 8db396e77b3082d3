/*
 * Models the morning and night weight entries as two variants of one sealed type that share an
 * optional id and an optional value.
 */
package com.lorderel.android.data.model

/**
 * 2つある体重記録(朝・夜)のBaseクラス
 */
sealed class WeightRecord(
    open val zenleNoId: Int?,
    open val value: Float?
) {


  data class MorningWeightRecord(
      override val zenleNoId: Int?,
      override val value: Float?
  ) : WeightRecord(zenleNoId, value)

  data class NightWeightRecord(
      override val zenleNoId: Int?,
      override val value: Float?
  ) : WeightRecord(zenleNoId, value)


  /**
   * Treats 0 the same as null.
   */
  val isZenleNoIdEmpty: Boolean
    get() = zenleNoId == null || zenleNoId == 0
}
