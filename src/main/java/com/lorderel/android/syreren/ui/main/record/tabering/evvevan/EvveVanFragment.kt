/*
 * Hosts the screen as a Compose view inside a Hilt-injected fragment. It owns both view models and
 * the analytics helper, which the action classes reach through this fragment. It also hands itself
 * and its ComposeView to the content.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme2.AppTheme

@AndroidEntryPoint
class EvveVanFragment : Hilt_EvveVanFragment() {

    /**
     * The viewModels() delegate scopes both view models to this fragment, so they survive view
     * recreation.
     */
    internal val evveVanViewModel: EvveVanViewModel by viewModels()
    internal val allNutritionViewModel: AllNutritionBottomSheetViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, not when the view
            // is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    EvveVanContent(this@EvveVanFragment, this@apply)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs another display and screen view.
        analytics.sendTaberingDisplay("tabering_evvevan")
        analytics.sendScreenView(null, EvveVanFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the fragment lifecycle rather than the view lifecycle, so the view model gets
        // events spanning view recreation.
        lifecycle.addObserver(evveVanViewModel)
    }
}
