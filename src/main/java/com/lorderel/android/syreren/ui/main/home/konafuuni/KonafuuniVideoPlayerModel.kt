/*
 * Epoxy data-binding model for one konafuuni video row: it hands the konafuuni and the click
 * listener to the view_konafuuni_expanded_item layout and, on each bind, keeps the video_view
 * found in that layout. The controller reads that reference to ask whether the video is playing.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni

import android.view.View
import androidx.databinding.ViewDataBinding
import com.lorderel.android.data.BR
import com.lorderel.android.syreren.R
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.media.video.VideoExpandedView

@EpoxyModelClass
abstract class KonafuuniVideoPlayerModel : DataBindingEpoxyModel() {

    @EpoxyAttribute
    @set:JvmName("assignKonafuuni")
    lateinit var konafuuni: Konafuuni

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var position = 0

    var videoView: VideoExpandedView? = null
        private set

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(BR.konafuuni, konafuuni)
        binding.setVariable(BR.videoClickListener, clickListener)
        // Set again on every bind, so after recycling it points at the view this model was last
        // bound to.
        videoView = binding.root.findViewById(R.id.video_view)
    }

    override fun getDefaultLayout(): Int = R.layout.view_konafuuni_expanded_item
}
