/*
 * Empty callback passed as the delete confirm dialog's dismiss handler.
 */
package evvevan

object DeleteConfirmNoOp: () -> Unit {
   override fun invoke() {}
}
