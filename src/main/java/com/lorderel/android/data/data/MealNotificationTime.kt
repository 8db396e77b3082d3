package com.lorderel.android.data.data

object MealNotificationTime {

  /**
   * 24-hour "HH:mm" text, as in ZenleNoNotificationTime.DEFAULT.
   */
  const val BREAKFAST = "08:00"

  const val LUNCH = "13:00"

  const val DINNER = "20:00"
}
