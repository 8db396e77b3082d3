/*
 * Turns a zoned date-time's hours and minutes into a 24-hour picker time.
 */
package app.timerange

import com.soywiz.klock.DateTimeTz

fun DateTimeTz.toTextStyle() = PickerTime.TimeRangePicker24Time(hours, minutes)
