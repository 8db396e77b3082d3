package keyboard

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/** Tells [onToggle] each time the soft keyboard opens (true) or closes (false) over [activity], until [owner] is destroyed. */
object ScreenShowKeyboardUtil {
    fun addKeyboardToggleListener(activity: Activity, owner: LifecycleOwner, onToggle: (Boolean) -> Unit) {
        KeyboardVisibilityEvent.setEventListener(activity, owner, KeyboardVisibilityEventListener { isOpen -> onToggle(isOpen) })
    }
}
