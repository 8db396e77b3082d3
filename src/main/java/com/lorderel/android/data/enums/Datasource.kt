/*
 * Names the source a record came from by raw name.
 */
package com.lorderel.android.data.enums

enum class Datasource(val rawName: String) {
    UNKNOWN("unknown"),
    SYREREN("syreren"),
    GOOGLEFIT("googlefit"),
    ;

    companion object {
        /**
         * Exact match only; an unrecognised name gives null, not UNKNOWN.
         */
        fun fromRawName(rawName: String): Datasource? =
            values().firstOrNull { it.rawName == rawName }
    }
}
