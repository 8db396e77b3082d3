/*
 * Shows a dialog that lists every nutrition entry of one menu in a two-column grid. The menu id
 * comes in as a navigation argument and reaches the view model through an assisted factory. The
 * view model's flow of nutrition lists is collected while the view is at least started, and each
 * emission goes to the Epoxy controller, which rebuilds the grid items.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.datetime.ResourceHelper
import app.datetime.ViewPoolCache
import app.ui.LayoutIds
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.syreren.new_menu.databinding.FragmentAllNutritionsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import syreren.ui.GridSpacingItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import res.DimenIds

@AndroidEntryPoint
class AllNutritionsDialogFragment : Hilt_AllNutritionsDialogFragment(LayoutIds.fragmentAllNutritionsDialog) {
  private val binding: FragmentAllNutritionsDialogBinding by fragmentDataBinding()
  private val args: AllNutritionsDialogFragmentArgs by navArgs()
  /**
   * The view model is created lazily on first access in onViewCreated, by which time the injected
   * factory and the navigation args are available.
   */
  private val viewModel: AllNutritionsDialogViewModel by viewModels {
    AllNutritionsDialogViewModel.provideFactory(factory, args.menuId)
  }
  private val nutritionController = NutritionAllController()
  @Inject lateinit var resourceUtil: ResourceHelper
  @Inject lateinit var viewPool: ViewPoolCache
  @Inject lateinit var factory: AllNutritionsDialogViewModel.AssistedFactory

  override fun onStart() {
    super.onStart()
    // The dialog takes 98% of the screen width, so 1080px gives 1058.4, truncated to 1058, and the
    // height wraps its content. If the dialog is null, nothing is resized.
    var width = resources.displayMetrics.widthPixels * 0.98
    dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.state = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    val margin  = resourceUtil.getDimensionPixelSize(DimenIds.gridSpacing)
    // Attaches the recycled view pool that the injected cache returns for this fragment.
    binding.mRecyclerView.setRecycledViewPool(viewPool.getViewPool(this))
    binding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    binding.mRecyclerView.setController(nutritionController)
    // The last argument matches the span count of 2 given to the layout manager, so keep the two
    // in step if the column count changes.
    binding.mRecyclerView.addItemDecoration(
      GridSpacingItemDecoration.create(0, margin, 0, margin, 2))

    // flowWithLifecycle pauses collection when the view drops below STARTED and restarts it when
    // the view returns. Launching in the view lifecycle scope cancels it when the view is
    // destroyed.
    viewModel.nutritionsFlow
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach {
        // A null list is passed through as it is, and the controller then builds no items.
        nutritionController.setData(it)
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

}
