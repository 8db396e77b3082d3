/*
 * Builds and shows the confirm and data-save dialogs from a Fragment through its fragment manager.
 * Each comes as an extension plus a plain-parameter wrapper. The wrappers need their own JVM names
 * because the extension already compiles to a static method with the same parameters.
 */
package com.lorderel.android.util.dialog

import androidx.fragment.app.Fragment

fun Fragment.showConfirm(
    title: String?,
    message: String?,
    positiveLabel: String?,
    negativeLabel: String?,
    listener: ConfirmDialog.ConfirmListener
) {
    val dialog = ConfirmDialog()
    dialog.setListener(listener)
    dialog.setTitle(title)
    dialog.setMessage(message)
    // A null label leaves the dialog's default, OK or キャンセル.
    if (positiveLabel != null) {
        dialog.setPositiveLabel(positiveLabel)
    }
    if (negativeLabel != null) {
        dialog.setNegativeLabel(negativeLabel)
    }
    // Shown without a tag; requireFragmentManager throws if the fragment is not attached.
    dialog.show(requireFragmentManager(), null)
}

// The call form the body profile uses
@JvmName("showConfirmOn")
fun showConfirm(fragment: Fragment, title: String?, message: String?, positiveLabel: String?, negativeLabel: String?, listener: ConfirmDialog.ConfirmListener) =
    fragment.showConfirm(title, message, positiveLabel, negativeLabel, listener)


fun Fragment.showDataSave(daytime: Boolean, listener: DataSaveDialog.DataSaveListener) {
    val dialog = DataSaveDialog().apply {
        setDaytime(daytime)
        setListener(listener)
    }
    dialog.show(requireFragmentManager(), null)
}

// The call form the diary card input uses
@JvmName("showDataSaveOn")
fun showDataSave(fragment: Fragment, daytime: Boolean, listener: DataSaveDialog.DataSaveListener) =
    fragment.showDataSave(daytime, listener)
