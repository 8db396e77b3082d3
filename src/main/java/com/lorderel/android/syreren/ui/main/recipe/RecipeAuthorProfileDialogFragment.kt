/*
 * Shows a recipe author's profile in an alert dialog with one close button that only dismisses it.
 * The data-bound layout is filled from the navigation arguments before the dialog is built. It
 * gets the author, a square photo geometry sized from a dimension resource, and the photo index
 * visibility.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.lorderel.android.data.model.KinuPhotoGeometry
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.RecipeAuthorBinding
import javax.inject.Inject
import res.AppStrings
import res.DimenIds
import app.datetime.ResourceHelper

@AndroidEntryPoint
class RecipeAuthorProfileDialogFragment : Hilt_RecipeAuthorProfileDialogFragment() {
    companion object {
        val TAG = "javaClass"
    }

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private val navArgs by navArgs<RecipeAuthorProfileDialogFragmentArgs>()
    private lateinit var binding: RecipeAuthorBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent and not attached, because the dialog takes the
        // root view through setView.
        binding = RecipeAuthorBinding.inflate(LayoutInflater.from(activity),null,false).apply {
            setAuthor(navArgs.recipeAuthor)
            setGeometry(KinuPhotoGeometry.Builder()
                .square(resourceUtil.getDimension(DimenIds.authorIconSize))
                .build())
            // Basic authors get no photo index, and the view is GONE so it takes no space.
            setPhotoIndex(if (navArgs.isBasic) View.GONE else View.VISIBLE)
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root)
            .setNegativeButton(AppStrings.close,null)
            .create()
    }
}
