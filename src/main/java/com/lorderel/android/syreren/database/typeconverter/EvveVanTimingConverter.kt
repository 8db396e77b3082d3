/*
 * Room type converter that stores an EvveVanTiming column as its rawValue string and rebuilds it
 * through EvveVanTiming.fromRawValue, passing null through in both directions.
 */
package com.lorderel.android.syreren.database.typeconverter

import androidx.room.TypeConverter
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming

public class EvveVanTimingConverter {
    @TypeConverter
    fun evveVanTimingToString(evveVanTiming: EvveVanTiming?) = evveVanTiming?.rawValue

    @TypeConverter
    fun fromEvveVanTimingConverter(value: String?) =
        if (value != null) EvveVanTiming.fromRawValue(value) else null
}
