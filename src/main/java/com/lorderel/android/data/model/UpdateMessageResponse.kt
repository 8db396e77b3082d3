/*
 * Wraps the update_message JSON object and parcels it by delegating entirely to UpdateMessage,
 * writing no extra fields of its own.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateMessageResponse(
    @Json(name = "update_message")
    val updateMessage: UpdateMessage
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UpdateMessageResponse> {
        override fun createFromParcel(`in`: Parcel): UpdateMessageResponse {
            // Reads the nested message straight from the current parcel position, since
            // writeToParcel adds nothing before it.
            return UpdateMessageResponse(
                UpdateMessage.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<UpdateMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        this.updateMessage.writeToParcel(out, flags)
    }

}
