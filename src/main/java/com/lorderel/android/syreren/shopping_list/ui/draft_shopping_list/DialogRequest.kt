/*
 * Four singleton requests, confirm, dismiss, cancel and open, form a closed set.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

sealed class DialogRequest {
    object ConfirmRequest: DialogRequest()
    object DismissRequest: DialogRequest()
    object CancelRequest: DialogRequest()
    object OpenRequest: DialogRequest()
}
