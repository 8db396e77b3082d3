package com.lorderel.android.syreren.ui.main.home.konafuuni

import app.di.KonafuuniCategoryHeaderModel
import app.di.KonafuuniCategoryItemModel
import app.di.KonafuuniCopyrightItemModel
import app.di.KonafuuniLeadItemModel
import app.di.KonafuuniSpaceItemBindingModel
import app.di.KonafuuniStillImageBindingModel
import com.lorderel.android.data.model.HomeKonafuunis
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.KonafuuniCategory
import com.lorderel.android.util.ui.BaseEpoxyController
import com.lorderel.android.media.video.PlayStatus

class KonafuuniController(val callback: onClickListener) : BaseEpoxyController() {

    /**
     * Each konafuuni adds a video player, a still image and a spacer; with three konafuunis that
     * is 3 + 3 + 2 = 8 models, so after the lead at count 0 they take counts 1 to 8 and the header
     * gets 9.
     */
    private fun addKonafuunis(konafuunis: List<Konafuuni>) {
        konafuunis.forEachIndexed { index, konafuuni ->
            KonafuuniVideoPlayerModel_()
                .setKonafuuni(konafuuni)
                .setVideoClickListener { _, _, _, position ->
                    callback.onVideoClick(position)
                }
                .setOnBoundListener { model, _, position ->
                    model.position = index
                    // The model's position is set to the item's index in the list before the
                    // callback runs, while the callback's position argument is the adapter
                    // position passed to the bound listener.
                    callback.onVideoPlayerClick(model, position)
                }
                .setSpanSizeOverride { _, _, _ -> 2 }
                .setIds(modelCountBuiltSoFar)
                .addTo(this)
            KonafuuniStillImageBindingModel()
                .setKonafuuni(konafuuni)
                .setVideoClickListener { _, _, _, position ->
                    callback.onVideoClick(position)
                }
                .setSpanSizeOverride { _, _, _ -> 2 }
                .setIds(modelCountBuiltSoFar)
                .addTo(this)
            // The spacer is left out after the last item
            KonafuuniSpaceItemBindingModel()
                .setClickCallback { _, _, _ -> 2 }
                .setIds(modelCountBuiltSoFar)
                .addIf(index != konafuunis.lastIndex, this)
        }
    }

    private fun addKonafuuniCategory(categories: List<KonafuuniCategory>) {
        categories.forEachIndexed { i, category ->
            KonafuuniCategoryItemModel()
                .odd(i % 2 == 1)
                .konafuuniCategory(category)
                .clickListener { _, _, _, _ ->
                    callback.onCategoryClick(category)
                }
                .idsFromNumbers(modelCountBuiltSoFar)
                .addTo(this)
        }
    }

    private fun addKonafuuniCategoryHeader() {
        KonafuuniCategoryHeaderModel()
            .setSpanSizeOverride { _, _, _ -> 2 }
            .setIds(modelCountBuiltSoFar)
            .addTo(this)
    }

    private fun addKonafuuniCopyRight() {
        KonafuuniCopyrightItemModel()
            .spanSizeOverride { _, _, _ -> 2 }
            .idsFromNumbers(modelCountBuiltSoFar)
            .addTo(this)
    }

    private fun addLead() {
        KonafuuniLeadItemModel()
            .spanSizeOverride { _, _, _ -> 2 }
            .idsFromNumbers(modelCountBuiltSoFar)
            .addTo(this)
    }

    /**
     * Only a HomeKonafuunis value produces models; any other value, null included, leaves the list
     * empty.
     */
    override fun buildModels(items: Any?) {

        when (items) {
            is HomeKonafuunis -> {
                addLead()
                addKonafuunis(items.konafuunis)
                addKonafuuniCategoryHeader()
                addKonafuuniCategory(items.konafuuni_categories)
                addKonafuuniCopyRight()
            }
        }
    }

    /**
     * Only view holders that are bound right now are checked, so a player scrolled out of view is
     * not returned even if its view was playing.
     */
    fun getPlayingVideoPlayerModel(): List<KonafuuniVideoPlayerModel> =
        adapter.boundViewHolders
            .map { it.model }
            .filterIsInstance<KonafuuniVideoPlayerModel>()
            .filter { it.videoView?.playStatus == PlayStatus.PLAYING }

    interface onClickListener {
        fun onVideoPlayerClick(model: KonafuuniVideoPlayerModel, position: Int)
        fun onCategoryClick(category: KonafuuniCategory)
        fun onVideoClick(position: Int)
    }
}
