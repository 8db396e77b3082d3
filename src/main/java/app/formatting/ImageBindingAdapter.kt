/*
 * Data binding adapters that map layout attributes to view calls: margins, text style and
 * strike-through, corner radii, Glide image loading, and data passed to custom views. Each
 * function is tied to the attribute named in its annotation, and @JvmStatic lets binding call it
 * as a static method. edit_keyword is two-way: setKeyword pushes the bound value into the search
 * field, addKeywordListener reports each edit through the action_text_change event, and getKeyword
 * then reads the new value back for the binding.
 */
package app.formatting

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daasuu.bl.BubbleLayout
import com.lorderel.android.data.enums.ImageScaleType
import com.lorderel.android.data.model.Ingredient
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.syreren.ui.common.RecipeIngredientsTextView
import com.lorderel.android.syreren.ui.common.edittext.EditSearchText
import com.lorderel.android.media.video.VideoExpandedView
import com.lorderel.android.util.ui.RoundClipFrameLayout
import com.lorderel.android.media.video.VideoFullScreenView

object ImageBindingAdapter {

  @JvmStatic
  @InverseBindingAdapter(attribute = "edit_keyword", event = "action_text_change")
  fun getKeyword(editSearchText: EditSearchText) = editSearchText.getKeyword()

  @JvmStatic
  @BindingAdapter(value = ["tvStrikeThroughFlag"])
  fun setStrikeThrough(textView: TextView, flags: Int) {
    // ORs the flags in, so flags already set stay on and this never clears one; e.g.
    // STRIKE_THRU_TEXT_FLAG adds the line.
    textView.paintFlags = textView.paintFlags or flags
  }

  @JvmStatic
  @BindingAdapter(value = ["bottomMargin"])
  fun setBottomMargin(view: View, margin: Float) {
    // Throws if the layout params are null or not margin params; reassigning them afterwards
    // requests a new layout so the margin takes effect.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // Math.round turns e.g. 12.5f px into 13.
    params.bottomMargin = Math.round(margin)
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter(value = ["marginEnd"])
  fun setMarginEnd(view: View, margin: Float) {
    // Same cast and reassignment rules as setBottomMargin; marginEnd follows layout direction.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = Math.round(margin)
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter(value = ["marginStart"])
  fun setMarginStart(view: View, margin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = Math.round(margin)
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter(value = ["bubble_offset"])
  fun BubbleLayout.setBubbleOffset(offset: Int) {
    setArrowPosition(offset.toFloat())
  }

  @JvmStatic
  @BindingAdapter(value = ["text_style"])
  fun setTextStyle(textView: TextView, style: Int) {
    // A null family makes the view use the default font in the given style, replacing any custom
    // font.
    textView.setTypeface(null, style)
  }

  @JvmStatic
  @BindingAdapter(value = ["image_url"])
  fun loadImage(imageView: ImageView, url: String?) {
    // A null url leaves whatever image the view already shows in place.
    if (url != null) {
      Glide.with(imageView).load(url).apply(RequestOptions().centerCrop()).into(imageView)
    }
  }

  @JvmStatic
  @BindingAdapter(value = ["drawable_image", "image_scale_type"])
  fun loadScaledImage(imageView: ImageView, drawable: Drawable?, scaleType: ImageScaleType) {
    // A null drawable likewise leaves the current image untouched.
    if (drawable == null) {
      return
    }
    // The when is an expression, so a new ImageScaleType value needs a branch here; FIT_START adds
    // no transform, letting Glide fall back to the ImageView's own scale type.
    val requestOptions = when (scaleType) {
      ImageScaleType.CENTER_CROP -> RequestOptions().centerCrop()
      ImageScaleType.FIT_START -> RequestOptions()
      ImageScaleType.CENTER_INSIDE -> RequestOptions().centerInside()
    }

    // Loads with the view's context rather than the view, so the request follows that context's
    // lifecycle instead of an enclosing fragment's.
    Glide.with(imageView.context)
        .load(drawable)
        .apply(requestOptions)
        .into(imageView)
  }

  @JvmStatic
  @BindingAdapter(value = ["top_corner_radius"])
  fun setTopCornerRadius(frame: RoundClipFrameLayout, radius: Float) {
    frame.setTopCornerRadius(radius)
  }

  @JvmStatic
  @BindingAdapter(value = ["bottom_corner_radius"])
  fun setBottomCornerRadius(frame: RoundClipFrameLayout, radius: Float) {
    frame.setBottomCornerRadius(radius)
  }

  @JvmStatic
  @BindingAdapter(value = ["video_data"])
  fun setVideoData(videoExpandedView: VideoExpandedView, konafuuni: Konafuuni) {
    videoExpandedView.setData(konafuuni)
  }

  @JvmStatic
  @BindingAdapter(value = ["full_screen_video_data"])
  fun setFullScreenVideoData(videoFullScreenView: VideoFullScreenView, currentPlayKonafuuni: Konafuuni) {
    videoFullScreenView.setData(currentPlayKonafuuni)
  }

  @JvmStatic
  @BindingAdapter(value = ["list_ingredients"])
  fun setIngredients(recipeIngredientsTextView: RecipeIngredientsTextView, ingredients: List<Ingredient>) {
    recipeIngredientsTextView.setData(ingredients)
  }

  @JvmStatic
  @BindingAdapter(value = ["edit_keyword"])
  fun setKeyword(editSearchText: EditSearchText, keyword: String) {
    editSearchText.setKeyword(keyword)
  }

  @JvmStatic
  @BindingAdapter(value = ["action_text_change"])
  fun addKeywordListener(editSearchText: EditSearchText, listener: InverseBindingListener) {
    // Every call adds one more watcher to the inner edit text.
    editSearchText.getEditText().addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        // Only afterTextChanged reports, once per edit, after which binding reads the text through
        // getKeyword.
        listener.onChange()
      }
    })
  }

}
