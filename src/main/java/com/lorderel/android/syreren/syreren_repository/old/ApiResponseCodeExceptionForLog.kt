/*
 * Exception whose message records the request path and the API response code.
 */
package com.lorderel.android.syreren.syreren_repository.old

class ApiResponseCodeExceptionForLog(path: String, responseCode: Int) :
        Exception("Request to $path resulted in API error: $responseCode")
