/*
 * Parcelable activity record tied to the enum of the same name: toEnum maps back by name key, and
 * createByKey builds records from enum keys.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalActivity(val id: Int, val name: String, val level: Int) : Parcelable {
    fun toEnum(): com.lorderel.android.data.enums.PhysicalActivity = com.lorderel.android.data.enums.PhysicalActivity.fromKey(name)

    companion object {
        // Known keys get id and level 1 to 3; any other key falls back to 1 but keeps its own
        // name.
        fun createByKey(key: String) = when (key) {
            com.lorderel.android.data.enums.PhysicalActivity.ExtremelyInactive.key -> PhysicalActivity(1, key, 1)
            com.lorderel.android.data.enums.PhysicalActivity.Sedentary.key -> PhysicalActivity(2, key, 2)
            com.lorderel.android.data.enums.PhysicalActivity.ModeratelyActive.key -> PhysicalActivity(3, key, 3)
            else -> PhysicalActivity(1, key, 1)
        }
    }
}
