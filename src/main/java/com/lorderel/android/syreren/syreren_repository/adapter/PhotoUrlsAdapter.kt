/*
 * Decodes a JSON object into PhotoUrls by collecting its string-valued members into a map from
 * name to value. FACTORY gives Moshi this adapter only when the requested type is exactly
 * PhotoUrls, and returns null for every other type so Moshi moves on to its other factories.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class PhotoUrlsAdapter : JsonAdapter<PhotoUrls>() {

    companion object {
        val FACTORY = object : Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                return if (type == PhotoUrls::class.java) PhotoUrlsAdapter() else null
            }
        }
    }

    /**
     * ToJsonは実装しない。
     */
    override fun toJson(writer: JsonWriter, urls: PhotoUrls?) {
        TODO()
    }

    override fun fromJson(reader: JsonReader): PhotoUrls? {
        val map = mutableMapOf<String, String>()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Null and non-string members are dropped, so {"a":"x","b":null,"c":1} yields the map
            // {a=x}.
            val value: String? = when (reader.peek()) {
                JsonReader.Token.STRING -> reader.nextString()
                JsonReader.Token.NULL -> reader.nextNull()
                else -> {
                    // 文字列以外の値は読み飛ばす
                    reader.skipValue()
                    null
                }
            }
            value ?: continue
            // If a name repeats, its last string value wins.
            map[name] = value
        }
        reader.endObject()

        return PhotoUrls(map = map)
    }
}
