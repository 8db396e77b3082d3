/*
 * Holds the default notification time as 24-hour "HH:mm" text.
 */
package com.lorderel.android.data.data

object ZenleNoNotificationTime {

  const val DEFAULT = "08:00"
}
