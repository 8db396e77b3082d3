/*
 * Builds a PostOrPutUserTelletiaMenuRequest for each menu and submits each batch in one
 * createUserTelletiaMenus call. Analyzed menus become IMAGE records and Telletia menus become MEAL
 * records, and the two paths fill different fields.
 */
package app.evvevan

import com.lorderel.android.data.model.AnalyzedMenu
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.PostOrPutUserTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.UserTelletiaMenuRecordType
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository

class TelletiaMenuCreator(private val repository: TelletiaRepository) {

    /**
     * IMAGE records take the name, description and nutritions from the analysis and add the photo
     * and portion ratio. The id, store and URL fields are filled with empty strings.
     */
    suspend fun createAnalyzedMenus(menus: List<AnalyzedMenu>) =
        repository.createUserTelletiaMenus(
            menus.map { menu ->
                PostOrPutUserTelletiaMenuRequest.create(
                    recordType = UserTelletiaMenuRecordType.IMAGE,
                    menuId = "",
                    menuName = menu.label,
                    description = menu.menuInfo.description,
                    storeName = "",
                    imageUrl = "",
                    sourceUrl = "",
                    sourceImageUrl = "",
                    nutritions = menu.menuInfo.nutritions,
                    photo = menu.photo,
                    hadRatio = menu.potion.ratio,
                )
            }
        )

    /**
     * MEAL records carry the menu's own id, store and URLs, and null URLs become empty strings.
     * photo and hadRatio are omitted, so the default values in create apply.
     */
    suspend fun createTelletiaMenus(menus: List<TelletiaMenu>) =
        repository.createUserTelletiaMenus(
            menus.map { menu ->
                PostOrPutUserTelletiaMenuRequest.create(
                    recordType = UserTelletiaMenuRecordType.MEAL,
                    menuId = menu.menuId,
                    menuName = menu.menuName,
                    description = menu.description,
                    storeName = menu.storeName,
                    imageUrl = menu.imageUrl.orEmpty(),
                    sourceUrl = menu.sourceUrl.orEmpty(),
                    sourceImageUrl = menu.sourceImageUrl.orEmpty(),
                    nutritions = menu.otherNutritions,
                )
            }
        )
}
