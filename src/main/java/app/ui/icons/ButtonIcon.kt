package app.ui.icons

import com.lorderel.android.syreren.R

/**
 * Icon-font glyph that trails a text link button, as a string resource.
 */
val ButtonIcon = R.string.buttonIcon
