/*
 * Feeds pages of recipes into an Epoxy list framed by a filter header and a footer, both bound to
 * the facet view model. Each time addModels runs, it first notifies the callback, then adds the
 * header, the paged recipe models and the footer in that order. Recipe rows are made in
 * buildItemModel, which takes draft state from the result view model and sends clicks to the
 * callback.
 */
package com.lorderel.android.syreren.ui.main.result.facets

import android.util.SizeF
import app.datetime.ResourceHelper
import app.di.FacetFilterBindingModel
import app.di.ViewPagedFacetListFooterModel
import app.di.ViewRecipeListItemBindingModel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.ui.main.result.SearchResultListItemViewModel
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel
import res.DimenIds
import logging.Logger

class RecipeFacetListController(
    val callback: ClickListener,
    val viewModel: RecipeFacetViewModel,
    val resultViewModel: SearchResultViewModel,
    private val resourceUtil: ResourceHelper
): PagedListEpoxyController<Recipe>() {
    /**
     * This is a getter, so every access builds a new geometry from the width and height
     * dimensions, and each recipe model gets its own instance.
     */
    val recipePhotoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder().size(SizeF(resourceUtil.getDimension(DimenIds.recipePhotoWidth), resourceUtil.getDimension(DimenIds.recipePhotoHeight))).build()

    /**
     * The fixed order keeps the header at index 0 and the footer after the last recipe; when
     * models is empty, only those two rows remain.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        callback.onBeforeAddModels()
        FacetFilterBindingModel().setViewModel(viewModel)
            .setOnBoundListener { model, holder, _ -> callback.onHeaderClick(holder as DataBindingEpoxyModel.DataBindingHolder) }
            .idFromObject("header")
            .addTo(this)

        super.addModels(models)

        ViewPagedFacetListFooterModel().setViewModel(viewModel)
            .setBoundListener { model, holder, _ -> callback.onFooterClick(holder) }
            .setModelKey("footer")
            .addTo(this)
    }

    /**
     * Rethrows instead of ignoring, so any error Epoxy reports here crashes at once.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }

    override fun buildItemModel(currentPosition: Int, item: Recipe?): EpoxyModel<*> {
        Logger.log("buildItemModel currentPosition=$currentPosition item=${item?.id}")
        // A loaded recipe gets an id tied to recipe.id, so a row keeps its id when its position
        // shifts. Draft state is read only when the model is built. A null item, which is not
        // loaded yet, gets a bare placeholder model.
        return item?.let { recipe ->
            ViewRecipeListItemBindingModel()
                .setRecipe(recipe)
                .setViewModel(resultViewModel)
                .setRecipePhotoGeometry(recipePhotoGeometry)
                .setIsContainBrateRen(resultViewModel.isRecipeInDraft(recipe.id))
                .setItemViewModel(SearchResultListItemViewModel(currentPosition, recipe, null, resourceUtil))
                .setOnBindListener { model, holder, _ ->
                    callback.onRecipeItemBound(holder as DataBindingEpoxyModel.DataBindingHolder)
                }
                .setClickListener { model, parentView, clickedView, position ->
                    callback.onRecipeClick(recipe)
                }
                .setAddDraftClickListener { model, parentView, clickedView, position ->
                    callback.onRecipeAction(recipe, model as ViewRecipeListItemBindingModel)
                }
                .idWithSuffix("view_recipe_list_item_facet", recipe.id.toLong())
        } ?: object : EpoxyModel<Any>() {
            // Placeholder for an item that is not loaded yet
            override fun getDefaultLayout(): Int {
                return 0
            }
        }
    }

    /**
     * onHeaderClick and onFooterClick are called from bind listeners, so they fire when those rows
     * are bound, not when they are tapped.
     */
    interface ClickListener {
        fun onRecipeClick(recipe: Recipe)
        fun onHeaderClick(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onFooterClick(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onRecipeItemBound(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onRecipeAction(recipe: Recipe, model: ViewRecipeListItemBindingModel)
        fun onBeforeAddModels()
    }
}
