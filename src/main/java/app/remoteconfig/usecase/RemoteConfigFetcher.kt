/*
 * Suspending use case that starts a remote config fetch through the repository and returns its
 * result.
 */
package app.remoteconfig.usecase

import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepository

class RemoteConfigFetcher constructor(
  private val repository: RemoteConfigRepository
) {
  suspend fun fetch() = repository.fetchRemoteConfig()
}
