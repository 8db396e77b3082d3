package com.lorderel.android.util

object NavigationConstants {
    /**
     * No earlier destination: SearchResultFragment then returns to its default destination.
     */
    const val DEFAULT_DESTINATION_ID = -1
}
