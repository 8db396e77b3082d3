/*
 * Use case that forwards the request for the introductory plan message to the remote config
 * repository.
 */
package app.remoteconfig.usecase

import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepository
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigResult

class IntroductoryPlanMessageProvider constructor(
  private val repository: RemoteConfigRepository
) {
  /**
   * Returns the repository's result unchanged.
   */
  fun getIntroductoryPlanMessage(): RemoteConfigResult {
    return repository.getIntroductoryPlanMessage()
  }
}
