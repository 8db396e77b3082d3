package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.soywiz.klock.DateTimeTz

/**
 * A [Function1] type which extracts the second value of the given [Pair] as a [DateTimeTz].
 *
 */
internal object ExtractToFunction : Function1<Pair<*, DateTimeTz?>, DateTimeTz?> {
    fun extractTo(it: Pair<*, DateTimeTz?>): DateTimeTz? = it.second
    /**
     * Delegates to extractTo, so the object can be passed where a function type is expected.
     */
    override fun invoke( p1: Pair<*, DateTimeTz?>): DateTimeTz? = extractTo(p1)

}
