/*
 * Computes completed years since a birth date by subtracting yyyyMMdd integers, e.g. 20240315 −
 * 19900420 = 339895, /10000 = 33.
 */
package com.lorderel.android.data.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class Age(val value: Int) {

  companion object {
    fun fromBirthDay(birthDay: Date): Age {
      val now =
          SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time).toInt()
      val birthDate = SimpleDateFormat("yyyyMMdd").format(birthDay).toInt()
      return Age((now - birthDate) / 10000)
    }
  }
}
