/*
 * Identity Int mapping: each input, e.g. 7, comes back unchanged.
 */
package app.dish.ui

private object IntToIntegerMapper : (Int) -> Int {
    override fun invoke(p1: Int) = p1
}
