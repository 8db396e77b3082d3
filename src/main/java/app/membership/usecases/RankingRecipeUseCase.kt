/*
 * Forwards the geometry parameters and three callbacks unchanged to the membership repository's
 * getRankingRecipe and returns its result.
 */
package app.membership.usecases

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository

/**
 * ランキングレシピ取得UseCase
 */
class RankingRecipeUseCase(private val repository: ApiMembershipRepository) {
    /**
     * The callback order is onStart, onComplete, onError, not the start, error, complete order of
     * the status use case.
     */
    fun getRankingRecipes(
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ) = repository.getRankingRecipe(geometries, onStart, onComplete, onError)
}
