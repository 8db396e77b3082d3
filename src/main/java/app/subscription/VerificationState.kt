/*
 * Names the verification outcomes, each paired with its string form.
 */
package app.subscription

enum class VerificationState(val value: String) {
    INITIAL("initial"),
    VERIFIED("verified"),
    VERIFY_ERROR("verify_error"),
    ACK_ERROR("ack_error");

    companion object {
        /**
         * Returns null for any string with no exact, case-sensitive match.
         */
        fun fromValue(state: String): VerificationState? {
            return entries.find { it.value == state }
        }
    }
}
