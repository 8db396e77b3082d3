/*
 * Lists the two record grouping modes, each with a string resource for its label. They are
 * Parcelable because writeToParcel writes the constant name.
 */
package app.meal

import android.os.Parcel
import android.os.Parcelable
import res.AppStrings

enum class RecordGroupingMode(
    val textStringResId: Int
): Parcelable {
    BY_TIMING(AppStrings.record_grouping_by_timing),
    BY_PROVIDER(AppStrings.record_grouping_by_provider);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(name) }

    companion object {
        @JvmField
        val CREATOR = GroupingModeCreator()
    }
    class GroupingModeCreator: Parcelable.Creator<RecordGroupingMode> {
        override fun createFromParcel(parcel: Parcel): RecordGroupingMode {
            // Reads back the name written by writeToParcel. A null or unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecordGroupingMode?> { return arrayOfNulls(size) }
    }
}
