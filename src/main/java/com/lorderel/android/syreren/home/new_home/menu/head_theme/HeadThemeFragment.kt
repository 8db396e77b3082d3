/*
 * Hosts a Compose head-theme screen inside a Fragment. The composition collects categoriesState
 * from HeadThemeViewModel and draws nothing until that state is non-null. Tapping a theme sends an
 * analytics event with its themeId and then navigates to the condition-recipe screen for that
 * theme. The recipe type is ALL and the call is not coming from tabering. Back pops the nav stack,
 * and every resume logs a screen view.
 */
package com.lorderel.android.syreren.home.new_home.menu.head_theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.dietary.HeadThemeScreen
import app.links.findNavController
import app.links.navigateToConditionRecipe
import javax.inject.Inject

@AndroidEntryPoint
class HeadThemeFragment : Hilt_HeadThemeFragment() {

    private val viewModel: HeadThemeViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // follows the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This result is handled as nullable: when it is null, theme clicks still send
                // analytics but neither navigate nor pop back.
                val navController = findNavController()
                val uiState = viewModel.categoriesState.collectAsState().value
                MaterialTheme {
                    // Null is the stateIn initial value, so the screen stays blank until the first
                    // mapped state arrives.
                    if (uiState == null) return@MaterialTheme

                    HeadThemeScreen(
                        onClickTheme = { headTheme ->
                            analytics.sendHeadThemeEvent(headTheme.themeId)
                            navController?.let {
                                it.navigateToConditionRecipe(
                                    context = context,
                                    isFromTabering = false,
                                    conditionRecipeType = ConditionRecipeType.ALL,
                                    themeId = headTheme.themeId,
                                    themeTitle = headTheme.title
                                )
                            }
                        },
                        uiState = uiState,
                        onBackClick = { navController?.popBackStack() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a theme's recipe screen logs this view again.
        analytics.sendScreenView(null, HeadThemeFragment::class.java.simpleName)
    }
}
