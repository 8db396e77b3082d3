package flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * A flow whose collectors run the upstream flow again each time [refresh] is called.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RefreshableFlow<T> private constructor(
    internal val trigger: MutableStateFlow<Int>,
    upstream: Flow<T>
) : Flow<T> by trigger.flatMapLatest({ upstream }) {
    constructor(upstream: Flow<T>) : this(MutableStateFlow(0), upstream)
}

fun <T> Flow<T>.refreshable(): RefreshableFlow<T> = RefreshableFlow(this)

fun <T> RefreshableFlow<T>.refresh() {
    trigger.update { it + 1 }
}
