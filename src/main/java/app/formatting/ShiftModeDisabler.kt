/*
 * Turns off the shifting mode on each item of a bottom navigation view and reapplies each item's
 * checked state.
 */
package app.formatting

import android.annotation.SuppressLint
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class ShiftModeDisabler {
  @SuppressLint("RestrictedApi")
  fun disableShiftMode(view: BottomNavigationView) {
    // Assumes the menu view is the first child; any other child makes this cast throw, outside the
    // try.
    val menu: BottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView
    try {
      // BottomNavigationView의 각 버튼에 접근하기 위해 getChildAt을 사용하여 BottomNavigationItemView에 접근하고,
      // BottomNavigationItemView set메소드를 통해  childView를 변경
      val childCount = menu.childCount

      for (i in 0 until childCount) {
        val item = menu.getChildAt(i) as BottomNavigationItemView
        item.setShifting(false)
        // Reapplies the menu item's checked flag after the shifting change; an item with no menu
        // data counts as unchecked.
        item.setChecked(item.itemData?.isChecked == true)
      }
    } catch (e: NoSuchFieldException) {
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }
  }
}
