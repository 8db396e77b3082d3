/*
 * Shared String callback that ignores its argument and does nothing.
 */
package app.analysis

private object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
