/*
 * Describes one choice attached to an update message, read from JSON through Moshi names and
 * flattened into a Parcel as seven fields. createFromParcel reads them in the same order
 * writeToParcel writes them, with style stored as its constant name.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateMessageAction(
    val id: Int,
    @Json(name = "update_message_id")
    val updateMessageId: Int,
    val title: String,
    val url: String?,
    val style: UpdateMessageActionStyle,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "updated_at")
    val updatedAt: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UpdateMessageAction> {
        override fun createFromParcel(`in`: Parcel): UpdateMessageAction {
            val id = `in`.readInt()
            val updateMessageId = `in`.readInt()
            val title = `in`.readString()!!
            // url is nullable, so it is read without !!.
            val url = `in`.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no style
            // constant.
            val style = UpdateMessageActionStyle.valueOf(`in`.readString()!!)
            val createdAt = `in`.readString()!!
            val updatedAt = `in`.readString()!!

            return UpdateMessageAction(
                id,
                updateMessageId,
                title,
                url,
                style,
                createdAt,
                updatedAt
            )
        }

        override fun newArray(size: Int): Array<UpdateMessageAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeInt(this.updateMessageId)
        out.writeString(this.title)
        // writeString accepts null here, and the reader gets it back as a null url.
        out.writeString(this.url)
        // Writes the constant name, such as POSITIVE, not the lowercase JSON name, because valueOf
        // on read expects it.
        out.writeString(this.style.name)
        out.writeString(this.createdAt)
        out.writeString(this.updatedAt)
    }
}
