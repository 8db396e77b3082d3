/*
 * Loads sample family icons once, when the view model is created, and exposes one photo URL stream
 * for each family member for the info dialog. The init block requests the icons at a square size
 * taken from the primary dimension and stores the response body in one LiveData. Each of the four
 * public LiveData maps that shared value through an enum singleton that picks one member's sample.
 * buildPhotoGeometry uses the same dimension, so photos can be drawn at the requested size.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import res.DimenIds
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.data.model.SecureDravaZoIcons
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ForWhomCookInfoDialogViewModel constructor(
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel(){

    /**
     * Holds the latest response body and starts with no value, so the four mapped streams emit
     * nothing until the request returns.
     */
    private val secureIcons = MutableLiveData<SecureDravaZoIcons>()

    val fatherPhotoUrls: LiveData<PhotoUrls?> = secureIcons.map(FatherPhotoMapper.INSTANCE)
    val motherPhotoUrls: LiveData<PhotoUrls?> = secureIcons.map(MotherPhotoMapper.INSTANCE)
    val daughterPhotoUrls: LiveData<PhotoUrls?> = secureIcons.map(DaughterPhotoMapper.INSTANCE)
    val sonPhotoUrls: LiveData<PhotoUrls?> = secureIcons.map(SonPhotoMapper.INSTANCE)

    init {
        // flowOn moves only the upstream request to the IO dispatcher, while onEach runs in the
        // collector's context from viewModelScope, on the main thread that setting value needs.
        // The collection is cancelled when the view model is cleared.
        apiRegistrationRepository.getSecureDravaZoIcons(buildGeometryParameters()).flowOn(Dispatchers.IO).onEach {
            secureIcons.value = it.body()
        }.launchIn(viewModelScope)
    }

    /**
     * Width and height both come from dimenPrimary, so the requested icons are square.
     */
    private fun buildGeometryParameters() = SecureDravaZoIcon::class.geometryParameters {
        size(
            SizeF(
                resourceUtil.getDimension(DimenIds.dimenPrimary),
                resourceUtil.getDimension(DimenIds.dimenPrimary)
            )
        )
    }

    fun buildPhotoGeometry() =
        KinuPhotoGeometry.Builder()
            .size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.dimenPrimary),
                    resourceUtil.getDimension(DimenIds.dimenPrimary)
                )
            )
            .build()

    /**
     * Returns null when that sample is absent, so a missing member leaves the other three streams
     * unaffected.
     */
    private enum class FatherPhotoMapper : Function1<SecureDravaZoIcons, PhotoUrls?> {
        INSTANCE;

        override fun invoke(icons: SecureDravaZoIcons): PhotoUrls? {
            return icons.fatherSample?.photo_urls
        }
    }

    private enum class MotherPhotoMapper : Function1<SecureDravaZoIcons, PhotoUrls?> {
        INSTANCE;

        override fun invoke(icons: SecureDravaZoIcons): PhotoUrls? {
            return icons.motherSample?.photo_urls
        }
    }

    private enum class DaughterPhotoMapper : Function1<SecureDravaZoIcons, PhotoUrls?> {
        INSTANCE;

        override fun invoke(icons: SecureDravaZoIcons): PhotoUrls? {
            return icons.daughterSample?.photo_urls
        }
    }

    private enum class SonPhotoMapper : Function1<SecureDravaZoIcons, PhotoUrls?> {
        INSTANCE;

        override fun invoke(icons: SecureDravaZoIcons): PhotoUrls? {
            return icons.sonSample?.photo_urls
        }
    }
}
