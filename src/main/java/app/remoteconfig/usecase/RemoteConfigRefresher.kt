/*
 * Suspending use case that has the repository set remote config and returns nothing to the caller.
 */
package app.remoteconfig.usecase

import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepository

class RemoteConfigRefresher constructor(
  private val repository: RemoteConfigRepository
) {
  suspend fun refresh() {
    repository.setRemoteConfigAsync()
  }
}
