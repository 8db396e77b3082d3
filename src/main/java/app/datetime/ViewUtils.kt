/*
 * View helpers: set a CircleImageView border colour, set a view's layout height and load a
 * drawable through Glide with a scale option.
 */
package app.datetime

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView

/** Circle View の枠線の色を設定 */
fun setCircleImageBorderColor(
    circleImageView: CircleImageView,
    @ColorInt color: Int,
) {
    circleImageView.borderColor = color
}

/** View の高さを設定 */
fun View.setViewHeight(height: Float) {
    // toInt truncates toward zero, so 12.7 becomes 12 pixels.
    layoutParams.height = height.toInt()
}

/** View の高さを設定　ピクセル用 */
fun View.setViewHeightPixels(height: Int) {
    layoutParams.height = height
}

/** 画像をスケール (centerCrop / centerInside) を指定して読み込む */
fun loadImageWithScaleType(imageView: ImageView, drawable: Drawable?, scaleType: String) {
    // A null drawable returns early and leaves the ImageView's current image unchanged.
    if (drawable == null) return
    // Any string other than the two names loads with default RequestOptions and applies no scaling
    // transform.
    val requestOptions = when (scaleType) {
        "centerCrop" -> RequestOptions().centerCrop()
        "centerInside" -> RequestOptions().centerInside()
        else -> RequestOptions()
    }

    Glide.with(imageView.context)
        .load(drawable)
        .apply(requestOptions)
        .into(imageView)
}
