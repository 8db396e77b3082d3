package databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

/**
 * Binding adapters the generated bindings call for plain views.
 */
object ViewAdapters {

  /**
   * Gives the image the width-to-height ratio inside its ConstraintLayout parent. A ratio of 0
   * leaves the size to the other constraints.
   */
  @JvmStatic
  fun setRatio(imageView: ImageView, ratio: Float) {
    val params = imageView.layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.dimensionRatio = ratio.toString()
    imageView.layoutParams = params
  }

  /**
   * Clicks reach the listener only while enabled; otherwise the view takes no clicks at all.
   */
  @JvmStatic
  fun setClickListener(view: View, listener: View.OnClickListener?, enabled: Boolean) {
    view.setOnClickListener(if (enabled) listener else null)
    view.isClickable = enabled
  }

  @JvmStatic
  fun setTint(view: View, tint: Int) {
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(tint))
  }

  @JvmStatic
  fun bindVisibility(view: View, visibility: Int) {
    view.visibility = visibility
  }
}
