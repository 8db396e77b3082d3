/*
 * Turns a picked image into JPEG bytes and sends them, with the current draft's evvevan id, either
 * as a new dish or as a replacement photo for one draft meal record. Each public entry point runs
 * a single coroutine in appIOScope with the same steps: decode the Uri, shrink it so neither side
 * exceeds 1280, compress it, read the draft id, then call the dependency. The dependency's onStart
 * and completion callbacks flip submittingState, which the UI observes through submitting.
 * Decoding errors are logged and reported, then the coroutine ends without calling onComplete.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import com.lorderel.android.syreren.database.entity.DraftEvvevanMealEntityType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import app.evvevan.DraftEvveVanLoader
import app.evvevan.EvveVanDishPoster
import app.evvevan.EvvevanDraftSyncer
import java.io.ByteArrayOutputStream
import kotlin.math.min

class EvveVanRecordDishByPictureViewModel(
    private val changeEvveVanMealPhoto: EvvevanDraftSyncer,
    private val getDraftEvveVan: DraftEvveVanLoader,
    private val postEvveVanDishes: EvveVanDishPoster,
    private val appIOScope: CoroutineScope,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set to true by a dependency's onStart and back to false in its completion lambda, just
     * before the caller's onComplete runs.
     */
    private val submittingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> get() = submittingState

    /**
     * Any Exception from decoding, scaling or compressing becomes null, which both callers treat
     * as a signal to stop.
     */
    private fun compressPhotoOrNull(context: Context, uri: Uri): ByteArray? = try {
        compressPhoto(context, uri)
    } catch (e: Exception) {
        Logger.d(e)
        analytics.sendExceptionNonFatal(e)
        null
    }

    private fun compressPhoto(context: Context, uri: Uri): ByteArray {
        // API 28 and up uses ImageDecoder; older versions fall back to the deprecated MediaStore
        // call.
        val bmp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION") MediaStore.Images.Media.getBitmap(
                context.contentResolver, uri
            )
        }
        val maxWidth = 1280
        val maxHeight = 1280
        val resizedBmp = scaleBitmap(bmp, maxWidth, maxHeight)

        val out = ByteArrayOutputStream()
        // JPEG at quality 50 is applied even when the bitmap was not resized.
        resizedBmp.compress(Bitmap.CompressFormat.JPEG, 50, out)
        return out.toByteArray()
    }

    private fun scaleBitmap(source: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height

        // 如果圖片尺寸小於最大限制，則直接返回，不進行縮放
        if (sourceWidth <= maxWidth && sourceHeight <= maxHeight) {
            // Returns the same Bitmap object, not a copy.
            return source
        }

        // 計算縮放比例
        val scaleWidth = maxWidth.toFloat() / sourceWidth
        val scaleHeight = maxHeight.toFloat() / sourceHeight
        // 兩個ratio有一個大過1的就會有一邊可以剛好符合, 其他邊縮小會比較小, 這樣才不會超過
        val scaleRatio = min(scaleWidth, scaleHeight)

        // 根據縮放比例計算新的寬度和高度
        val newWidth = (sourceWidth * scaleRatio).toInt()
        val newHeight = (sourceHeight * scaleRatio).toInt()

        // For example, a 4000x3000 image gives scales of 0.32 and about 0.427. The smaller scale,
        // 0.32, yields 1280x960. toInt truncates, so a side may land a pixel under the exact
        // product but never over the limit.
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true)
    }

    /**
     * Only forwards the exception to analytics; nothing is written to Logger here.
     */
    fun reportException(exception: Exception) {
        analytics.sendExceptionNonFatal(exception)
    }

    fun postPictureMeal(context: Context?, uri: Uri, onComplete: () -> Unit) {
        // A null context drops the request silently, and onComplete is never called.
        context ?: return
        // Decoding, compressing and the upload all run in appIOScope, off the calling thread.
        appIOScope.launch {
            val imageBytes = compressPhotoOrNull(context, uri) ?: return@launch
            // first() suspends until the loader emits once and reads only that value. The middle
            // lambda logs and reports loader errors.
            val evvevanId = getDraftEvveVan.getDraftEvveVan({}, { e ->
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }, {})
                .first()?.draftEvveVan?.evvevanId
            // With no draft evvevan id this returns without uploading, so onComplete is never
            // called and submitting stays false.
            evvevanId ?: return@launch
            postEvveVanDishes.postMemoMealWithPhoto(evveVanId = evvevanId, photo = imageBytes, onStart = {
                submittingState.value = true
            }, onError = { e ->
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }) {
                // This trailing lambda is the poster's completion callback.
                submittingState.value = false
                onComplete()
            }
        }
    }

    /**
     * Runs the same compress-and-lookup pipeline as postPictureMeal, but updates the photo of the
     * draft meal picked by recordId and its entity type.
     */
    fun updateDraftEvveVanItemPhoto(
        context: Context?,
        uri: Uri,
        recordId: Long,
        updateTargetRecordEntityType: DraftEvvevanMealEntityType,
        onComplete: () -> Unit
    ) {
        context ?: return
        appIOScope.launch {
            val imageBytes = compressPhotoOrNull(context, uri) ?: return@launch
            val evvevanId = getDraftEvveVan.getDraftEvveVan({}, { e ->
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }, {})
                .first()?.draftEvveVan?.evvevanId
            // As in postPictureMeal, a missing id ends here without onComplete.
            evvevanId ?: return@launch
            changeEvveVanMealPhoto.updateDraftMealImage(
                type = updateTargetRecordEntityType,
                id = recordId,
                bytes = imageBytes,
                evvevanId = evvevanId,
                onStart = {
                    submittingState.value = true
                },
                onError = { e ->
                    Logger.d(e)
                    analytics.sendExceptionNonFatal(e)
                }) {
                    submittingState.value = false
                    onComplete()
                }
        }
    }
}
