/*
 * Builds the Epoxy models for the profile icon grid: a full-width header followed by one cell per
 * icon, each wired to the click listener that the callbacks supply for that icon.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.syreren.registration.ForWhomCookIconModel_
import com.lorderel.android.syreren.registration.ProfileIconSelectHeaderModel_

class ProfileIconSelectController(
    val listener: IconSelectCallbacks
) : TypedEpoxyController<List<ProfileIconSelectController.ProfileIcon>>() {

    override fun buildModels(data: List<ProfileIcon>?) {
        // The header spans the whole row of the three-column grid.
        `ProfileIconSelectHeaderModel_`()
            .id("header")
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)

        // A null list renders only the header.
        data?.forEach { item ->
            `ForWhomCookIconModel_`()
                .id(item.id)
                .icon(item)
                .onClickListener(listener.clickListenerFor(item.secureDravaZoIcon))
                .addTo(this)
        }
    }

    data class ProfileIcon(
        val secureDravaZoIcon: SecureDravaZoIcon,
        val photoGeometry: KinuPhotoGeometry,
        private val isSelected: Boolean,
    ) {

        /**
         * The selection flag is part of the id, so toggling selection gives the cell a new id and
         * Epoxy treats it as a different item.
         */
        val id = "${secureDravaZoIcon.id}-$isSelected"

        /**
         * Selected icons get a fixed highlight color, and the others stay transparent.
         */
        val highlightColor get() = if (isSelected) Color.parseColor("#FC962D") else Color.TRANSPARENT
    }

    interface IconSelectCallbacks {

        fun clickListenerFor(icon: SecureDravaZoIcon): View.OnClickListener
    }
}
