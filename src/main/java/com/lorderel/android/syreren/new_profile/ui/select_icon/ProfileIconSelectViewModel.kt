/*
 * Fetches the profile icon list from the registration repository once, when the view model is
 * built, asking for icons sized by the profile_icon_size dimension, and exposes it as LiveData for
 * the icon picker. mappedIcons reorders the fetched list. iconItems pairs each icon with a
 * geometry, a background color and a flag telling whether it is the current selection. The
 * selection changes through setSelectedIcon or through the click listeners handed to the
 * controller.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon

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
import kotlinx.coroutines.launch
import app.formatting.combineTwo
import com.lorderel.android.syreren.R
import app.datetime.ResourceHelper

class ProfileIconSelectViewModel(
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel(), ProfileIconSelectController.IconClickListenerProvider {

    /**
     * Holds the last response body that arrived; it stays empty until the request in init returns
     * one.
     */
    private val geometryLiveData: MutableLiveData<SecureDravaZoIcons> = MutableLiveData()
    val mappedIcons: LiveData<List<SecureDravaZoIcon>> =
        geometryLiveData.map { icons ->
            // Female icons are placed after all others.
            icons.secure_body_profile_icons.sortedBy { it.gender == Gender.Female.value }
        }

    private val selectedIconLiveData: MutableLiveData<SecureDravaZoIcon?> =
        MutableLiveData(null)
    /**
     * Rebuilt when either source changes. An icon counts as selected only when its id matches the
     * selection's id. The list is null while the icons are null.
     */
    val iconItems: LiveData<List<ProfileIconSelectController.SelectableIcon>?> =
        combineTwo(mappedIcons, selectedIconLiveData) { icons, selectedIcon ->
            icons?.map {
                ProfileIconSelectController.SelectableIcon(
                    it,
                    createGeometry(),
                    selectedIcon != null && it.id == selectedIcon.id,
                    resourceUtil.getColor(R.color.icon_background)
                )
            }
        }

    init {
        apiRegistrationRepository.getSecureDravaZoIcons(buildGeometryParameters())
            .onEach {
                // A response with no body is dropped, so the list keeps its last value. postValue
                // is needed because flowOn runs this block on Dispatchers.IO.
                it.body()?.let { body -> geometryLiveData.postValue(body) }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * postValue applies asynchronously, so this can still return the previous selection right
     * after setSelectedIcon.
     */
    fun getSelectedIcon(): SecureDravaZoIcon? = selectedIconLiveData.value

    fun setSelectedIcon(icon: SecureDravaZoIcon?) {
        selectedIconLiveData.postValue(icon)
    }

    /**
     * Builds a square geometry whose sides both equal the profile_icon_size dimension. It is
     * called once per icon each time iconItems is rebuilt.
     */
    fun createGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder().size(
            SizeF(resourceUtil.getDimension(R.dimen.profile_icon_size), resourceUtil.getDimension(R.dimen.profile_icon_size))
        ).build()
    }

    override fun createClickListener(secureDravaZoIcon: SecureDravaZoIcon) =
        View.OnClickListener {
            viewModelScope.launch {
                // The selection is set at once on the main thread.
                selectedIconLiveData.value = secureDravaZoIcon
            }
        }

    /**
     * Uses the same square size as createGeometry and is sent with the icon request.
     */
    private fun buildGeometryParameters() =
        SecureDravaZoIcon::class.geometryParameters {
            size(SizeF(resourceUtil.getDimension(R.dimen.profile_icon_size), resourceUtil.getDimension(R.dimen.profile_icon_size)))
        }
}
