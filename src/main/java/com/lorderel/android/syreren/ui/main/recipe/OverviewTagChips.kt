/*
 * Builds the recipe overview's tag chips. bindOverviewTags collects the view model's tag flow, and
 * for each emitted list addTagChips adds one Compose chip per tag to the given ConstraintLayout.
 * It then registers the chips' generated ids with the Flow helper. The Flow's referenced ids serve
 * as the marker that chips already exist.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.datetime.isNullOrZero
import app.di.ViewIds
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.data.model.StandardRecipeTag
import theme2.AppTypography
import theme2.SyrerenColors
import logging.Logger

/**
 * It suspends for as long as the tag flow is collected, so it must run inside a coroutine, and it
 * returns only when that flow completes.
 */
suspend fun bindOverviewTags(
    holder: DataBindingEpoxyModel.DataBindingHolder,
    layout: ConstraintLayout,
    fragment: RecipeFragment
) = fragment.viewModel.tagsFlow.collect { addTagChips(it, holder, layout, fragment) }

@OptIn(ExperimentalMaterialApi::class)
private fun addTagChips(
    list: List<StandardRecipeTag>,
    holder: DataBindingEpoxyModel.DataBindingHolder,
    layout: ConstraintLayout,
    fragment: RecipeFragment
) {
    // Example: a first emission of three tags adds three chips, and a later emission finds three
    // referenced ids and returns, even if its tags differ.
    val flow = holder.c().root.findViewById<Flow>(ViewIds.overviewTagFlow)
    // Chips are only added while the flow does not reference any views yet
    if (isNullOrZero(flow.referencedIds.size).not()) return

    layout.apply {
        val context = flow.context
        // An empty list leaves referencedIds empty, so the next emission can still add chips.
        val ids = IntArray(list.size)
        list.forEachIndexed { i, tag ->
            ids[i] = ComposeView(context).apply {
                // A fresh id is needed because the Flow helper refers to its chips only by view
                // id.
                id = View.generateViewId()

                setContent {
                    val colors = ChipDefaults.chipColors(
                        backgroundColor = SyrerenColors.swatchp,
                        contentColor = SyrerenColors.swatcho,
                    )

                    Chip(
                        onClick = {
                            Logger.log("tag: $tag")
                            fragment.onTagSelected(tag)
                        },
                        colors = colors
                    ) {
                        Text(
                            text = tag.name,
                            modifier = Modifier.padding(8.dp),
                            color = SyrerenColors.swatcho,
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.typography().h5,
                        )
                    }
                }
            }.also { layout.addView(it) }.id
        }

        // The ids are set only after every chip is added to the layout, and setting them arms the
        // guard above.
        flow.referencedIds = ids
    }
}
