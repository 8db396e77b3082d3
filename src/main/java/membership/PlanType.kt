/*
 * Plan kinds, with YEAR returned by getDefault as the default choice.
 */
package membership

enum class PlanType {
    YEAR,
    QUARTER,
    HALF_YEAR,
    MONTH;

    companion object {
        fun getDefault() = YEAR
    }
}
