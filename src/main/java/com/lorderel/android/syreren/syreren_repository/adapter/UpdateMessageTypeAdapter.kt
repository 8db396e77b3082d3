/*
 * Moshi adapter that reads an UpdateMessageType from a JSON string. FACTORY supplies it only when
 * the requested type is exactly UpdateMessageType.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.data.model.UpdateMessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class UpdateMessageTypeAdapter : JsonAdapter<UpdateMessageType?>() {

    companion object {
        val FACTORY = object : Factory {
            override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
                return if (type == UpdateMessageType::class.java) {
                    UpdateMessageTypeAdapter()
                } else {
                    null
                }
            }
        }
    }

    override fun fromJson(reader: JsonReader): UpdateMessageType? {
        // Consumes one token with nextString, which rejects null, objects and arrays, then leaves
        // the text-to-constant mapping to valueOfOrNull.
        return UpdateMessageType.valueOfOrNull(reader.nextString())
    }

    /**
     * [toJson]は未実装とする
     */
    override fun toJson(writer: JsonWriter, type: UpdateMessageType?) {
        TODO()
    }
}
