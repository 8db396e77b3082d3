package keyboard

import android.app.Activity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/** Tells [onToggle] each time the soft keyboard opens (true) or closes (false) over [activity]. */
object ScreenShowKeyboardUtil {
    fun addKeyboardToggleListener(activity: Activity, onToggle: (Boolean) -> Unit) {
        KeyboardVisibilityEvent.setEventListener(activity, KeyboardVisibilityEventListener { isOpen -> onToggle(isOpen) })
    }
}
