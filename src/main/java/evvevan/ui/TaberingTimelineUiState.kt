/*
 * Holds the flags for one day's timeline, identified by dateString. Each meal has a recorded flag,
 * and body weight, blood pressure and BrireBex each pair a should-show flag with a recorded flag.
 */
package evvevan.ui

/**
 * Every flag defaults to false, so only dateString has to be supplied.
 */
data class TaberingTimelineUiState
(
    val dateString: String,
    val hasBreakfastRecorded: Boolean = false,
    val hasLunchRecorded: Boolean = false,
    val hasDinnerRecorded: Boolean = false,
    val hasSnackRecorded: Boolean = false,

    val shouldShowMorningBodyWeight: Boolean = false,
    val hasMorningBodyWeightRecorded: Boolean = false,
    val shouldShowNightBodyWeight: Boolean = false,
    val hasNightBodyWeightRecorded: Boolean = false,

    val shouldShowMorningBloodPressure: Boolean = false,
    val hasMorningBloodPressureRecorded: Boolean = false,
    val shouldShowNightBloodPressure: Boolean = false,
    val hasNightBloodPressureRecorded: Boolean = false,

    val shouldShowBrireBex: Boolean = false,
    val hasBrireBexRecorded: Boolean = false
)
