package app.membership.usecases

import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository

/**
 * ランキングレシピ取得UseCase
 */
class RankingRecipeUseCase(private val repository: ApiMembershipRepository) {
    /**
     * Pass-through: the geometries and all three callbacks go to the repository unchanged.
     */
    fun getRankingRecipes(
        geometries: List<Any>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ) = repository.getRankingRecipe(geometries, onStart, onComplete, onError)
}
