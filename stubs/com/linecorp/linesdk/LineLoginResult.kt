// Stand-in for the LINE SDK (com.linecorp.linesdk), which is not served here: the outcome of a
// LINE Login, with the credential and profile a successful one carries (never, here).
package com.linecorp.linesdk

class LineLoginResult(
    val responseCode: LineApiResponseCode,
    val lineCredential: LineCredential? = null,
    val lineProfile: LineProfile? = null,
    val errorData: LineApiError = LineApiError.DEFAULT,
)

class LineCredential(val accessToken: LineAccessToken)

class LineAccessToken(val tokenString: String)

class LineProfile(val userId: String)

class LineApiError(val message: String?) {
    override fun toString(): String = "LineApiError{message='$message'}"

    companion object {
        @JvmField
        val DEFAULT = LineApiError(null)
    }
}
