/*
 * Outcome of a remote config call: a fetch flag, a read string, or the caught exception.
 */
package com.lorderel.android.syreren.syreren_repository.remote_config

sealed class RemoteConfigResult {
    data class FetchResult(val result: Boolean): RemoteConfigResult()
    data class RemoteConfigException(val exception: Exception): RemoteConfigResult()
    data class GetStringValueResult(val value: String): RemoteConfigResult()

}
