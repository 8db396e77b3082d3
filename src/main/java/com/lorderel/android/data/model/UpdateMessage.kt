/*
 * Models an update notice read from JSON through Moshi field names and passed between Android
 * components as a Parcelable. All actions sit in one list, and computed getters split them by
 * style, each singular getter taking the first match. createFromParcel must read fields in exactly
 * the order writeToParcel writes them. It relies on a 0/1 flag before the optional type name and a
 * count before the nested actions, each of which UpdateMessageAction serializes itself.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateMessage(
    val id: Int,
    val platform: String,

    @Json(name = "required_version")
    val requiredVersion: String,

    @Json(name = "update_type")
    val updateType: UpdateMessageType? = UpdateMessageType.OPTIONAL,

    @Json(name = "title")
    val title: String?,

    @Json(name = "message")
    val message: String,

    @Json(name = "created_at")
    val createdAt: String,

    @Json(name = "updated_at")
    val updatedAt: String,

    val actions: List<UpdateMessageAction>
) : Parcelable {
    /**
     * Both OPTIONAL and a null type give false, so only an explicit FORCE counts.
     */
    val isForce: Boolean
        get() = updateType == UpdateMessageType.FORCE

    /**
     * Recomputed by filtering on every access, so matches keep their order in actions.
     */
    val positiveActions: List<UpdateMessageAction>
        get() = actions.filter { it.style == UpdateMessageActionStyle.POSITIVE }

    /**
     * Null when no POSITIVE action exists; with several, the earliest in actions wins, and the
     * negative and neutral getters behave the same way.
     */
    val positiveAction: UpdateMessageAction?
        get() = positiveActions.firstOrNull()

    val negativeActions: List<UpdateMessageAction>
        get() = actions.filter { it.style == UpdateMessageActionStyle.NEGATIVE }

    val negativeAction: UpdateMessageAction?
        get() = negativeActions.firstOrNull()

    val neutralActions: List<UpdateMessageAction>
        get() = actions.filter { it.style == UpdateMessageActionStyle.NEUTRAL }

    val neutralAction: UpdateMessageAction?
        get() = neutralActions.firstOrNull()

    // Equality requires the exact same class, not just an instance of it
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateMessage

        // Every constructor property takes part, matching the set hashed in hashCode so equal
        // messages hash equally.
        if (id != other.id) return false
        if (platform != other.platform) return false
        if (requiredVersion != other.requiredVersion) return false
        if (updateType != other.updateType) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (actions != other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property with the usual multiplier 31; a null updateType or title contributes
        // 0.
        var result = id
        result = 31 * result + platform.hashCode()
        result = 31 * result + requiredVersion.hashCode()
        result = 31 * result + (updateType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + actions.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<UpdateMessage> {
        override fun createFromParcel(`in`: Parcel): UpdateMessage {
            val id = `in`.readInt()
            val platform = `in`.readString()!!
            val requiredVersion = `in`.readString()!!

            // A 0 flag means no type was written, so no string is read; otherwise the next string
            // is a constant name, and valueOf throws if it matches none.
            val updateType =
                if (`in`.readInt() == 0) null else UpdateMessageType.valueOf(`in`.readString()!!)
            // Read without !! because title is the one nullable string written, and writeString
            // may have stored null.
            val title = `in`.readString()
            val message = `in`.readString()!!
            val createdAt = `in`.readString()!!
            val updatedAt = `in`.readString()!!

            val actionsCount = `in`.readInt()
            // Presized with the written count; each nested createFromParcel consumes one action's
            // fields in turn.
            val actions = ArrayList<UpdateMessageAction>(actionsCount)
            for (i in 0 until actionsCount) {
                actions.add(UpdateMessageAction.CREATOR.createFromParcel(`in`))
            }
            return UpdateMessage(
                id,
                platform,
                requiredVersion,
                updateType,
                title,
                message,
                createdAt,
                updatedAt,
                actions
            )
        }

        override fun newArray(size: Int): Array<UpdateMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.platform)
        out.writeString(this.requiredVersion)
        // The flag lets the reader skip valueOf entirely for a null type instead of parsing a null
        // name.
        if (this.updateType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.updateType.name)
        }
        out.writeString(this.title)
        out.writeString(this.message)
        out.writeString(this.createdAt)
        out.writeString(this.updatedAt)
        out.writeInt(this.actions.size)

        // Actions follow their count inline and in list order, which the read loop depends on.
        for (action in this.actions) {
            action.writeToParcel(out, flags)
        }
    }
}
