/*
 * Exception holding an integer code, private to the class, and a message.
 */
package com.lorderel.android.util.exception

class SyrerenNetworkException(
    private val code: Int,
    override val message: String?
) : java.lang.Exception()
