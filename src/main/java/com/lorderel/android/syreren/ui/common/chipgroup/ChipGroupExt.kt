/*
 * Rebuilds a ChipGroup's children from a list of strings: it clears the group, inflates one layout
 * per string, fills the Chip inside with that string and the shared click listener, then appends
 * the views in list order. Calling it again replaces the chips instead of adding to them.
 */
package com.lorderel.android.syreren.ui.common.chipgroup

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import app.di.ResourceIds
import res.ViewIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * ChipGroupにデータをセットするupdaterの共通関数
 *
 * @param items:セットするデータ
 * @param clickListener:クリックするリスナー
 * @param layoutRes:　セットするレイアウトファイル
 * @param showCloseIcon:閉じるアイコンの表示を切り替えるフラグ
 * @param onCloseIconClick:閉じるアイコンがクリックされたときの処理
 *
 */
fun ChipGroup.populateChipGroup(
    items: List<String>,
    clickListener: View.OnClickListener,
    @LayoutRes layoutRes: Int = ResourceIds.list_search_edit_text_chip_item,
    showCloseIcon: Boolean = false,
    onCloseIconClick: View.OnClickListener? = null
) {
    // Clearing first means repeated calls never pile up chips, and an empty list leaves the group
    // empty.
    this.removeAllViews()

    items.map {
        // attachToRoot is false so each view is added exactly once, in the forEach below; the
        // layout must contain a Chip with id ViewIds.chip.
        val view = LayoutInflater.from(this.context).inflate(layoutRes, this, false)
        view.findViewById<Chip>(ViewIds.chip)
            .apply {
                text = it
                setOnClickListener(clickListener)
                // The close icon is only switched on here; when the flag is false, the freshly
                // inflated chip keeps whatever its layout declares.
                if (showCloseIcon) {
                    isCloseIconVisible = true
                    setOnCloseIconClickListener(onCloseIconClick)
                }
            }
        view
    }.forEach {
        this.addView(it)
    }
}
