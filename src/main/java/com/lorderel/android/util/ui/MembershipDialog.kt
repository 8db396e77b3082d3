package com.lorderel.android.util.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import res.AppStrings

/**
 * Asks the user to become a member; onSubscribe runs when they accept.
 */
fun Fragment.showMembershipDialog(onSubscribe: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle(AppStrings.membershipDialogTitle)
        .setMessage(AppStrings.membershipDialogSubtitle)
        .setPositiveButton(android.R.string.ok) { _, _ -> onSubscribe() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
