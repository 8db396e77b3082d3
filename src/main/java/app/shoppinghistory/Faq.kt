/*
 * Holds one FAQ entry's question, answer, expanded flag and position, with a companion helper that
 * builds a changed copy from nullable overrides.
 */
package app.shoppinghistory

data class Faq(
  val question: String,
  val answer: String,
  val isExpanded: Boolean = false,
  val position: Int = 1,
) {
    companion object {
        // null でない引数の値だけを差し替えた Faq を返す
        fun copy(faq: Faq, question: String? = null, answer: String? = null, isExpanded: Boolean? = null, position: Int? = null): Faq {
            return Faq(question ?: faq.question, answer ?: faq.answer, isExpanded ?: faq.isExpanded, position ?: faq.position)
        }
    }
}
