/*
 * List callback that ignores whatever list it is given.
 */
package app.dish.ui

private object NoOpListConsumer : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) {}
}
