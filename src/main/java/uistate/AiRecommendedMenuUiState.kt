package uistate

/**
 * The AI recommended menu's screen state; errorMessage holds the text of the last failure.
 */
data class AiRecommendedMenuUiState(
    val errorMessage: String? = null,
)
