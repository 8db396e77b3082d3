/*
 * Turns the TELLETIA_MENU dishes in a list into draft user menu rows and stores them through the
 * repository. saveUserMenus resolves the draft id, maps each matching dish with fallbacks for
 * missing fields, and passes the rows and callbacks to a single insert call.
 */
package app.evvevan

import androidx.room.withTransaction
import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

/**
 * Stores the menu dishes (TELLETIA_MENU) as user menus in the draft evvevan, all within one transaction with the draft id
 * lookup.
 */
class DraftUserMenuInserter(
    private val repository: EvveVanRepository,
    private val database: MemorySyrerenDatabase
) {
    suspend fun saveUserMenus(
        dishes: List<EvvevanDish>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        isCreated : Boolean
    ) {
        database.withTransaction {
            val tabsheetId = repository.getOrInsertDraftEvveVanId(DraftEvveVan())

            // Other dish types are skipped, so the result may be shorter than dishes or empty.
            // isCreated false keeps dish.id as evvevanDishId; isCreated true leaves it null.
            // photoUrl is the value of the map's first entry, or null when photoUrls or its map is
            // null or the map is empty. A null hadRatio falls back to Potion.default().ratio.
            val draftMenus = dishes.filter { it.dishType == EvvevanDishType.TELLETIA_MENU }.map { dish ->
                DraftEvveVanUserTelletiaMenu(
                    draftEvvevanId = tabsheetId,
                    evvevanDishId = if (!isCreated) dish.id else null,
                    label = dish.title ?: "",
                    photoUrl = dish.photoUrls?.map?.entries?.firstOrNull()?.value,
                    telletiaMenuId = dish.dishId,
                    hadRatio = dish.hadRatio ?: Potion.default().ratio,
                    storeName = dish.userTelletiaMenu?.store_name,
                )
            }

            repository.insertDraftEvveVanUserTelletiaMenus(
                draftEvveVanUserTelletiaMenus = draftMenus,
                onSuccess = onSuccess,
                onStart = onFailure,
                onError = onError,
                onComplete = onComplete
            )
        }
    }
}
