/*
 * Bare pair of floats that backs the until and contains extensions.
 */
package com.lorderel.android.data.extensions

data class UntilFloatRange(val from: Float, val to: Float)
