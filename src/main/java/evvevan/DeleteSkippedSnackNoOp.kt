/*
 * Empty callback passed as the skipped-snack delete dialog's dismiss handler.
 */
package evvevan

object DeleteSkippedSnackNoOp: () -> Unit {
   override fun invoke() {}
}
