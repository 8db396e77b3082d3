/*
 * Loads profile icons from the registration repository and sorts them so female icons come last.
 * It then exposes them as list items, each with a square photo geometry and a selected flag. The
 * init block starts the fetch as soon as the ViewModel is created. A non-null response body goes
 * into iconsLiveData, passes through the sort transform, and is combined with selectedIconData to
 * build the item list. Selection changes through setSelectedIcon or through the click listeners
 * handed to the controller, and both paths write selectedIconData.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.util.SizeF
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.data.model.SecureDravaZoIcons
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import res.DimenIds
import app.formatting.combineTwo
import app.datetime.ResourceHelper

class ProfileIconSelectViewModel(
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel(),
    ProfileIconSelectController.IconSelectCallbacks {

    private val iconsLiveData = MutableLiveData<SecureDravaZoIcons>()

    private val sortedIconsLiveData: LiveData<List<SecureDravaZoIcon>> = iconsLiveData.map(
        SortedIconsTransform::sortIcons
    )

    private val selectedIconData = MutableLiveData<SecureDravaZoIcon?>(null)

    /**
     * A null sorted list gives a null item list. isSelected compares ids, so a different object
     * with the same id as the selection still counts as selected.
     */
    private val iconItemsLiveData: LiveData<List<ProfileIconSelectController.ProfileIcon>?> =
        combineTwo(
            sortedIconsLiveData,
            selectedIconData
        ) { secureDravaZoIcons, selectedIcon ->
            secureDravaZoIcons?.map { it ->
                ProfileIconSelectController.ProfileIcon(
                    secureDravaZoIcon = it,
                    photoGeometry = createPhotoGeometry(),
                    isSelected = selectedIcon != null && it.id == selectedIcon.id
                )
            }
        }

    init {
        // Responses with a null body are skipped, so any icons already shown stay in place. flowOn
        // moves only the upstream request to IO, and onEach runs on viewModelScope's main
        // dispatcher, where setting a LiveData value is allowed. Collection stops when the
        // ViewModel is cleared.
        apiRegistrationRepository.getSecureDravaZoIcons(
                geometries = buildIconGeometry()
            )
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                result.body()?.let { icons ->
                    iconsLiveData.value = icons
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Requests the icons at the same iconSize by iconSize square that createPhotoGeometry uses for
     * display.
     */
    private fun buildIconGeometry() =
        SecureDravaZoIcon::class.geometryParameters {
            size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.iconSize),
                    resourceUtil.getDimension(DimenIds.iconSize)
                )
            )
        }

    fun getIconItems(): LiveData<List<ProfileIconSelectController.ProfileIcon>?> =
        iconItemsLiveData

    /**
     * Builds a fresh geometry on every call, so each list item gets its own instance of the same
     * square size.
     */
    fun createPhotoGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder()
            .size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.iconSize),
                    resourceUtil.getDimension(DimenIds.iconSize)
                )
            )
            .build()
    }

    fun getSelectedIcon() : SecureDravaZoIcon? {
        return selectedIconData.value
    }

    /**
     * Passing null clears the selection, so no item is marked selected.
     */
    fun setSelectedIcon(icon: SecureDravaZoIcon?) {
        selectedIconData.value = icon
    }

    /**
     * A click replaces any earlier selection, and clicking the already selected icon keeps it
     * selected instead of clearing it.
     */
    private fun onIconClicked(secureDravaZoIcon: SecureDravaZoIcon, view: View) {
        selectedIconData.value = secureDravaZoIcon
    }

    override fun clickListenerFor(secureDravaZoIcon: SecureDravaZoIcon) = View.OnClickListener { view ->
        onIconClicked(secureDravaZoIcon, view)
    }

    private object SortedIconsTransform {

        fun sortIcons(icons: SecureDravaZoIcons): List<SecureDravaZoIcon> {
            return icons.secure_body_profile_icons.sortedWith(IconGenderComparator())
        }

        // Orders female icons after all others
        private class IconGenderComparator : Comparator<SecureDravaZoIcon> {
            override fun compare(o1: SecureDravaZoIcon, o2: SecureDravaZoIcon): Int {
                // compareValues puts false before true, so icons that are not female sort first.
                // Because sortedWith is stable, icons keep their server order within each group,
                // for example [F1, M1, F2, M2] becomes [M1, M2, F1, F2].
                return compareValues(
                    o1.gender == Gender.Female.value,
                    o2.gender == Gender.Female.value
                )
            }
        }
    }
}
