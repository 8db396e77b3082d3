/*
 * Swaps a frame layout's children for a loading indicator and back by toggling their visibility
 * and that of loadingView.
 */
package com.lorderel.android.syreren.ui.common

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children

class LoadingFrameLayout : FrameLayout {

    private lateinit var loadingView: View

    protected constructor() : super(null)

    fun setIsLoading(isLoading: Boolean) = when (isLoading) {
        true -> {

            // Children are hidden first, so loadingView stays visible even when it is one of them.
            children.forEach { child ->
                child.visibility = View.GONE
            }
            loadingView.visibility = View.VISIBLE
        }
        false -> {
            children.forEach { child ->
                child.visibility = View.VISIBLE
            }
            loadingView.visibility = View.GONE
        }
    }
}
