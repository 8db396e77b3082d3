/*
 * Formats an hour as at least two digits, so 7 becomes "07".
 */
package evvevan

internal object HourFormatter : (Int) -> String {

    override fun invoke(value: Int): String = formatTwoDigits(value)

    private fun formatTwoDigits(value: Int): String {
        return "%02d".format(value)
    }
}
