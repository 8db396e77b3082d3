/*
 * Handles a theme choice and supplies the data for the theme list. selectTheme sends a mute
 * command on viewModelScope, saves the chosen id through the preferences helper, and then
 * navigates using the resource helper. The groups flow comes from the common repository and is
 * collected by the fragment.
 */
package com.lorderel.android.syreren.study_theme.select_theme

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.links.navigateToDietaryConcernPage as navigateToUrlResourceM
import playback.PlaybackCommand
import playback.PlaybackController
import app.theme.model.DietaryConcernPreferences
import app.datetime.ResourceHelper

@HiltViewModel
class SelectThemeViewModel @Inject constructor(
    private val commonRepository: ApiCommonRepository,
    private val spf: DietaryConcernPreferences,
    private val dispatcher: PlaybackController,
    private val resourceUtil: ResourceHelper

) : ViewModel() {
    fun selectTheme(v: View, themeId: Int) {
        // The mute command runs in its own coroutine, so saving the id and navigating do not wait
        // for it.
        viewModelScope.launch {
            dispatcher.sendCommand(PlaybackCommand.MUTE)
        }
        spf.saveDietaryConcernId(v.context, themeId)
        v.findNavController().navigateToUrlResourceM(resourceUtil)
    }

    /**
     * The flow is created once when the ViewModel is constructed, so every collection of it uses
     * this same flow object.
     */
    val dietaryConcernGroupsFlow = commonRepository.getDietaryConcernGroups()
}
