package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import time.DateTime

/**
 * A [Function1] type which extracts the second value of the given [Pair] as a [DateTime].
 *
 */
internal object ExtractToFunction : Function1<Pair<*, DateTime?>, DateTime?> {
    fun extractTo(it: Pair<*, DateTime?>): DateTime? = it.second
    /**
     * Delegates to extractTo, so the object can be passed where a function type is expected.
     */
    override fun invoke( p1: Pair<*, DateTime?>): DateTime? = extractTo(p1)

}
