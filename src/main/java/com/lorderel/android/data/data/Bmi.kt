/*
 * Derives weight divided by height squared once, when the instance is constructed.
 */
package com.lorderel.android.data.data

data class Bmi(val height: Float, val weight: Float) {

  val value = weight / (height * height)
}
