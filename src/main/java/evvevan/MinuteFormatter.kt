/*
 * Formats a minute as at least two digits, so 0 becomes "00".
 */
package evvevan

internal object MinuteFormatter : (Int) -> String {

    override fun invoke(value: Int): String = formatTwoDigits(value)

    private fun formatTwoDigits(value: Int): String {
        return "%02d".format(value)
    }
}
