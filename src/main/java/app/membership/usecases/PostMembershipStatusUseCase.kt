/*
 * Builds a flow whose only work is writing one log line, then hands it to collectWithCallbacks
 * with the start, error and complete callbacks in that order.
 */
package app.membership.usecases

import app.datetime.collectWithCallbacks
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import kotlinx.coroutines.flow.flow
import logging.Logger

/**
 * メンバーシップステータス投稿UseCase
 */
class PostMembershipStatusUseCase(private val repository: ApiMembershipRepository) {
    // This build sends nothing; it only logs.
    fun observePostMembershipStatus(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = flow<Unit> {
        // No value is emitted; the flow finishes right after this log call.
        Logger.log("PostMembershipStatusBeIntroductory release")
    }.collectWithCallbacks(onStart, onError, onComplete)
}
