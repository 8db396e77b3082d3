/*
 * Supplies the fragment's argument bundle on demand, throwing IllegalStateException naming the
 * fragment when arguments are null.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class RecipeFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return  result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
