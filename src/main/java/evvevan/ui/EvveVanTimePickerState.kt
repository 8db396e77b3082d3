/*
 * Holds whether the time picker is open and its error text, parcelable so it can be written to a
 * Bundle.
 */
package evvevan.ui

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class EvveVanTimePickerState(
    val isOpenTimePicker: Boolean = false,
    val errorMessage: String? = null,
) : Parcelable
