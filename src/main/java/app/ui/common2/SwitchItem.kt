/*
 * Pairs a key of any type with a string-resource label.
 */
package app.ui.common2

import androidx.annotation.StringRes

data class SwitchItem<T>(val key: T, @StringRes val labelResId: Int)
