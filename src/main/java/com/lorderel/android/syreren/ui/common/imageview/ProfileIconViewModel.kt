/*
 * Supplies the photo URLs and the square size for a profile icon. URLs pushed in by the view win,
 * and until one arrives the current user's own icon URLs are used. Properties initialise top to
 * bottom, so the combined LiveData exists before init asks the repository to fetch.
 */
package com.lorderel.android.syreren.ui.common.imageview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import javax.inject.Inject
import app.formatting.combineTwo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import res.DimenIds
import app.datetime.ResourceHelper

class ProfileIconViewModel @Inject constructor(
    userRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    private val subscriptions = CompositeDisposable()

    /**
     * The geometry is a square whose side is the profileIconSize dimension resource.
     */
    fun buildIconGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder()
            .square(resourceUtil.getDimension(DimenIds.profileIconSize))
            .build()
    }

    // Dispaly  a icon photoUrls
    // Cache current user
    private val me = userRepository.me
    private val photoUrls: MutableLiveData<PhotoUrls?> = MutableLiveData()
    /**
     * Re-evaluated when either source changes. A non-null pushed value is returned as is;
     * otherwise the chain through the current user yields null if any link is missing.
     */
    val iconPhotoUrls: LiveData<PhotoUrls?> =
        combineTwo(photoUrls, me) { callingPhotoUrls, currentMe ->
            val updatedPhotoUrls = callingPhotoUrls
            if (updatedPhotoUrls != null) return@combineTwo updatedPhotoUrls
            currentMe?.user?.currentDravaZo?.icon?.photoUrls
        }

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    init {
        userRepository.fetch()
    }

    /**
     * Setting value must happen on the main thread, and each call replaces the URLs set before it.
     */
    fun updatePhotoUrls(photoUrls: PhotoUrls) {
        this.photoUrls.value = photoUrls
    }
}
