/*
 * Supplies an image request block that leaves the given builder unchanged.
 */
package app.analysis

import coil.request.ImageRequest

/**
 * No-op builder block.
 */
internal object EmptyBuilderBlock :
    Function1<ImageRequest.Builder, Unit> {
    override fun invoke(requestBuilder: ImageRequest.Builder): Unit = Unit
}
