package app.timerange

import to.DateTime

/**
 * Keeps only hour and minute, always in 24-hour form. Seconds are dropped.
 */
fun DateTime.toTextStyle() = PickerTime.Time24(hour(), minute())
