package com.lorderel.android.util.exception

/**
 * Exception() gets no message, so getMessage() returns null. Both fields are private.
 */
class SyrerenNetworkException(
    private val statusCode: Int,
    private val error: String
) : java.lang.Exception()
