/*
 * Holds two replaceable callbacks, no-ops by default, and an input string starting empty.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import androidx.lifecycle.ViewModel

class ProteinChangeInformationViewModel : ViewModel() {

    var positiveListener: () -> Unit = {}
    var negativeListener: () -> Unit = {}

    var input: String = ""

}
