/*
 * Records that a user has read a modal presentation by building a read record and handing it to
 * the repository for insertion.
 */
package modal.usecase

import com.lorderel.android.syreren.database.entity.AppModalPresentationRead
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class InsertAppModalPresentationUseCase(private val repository: ApiCommonRepository) {
    suspend fun insert(
        userId: Int,
        dateTime: String,
        appModalPresentation: AppModalPresentation,
        start: () -> Unit,
        error: (Throwable) -> Unit,
        complete: () -> Unit
    ) {
        // Only the presentation's id and content type are copied into the record. dateTime is
        // stored as readAt exactly as given, with no parsing or format check here.
        repository.insertAppModalPresentation(
            AppModalPresentationRead(
                userId = userId,
                appModalPresentationId = appModalPresentation.id,
                contentType = appModalPresentation.contentType,
                readAt = dateTime,
            ), start, error, complete
        )
    }
}
