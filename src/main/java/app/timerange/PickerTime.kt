/*
 * Models a picked time as a Parcelable with mutable hour and minute. The 24-hour form prints
 * zero-padded, so 9 and 5 become "09:05". Its companion builds a time from ring angles.
 */
package app.timerange

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

sealed interface PickerTime: Parcelable {

    var hour: Int
    var minute: Int

    val formatText: String

    @Immutable
    @Parcelize
    data class TimeRangePicker24Time(
        override var hour: Int,
        override var minute: Int,
    ): Parcelable, PickerTime {

        override val formatText: String
            get() {
                return String.format("%02d:%02d", hour, minute)
            }
        companion object : ShapeFactory {
            /**
             * Hour is startAngle divided by ArcConstants.INSTANCE.sweepAngle, truncated. Minute is
             * the remainder of that division divided by this call's sweepAngle, also truncated.
             */
            override fun createByDegrees(startAngle: Float, sweepAngle: Float): PickerTime {
                return TimeRangePicker24Time(
                    hour = (startAngle / ArcConstants.INSTANCE.sweepAngle).toInt(),
                    minute = ((startAngle % ArcConstants.INSTANCE.sweepAngle) / sweepAngle).toInt(),
                )
            }
        }
    }

}
