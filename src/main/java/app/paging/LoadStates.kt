/*
 * Reports a paging load as loading only while refresh is Loading.
 */
package app.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Append or prepend loading still returns false.
 */
fun CombinedLoadStates.isLoading(): Boolean = refresh is LoadState.Loading
