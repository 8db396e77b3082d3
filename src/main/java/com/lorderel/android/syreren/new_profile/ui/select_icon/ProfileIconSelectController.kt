/*
 * Builds a grid of selectable profile icons behind a header, with one model per icon in the given
 * order. Each SelectableIcon carries its own selection state and colour. The listener provider
 * supplies a click listener for each icon on every build.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.SecureDravaZoIcon
import ui.epoxy.models.ForWhomCookIconBindingModel as ForWhomCookIconBindingModel_
import ui.epoxy.models.ProfileIconSelectHeaderBindingModel as ProfileIconSelectHeaderBindingModel_

class ProfileIconSelectController(
    val listener: IconClickListenerProvider,
) : TypedEpoxyController<List<ProfileIconSelectController.SelectableIcon>>() {

    data class SelectableIcon(
        val secureDravaZoIcon: SecureDravaZoIcon,
        val photoGeometry: KinuPhotoGeometry,
        val isSelected: Boolean,
        @ColorInt private val selectedColor: Int,
    ) {
        /**
         * The key changes with selection: icon id 7 gives "7-true" when selected and "7-false"
         * when not, so toggling an icon yields a new model key.
         */
        val itemId = "${secureDravaZoIcon.id}-$isSelected"

        // Selected color only while selected, transparent otherwise
        @get:ColorInt
        val displayColor: Int get() = if (isSelected) selectedColor else Color.TRANSPARENT
    }

    interface IconClickListenerProvider {
        fun createClickListener(icon: SecureDravaZoIcon): View.OnClickListener
    }

    override fun buildModels(data: List<SelectableIcon>?) {
        // The header always spans 3 columns, and the lambda ignores the span count, position and
        // item count it is given.
        ProfileIconSelectHeaderBindingModel_()
            .key("header")
            .spanSizeOverride { totalSpanCount, position, itemCount -> 3 }
            .addTo(this)
        // icons
        data?.forEach { selectableIcon ->
            ForWhomCookIconBindingModel_()
                .modelKey(selectableIcon.itemId)
                .icon(selectableIcon)
                .onClick(listener.createClickListener(selectableIcon.secureDravaZoIcon))
                .addTo(this)
        }
    }
}
