/*
 * Shows a detail dialog whose layout is data-bound to DetailDialogViewModel, which supplies the
 * title and point texts. Both the button and the icon close the dialog. After the view is created,
 * the dialog window is resized to a fraction of the screen and its background is made transparent.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.R
import app.databinding.DietaryConcernDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding

@AndroidEntryPoint
class DetailDialog : Hilt_DetailDialog(R.layout.dialog_detail) {

    private val binding: DietaryConcernDetailBinding by fragmentDataBinding()

    private val viewModel: DetailDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding needs a lifecycle owner so LiveData expressions in the layout observe and
        // refresh; the view lifecycle stops those observers when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.button.setOnClickListener {
            dismiss()
        }
        binding.icon.setOnClickListener {
            dismiss()
        }

        // Size the dialog to 80% of the screen in both directions
        val params = dialog?.window?.attributes
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 by 2400 pixel display gives 864 by 1920; toInt truncates any
        // fraction.
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        val height = (displayMetrics.heightPixels * 0.8).toInt()

        params?.width = width
        params?.height = height

        // The attributes must be assigned back for the new size to take effect; if the dialog or
        // its window is null, every step here is skipped without error.
        dialog?.window?.attributes = params

        // Set the background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
