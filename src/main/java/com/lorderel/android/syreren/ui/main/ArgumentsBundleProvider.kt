/*
 * Returns the fragment's arguments bundle each time it is called, and throws IllegalStateException
 * if the fragment has no arguments.
 */
package com.lorderel.android.syreren.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
