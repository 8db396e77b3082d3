/*
 * Helpers that hide the soft keyboard for an activity and show a message through the hosting main
 * activity.
 */
package app.formatting

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorderel.android.syreren.MainActivity

fun FragmentActivity.hideKeyboard() {
  val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
  val inputMethodManager = systemService as? InputMethodManager
  // HIDE_NOT_ALWAYS does not close a keyboard that was shown with SHOW_FORCED.
  inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Requires the fragment to be attached to MainActivity; otherwise the cast throws.
 */
fun Fragment.showMessageDialog(message: String, result: () -> Unit) =
    (activity as MainActivity).playAnimationThen(message, result)
