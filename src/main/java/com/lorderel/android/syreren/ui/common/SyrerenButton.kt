/*
 * AppCompatButton subclass with no added behavior beyond its protected constructor.
 */
package com.lorderel.android.syreren.ui.common

import androidx.appcompat.widget.AppCompatButton

class SyrerenButton : AppCompatButton {
    protected constructor() : super(null, null)
}
