/*
 * Wraps an optional FacebookException and extracts the number that follows "[code]" in its
 * message.
 */
package com.lorderel.android.syreren.syreren_repository.util.social

import com.facebook.FacebookException

class SyrerenFacebookException(
        val exception: FacebookException?
) {

    // Reads the number from a message of the form "[code] <number> [message] ..."
    val code: Int?
        get() {
            // A null exception or message becomes the text "null", which fails to match, so code
            // is null.
            val loginTokenErrorCodeString = Regex("\\[code\\]\\s\\d+\\s\\[message\\]")
                    .find(exception?.message.toString())
                    ?.value

            val code = Regex("\\d+")
                    .find(loginTokenErrorCodeString.toString())
                    ?.value

            return code?.toInt()
        }

    val isValidatingAccessToken: Boolean
        get() {
            val errorCode = code
            return if(errorCode != null){
                errorCode == 190
            }else{
                false
            }
        }
}
