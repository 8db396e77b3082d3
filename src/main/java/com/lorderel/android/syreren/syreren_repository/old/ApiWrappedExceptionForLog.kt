/*
 * Exception whose message records the request path plus the wrapped exception's simple class name
 * and message. The original is not attached as cause.
 */
package com.lorderel.android.syreren.syreren_repository.old

class ApiWrappedExceptionForLog(path: String, originalException: Exception) :
    Exception(
        "Request to $path resulted in exception of type ${originalException::class.java.simpleName}: ${originalException.message}"
    )
