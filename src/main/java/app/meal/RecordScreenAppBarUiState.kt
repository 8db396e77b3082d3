/*
 * Bundles the app bar's profile photo and its geometry, its title, and flags for the previous and
 * next month icons.
 */
package app.meal

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls

data class RecordScreenAppBarUiState(
    val profilePhotoUrls: PhotoUrls?,
    val profilePhotoGeometry: KinuPhotoGeometry,
    val title: String,
    val shouldShowPreviousMonthIcon: Boolean,
    val shouldShowNextMonthIcon: Boolean,
)
