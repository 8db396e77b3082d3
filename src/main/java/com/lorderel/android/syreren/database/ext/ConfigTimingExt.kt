/*
 * Filters timing configurations by kind: each property walks the list in order and keeps the
 * entries whose name equals the matching ZenleNoConfig rawName, building a new list on every
 * access.
 */
package com.lorderel.android.syreren.database.ext

import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.syreren.database.entity.ConfigTiming

val List<ConfigTiming>.bloodPressureConfigs: List<ConfigTiming>
    get() {
        val filtered = ArrayList<ConfigTiming>()
        for (timing in this) {
            // Uses exact string equality, so an empty list or a list with no matching name yields
            // an empty list.
            if (timing.name == ZenleNoConfig.BloodPressure.rawName) {
                filtered.add(timing)
            }
        }
        return filtered
    }

val List<ConfigTiming>.weightConfigs: List<ConfigTiming>
    get() {
        val filtered = ArrayList<ConfigTiming>()
        for (timing in this) {
            if (timing.name == ZenleNoConfig.Weight.rawName) {
                filtered.add(timing)
            }
        }
        return filtered
    }
