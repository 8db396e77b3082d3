package com.lorderel.android.data.model

import com.lorderel.android.syreren.database.entity.ConfigTiming

/** The body-record items and the timings at which the user records them, as the app caches them (one row per item and timing). */
typealias BodyRecordsConfigs = List<ConfigTiming>
