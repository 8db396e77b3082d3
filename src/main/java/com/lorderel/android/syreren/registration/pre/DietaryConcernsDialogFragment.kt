/*
 * Shows dietary concern groups in a dialog. The view model's LiveData feeds an Epoxy controller,
 * and the controller's adapter drives a vertical RecyclerView. Tapping the header text pops the
 * navigation back stack to close the dialog.
 */
package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerLabelBinding as DialogDietaryConcernsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.syreren.R

@AndroidEntryPoint
class DietaryConcernsDialogFragment : Hilt_DietaryConcernsDialogFragment(R.layout.dialog_dietary_concerns) {

    private val binding by fragmentDataBinding<DialogDietaryConcernsBinding>()
    private val viewModel by viewModels<DietaryConcernsDialogViewModel>()

    override fun onStart() {
        super.onStart()
        // Dialog takes 90% of the screen in both directions
        val widthAndHeight = resources.displayMetrics
            .let { (it.widthPixels * 0.9).toInt() to (it.heightPixels * 0.9).toInt() }
        // The window exists only from onStart onward, so sizing happens here. For example, a
        // 1080x1920 screen gives a 972x1728 dialog. Sizing is skipped when there is no dialog.
        dialog?.window?.setLayout(widthAndHeight.first, widthAndHeight.second)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = DietaryConcernsDialogController()
        binding.itemList.adapter = controller.adapter
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.itemList.adapter = controller.adapter
        // Observing with viewLifecycleOwner ties updates to the view. The initial null value is
        // skipped, so the list stays empty until a response arrives.
        viewModel.groupsData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            controller.setData(it)
        })
        binding.headerText.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
