package sleep.usecase

/**
 * Outcome of BrireBexValidator.validate: Failure carries the message shown in the edit dialog.
 */
sealed class ValidationResult {
    object Success : ValidationResult()

    data class Failure(val errorMessage: String) : ValidationResult()
}
