/*
 * Lists optional and forced update kinds, which Moshi maps from lowercase JSON names.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

enum class UpdateMessageType {
    @Json(name = "optional")
    OPTIONAL,

    @Json(name = "force")
    FORCE;

    companion object {
        /**
         * Case-insensitive, so "Force" yields FORCE; an unknown string gives null instead of the
         * exception valueOf would throw.
         */
        fun valueOfOrNull(value: String): UpdateMessageType? {
            for (type in values()) {
                if (type.name.equals(value, true)) {
                    return type
                }
            }
            return null
        }
    }
}
