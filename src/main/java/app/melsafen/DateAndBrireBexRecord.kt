package app.melsafen

import com.lorderel.android.data.model.BrireBexRecord
import java.time.LocalDate

/**
 * brireBexRecord is null for a day with no record, and the graph builders plot such a day as 0.
 */
data class DateAndBrireBexRecord(
    val recordedOn: LocalDate,
    val brireBexRecord: BrireBexRecord?,
)
