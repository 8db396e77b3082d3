/*
 * Holds the state of the screen for choosing who is cooked for: a sound flag, a nickname picked by
 * index from NickNames, and a chosen profile icon. Each piece of state sits in a private
 * MutableLiveData exposed read-only, and the icon, visibility, label and hint values are derived
 * through lambdas or small mapper singletons. Sound and nickname clicks are reported to analytics
 * before the state changes. As a lifecycle observer it asks the playback controller to prepare,
 * and provideFactory passes in the initial sound flag.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.util.SizeF
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import app.ui.models.DrawableIds
import app.ui.models.StringIds
import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.launch
import playback.PlaybackCommand
import playback.PlaybackController
import res.DimenIds

class ForWhomCookViewModel constructor(
    prevIsMute: Boolean,
    private val analytics: FirebaseAnalyticsHelper,
    private val dispatcher: PlaybackController,
    private val resourceUtil: ResourceHelper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts from the prevIsMute argument and is never null, which the !! in toggleSound relies
     * on.
     */
    private val soundEnabledState = MutableLiveData(prevIsMute)

    val soundEnabled: LiveData<Boolean> = soundEnabledState

    /**
     * true maps to the muted icon and false to the unmuted one.
     */
    val soundIcon: LiveData<Int> = soundEnabled.map(SoundIconMapper.INSTANCE)

    private val selectedProfileIconState = MutableLiveData<SecureDravaZoIcon?>(null)

    val selectedProfileIcon: LiveData<SecureDravaZoIcon?> = selectedProfileIconState

    /**
     * VISIBLE while no icon has been chosen and GONE afterwards, because selectProfileIcon never
     * stores null.
     */
    val profileIconVisibility: LiveData<Int> = selectedProfileIcon.map(IconVisibilityMapper.INSTANCE)

    private val selectedNickNameState = MutableLiveData<NickNames?>(null)

    val selectedNickName: NickNames? get() = selectedNickNameState.value

    /**
     * Shows the chosen nickname's value, or the default nickname string while none is chosen or
     * when that value is null.
     */
    val nickNameLabel: LiveData<String?> = selectedNickNameState.map {
        it?.value ?: resourceUtil.getString(StringIds.defaultNickName)
    }

    /**
     * Carries the hint text only until a nickname is chosen, then becomes null.
     */
    private val nickNameHint = selectedNickNameState.map {
        when (it) {
            null -> resourceUtil.getString(StringIds.nickNameHint)
            else -> null
        }
    }

    val nickNameHintValue = nickNameHint.map(PassThroughMapper.INSTANCE)
    /**
     * True once a nickname is chosen, since the hint is then null. Before that, it depends on
     * whether the hint string is blank.
     */
    val nickNameHintEmpty = nickNameHintValue.map(BlankCheckMapper.INSTANCE)

    fun reset() {

    }

    fun buildPhotoGeometry() =
        KinuPhotoGeometry.Builder()
            .size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.profileIconSize),
                    resourceUtil.getDimension(DimenIds.profileIconSize)
                )
            )
            .build()

    fun toggleSound() {
        analytics.sendRegistrationFlowClickV3(
            "sound_buton_in_onboarding_flow"
        )
        // For example, true becomes false, which switches soundIcon to the unmuted icon.
        soundEnabledState.value = !soundEnabledState.value!!
    }

    fun selectNickName(index: Int) {
        analytics.sendRegistrationFlowClickV3(
            "select_who_eats_done_button"
        )
        // The index must lie in 0 until NickNames.values().size. Any other value throws, after the
        // analytics event has already been sent.
        selectedNickNameState.value = NickNames.values()[index]
    }

    fun selectProfileIcon(icon: SecureDravaZoIcon?) {
        // Null is ignored, so a chosen icon can be replaced here but never cleared.
        if (icon == null) {
            return
        }
        selectedProfileIconState.value = icon
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs only if this object was added as an observer to a lifecycle. The inner launch is a
        // child of viewModelScope, so the prepare command is cancelled along with the view model.
        viewModelScope.launch {
            launch {
                dispatcher.sendCommand(PlaybackCommand.PREPARE)
            }
        }
    }

    interface AssistedFactory {
        fun create(prevIsMute: Boolean): ForWhomCookViewModel
    }

    @Suppress("UNCHECKED_CAST")
    companion object {

        /**
         * Pairs the assisted factory with the initial sound flag so that ViewModelProvider can
         * build this view model.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            prevIsMute: Boolean
        ): ViewModelProvider.Factory = ModelFactory(assistedFactory, prevIsMute)

        private class ModelFactory constructor(
            private val assistedFactory: AssistedFactory,
            private val prevIsMute: Boolean
        ) : ViewModelProvider.Factory {
            // Ignores modelClass and always builds ForWhomCookViewModel. Because the cast is
            // unchecked, a request for any other class fails only where the caller uses the
            // result.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(prevIsMute) as T
            }
        }
    }

    private enum class SoundIconMapper : Function1<Boolean, Int> {
        INSTANCE;

        override fun invoke(input: Boolean): Int {
            return when (input) {
                true -> DrawableIds.mutedIcon
                else -> DrawableIds.unmutedIcon
            }
        }
    }

    private enum class IconVisibilityMapper : Function1<SecureDravaZoIcon?, Int> {
        INSTANCE;

        override fun invoke(input: SecureDravaZoIcon?): Int {
            return when (input) {
                null -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private enum class BlankCheckMapper : Function1<String?, Boolean> {
        INSTANCE;

        override fun invoke(input: String?): Boolean {
            // Treats null and whitespace-only strings alike; for example, " " gives true.
            return input == null || input.isBlank()
        }
    }

    private enum class PassThroughMapper : Function1<String?, String?> {
        INSTANCE;

        override fun invoke(input: String?) = input
    }
}
