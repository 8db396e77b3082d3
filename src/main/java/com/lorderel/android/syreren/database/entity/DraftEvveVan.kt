/*
 * Room row for a meal record being edited, with every field nullable so a part-filled draft can be
 * saved; the strict getters and the comparison with an Evvevan check it against other data.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Evvevan
import app.datetime.isSameDateStringJa

@Entity("DraftEvveVan")
data class DraftEvveVan(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val evvevanId: Int? = null,
    @ColumnInfo(name = "had_on")
    val hadOn: String? = null,
    @ColumnInfo(name = "started_having_at")
    val startedHavingAt: String? = null,
    @ColumnInfo(name = "ended_having_at")
    val endedHavingAt: String? = null,
    val timing: EvveVanTiming? = null,
    val skipped: Boolean? = null,
    val memo: String? = null,
) {
    /**
     * Throws IllegalStateException when the date is unset, so call this only once the draft is
     * known to have one; getRequireTiming works the same way.
     */
    fun getRequireHadOn(): String = hadOn ?: throw IllegalStateException()
    fun getRequireTiming(): EvveVanTiming = timing ?: throw IllegalStateException()

    /**
     * Returns false whenever either side lacks a start or end time; otherwise the date and timing
     * must match exactly, while the times are compared through isSameDateStringJa rather than
     * plain string equality.
     */
    fun isSameTimingAndTime(evveVan: Evvevan): Boolean {
        val otherStartedHavingAt = evveVan.startedHavingAt
        if (otherStartedHavingAt == null) return false
        if (startedHavingAt == null) return false
        val otherEndedHavingAt = evveVan.endedHavingAt
        if (otherEndedHavingAt == null) return false
        if (endedHavingAt == null) return false
        return evveVan.hadOn == hadOn &&
            evveVan.timing == timing &&
            otherStartedHavingAt.isSameDateStringJa(startedHavingAt) &&
            otherEndedHavingAt.isSameDateStringJa(endedHavingAt)
    }

    val isSnack: Boolean
        get() = timing == EvveVanTiming.Snack
}
