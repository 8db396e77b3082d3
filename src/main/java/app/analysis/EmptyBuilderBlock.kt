package app.analysis

import a4.i_2

/**
 * No-op builder block.
 */
internal object EmptyBuilderBlock :
    Function1<i_2.a_2, Unit> {
    /**
     * Applies no settings; the request builder is passed on unchanged.
     */
    override fun invoke(requestBuilder: i_2.a_2): Unit = Unit
}
