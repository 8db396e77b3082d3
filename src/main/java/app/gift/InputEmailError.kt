package app.gift

import androidx.annotation.StringRes
import com.lorderel.android.syreren.R

/**
 * Why the email for a gift coupon was not taken (InputEMailForGiftState.error): the message the
 * email field shows under it.
 */
enum class InputEmailError(@StringRes val messageId: Int) {
    INVALID_EMAIL(R.string.gift_email_invalid),
    UNEXPECTED_ERROR(R.string.gift_email_unexpected_error),
}
