/*
 * Holds the mute state and the description text for the video screen. Mute starts from a value the
 * fragment passes through the assisted factory and flips on each toggleSound call. That state
 * drives muteIcon, which maps true to the sound-off drawable and false to the sound-on one. The
 * description is built once at construction, with the marker phrase coloured.
 */
package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.ui.models.DrawableIds
import app.ui.models.StringIds
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.ResourceHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import res.ColorIds

class ThanksFromNutritionistViewModel @AssistedInject constructor(
    @Assisted initialMuteState: Boolean,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
): ViewModel() {

    private val _muted: MutableLiveData<Boolean> = MutableLiveData<Boolean>(initialMuteState)
    val muted = _muted as LiveData<Boolean>
    val muteIcon = muted.map {
        if (it) DrawableIds.soundOffIcon else DrawableIds.soundOnIcon
    }

    // Highlights the profile notice inside the description text.
    val description: SpannableStringBuilder = SpannableStringBuilder().apply {
        // The resource text is split around the marker phrase, and the phrase is re-appended
        // between the two parts so a span can be set on it. Before is the length after the first
        // part, so the span covers before up to before plus the phrase length. For a resource "A"
        // + phrase + "B", the text is unchanged and only the phrase is coloured.
        val _description = resourceUtil.getString(StringIds.thanksDescription).split("プロフィールはいつでも変更できます。")
        append(_description[0])
        val before = length
        val des = "プロフィールはいつでも変更できます。"
        append(des)
        append(_description[1])
        setSpan(ForegroundColorSpan(resourceUtil.getColor(ColorIds.highlight)), before, before + des.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun toggleSound() {
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        // The !! relies on _muted holding a value, which holds because it is seeded with a
        // non-null Boolean.
        _muted.value = !_muted.value!!
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(muted: Boolean): ThanksFromNutritionistViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory; the requested class is ignored
         * and the cast is unchecked, so this factory fits only this view model.
         */
        fun provideFactory(assistedFactory: ThanksFromNutritionistViewModel.AssistedFactory, muted: Boolean): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(muted) as T
                }
            }
        }
    }
}
