/*
 * Rebuilds a create-or-update request from an existing UserTelletiaMenu and sends it through
 * updateUserTelletiaMenu, keyed by the menu's id.
 */
package app.evvevan

import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.PostOrPutUserTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.UserTelletiaMenuRecordType
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository

class TelletiaMenuUpdater(private val repository: TelletiaRepository) {

    /**
     * The record type is restored from the stored record_type through fromValue instead of being
     * fixed. Null URLs become empty strings, and photo and hadRatio are left to the defaults in
     * create.
     */
    suspend fun updateMenu(menu: UserTelletiaMenu) =
        repository.updateUserTelletiaMenu(
            menu.id,
            PostOrPutUserTelletiaMenuRequest.create(
                recordType = UserTelletiaMenuRecordType.fromValue(menu.record_type),
                menuId = menu.menu_id,
                menuName = menu.menu_name,
                description = menu.description,
                storeName = menu.store_name,
                imageUrl = menu.image_url.orEmpty(),
                sourceUrl = menu.source_url.orEmpty(),
                sourceImageUrl = menu.source_image_url.orEmpty(),
                nutritions = menu.other_nutritions,
            )
        )
}
