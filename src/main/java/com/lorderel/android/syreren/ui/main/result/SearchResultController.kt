/*
 * Builds the Epoxy model list for a paged recipe search result. Each loaded page item becomes a
 * recipe card from buildItemModel, and addModels wraps those cards: a filter header first, then an
 * optional explanation item, the cards with a facet row slotted in, a spacer for short lists, and
 * a paging footer last. User actions and bind events go out through Callback, state is read from
 * the two view models, and the immunity dialog flag hides both the facet row and the
 * AI-recommended menu button.
 */
package com.lorderel.android.syreren.ui.main.result

import android.graphics.Color
import android.util.SizeF
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SpaceHeightBindingModel
import app.datetime.ResourceHelper
import app.di.PagedListFooterModel
import app.di.SearchResultFilterBindingModel
import app.di.SearchResultWhyHelpItemModel
import app.di.ViewRecipeListItemBindingModel
import app.links.AboutRecipeSuggestSystemRoute
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeWithAiRecommendedExistence
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetsListModel_
import res.DimenIds

class SearchResultController constructor(
    val lifecyclerOwner: LifecycleOwner,
    val callback: Callback,
    val viewModel: SearchResultListViewModel,
    val resultViewModel: SearchResultViewModel,
    private val resourceUtil: ResourceHelper,
) : PagedListEpoxyController<RecipeWithAiRecommendedExistence>() {
    /**
     * When null, the explanation item is left out of the list; when set, its name becomes part of
     * that item's id and it is the route opened on click.
     */
    var aboutRecipeSuggestSystemUrl: AboutRecipeSuggestSystemRoute? = null

    override fun addModels(models: List<EpoxyModel<*>>) {

        // Binding the header reports onHeaderClicked and unbinding reports onHeaderAttached, each
        // with the data-binding holder.
        SearchResultFilterBindingModel().setResultViewModel(resultViewModel)
            .setViewModel(viewModel)
            .setOnBoundListener { model, holder, position -> callback.onHeaderClicked(holder as DataBindingEpoxyModel.DataBindingHolder) }
            .setOnUnboundListener { model, holder -> callback.onHeaderAttached(holder as DataBindingEpoxyModel.DataBindingHolder) }
            .ids(getModelCountBuiltSoFar()).addTo(this)

        // The !! relies on this model being added only when the route is non-null, which addIf
        // checks below.
        val model_ = SearchResultWhyHelpItemModel().setOnClickListener { model, parentView, clickedView, position ->
            resultViewModel.openAboutRecipeSuggestSystem(clickedView, aboutRecipeSuggestSystemUrl!!)
        }
        model_.setIdText("why_display_that_recipe_" + aboutRecipeSuggestSystemUrl?.name)
            .addIf(aboutRecipeSuggestSystemUrl != null, this)

        val modelListWithFacet = models.toMutableList()

        // The facet row is built only while the immunity dialog flag is false.
        if (!resultViewModel.immunityDialogVisibilityState.value) {
            val facetModel_ = RecipeFacetsListModel_()
            val searchKeyword = viewModel.recipeFacetsKeyword.value ?: ""
            facetModel_.searchKeyword(searchKeyword)
                .onBindListener { hideModel, _, _ -> callback.onFacetsClicked(hideModel as RecipeFacetsListModel_) }
                .viewModel(viewModel)
                .id("facet")
            // Placement by result count: 0 cards adds nothing, 3 cards appends the row after the
            // third, and 8 cards inserts it at index 5, right after the fifth card.
            when (models.size) {
                // no facets for an empty result
                0 -> {
                }

                in 1..4 -> modelListWithFacet.add(facetModel_)
                else -> modelListWithFacet.add(5, facetModel_)
            }
        }

        // lastIndex < 5 means at most five cards; for example 3 cards (lastIndex 2) or an empty
        // result (lastIndex -1) get a transparent bottom spacer after the facet row, while 6 cards
        // (lastIndex 5) do not.
        if (models.lastIndex < 5) {
            val spaceHeightModel = SpaceHeightBindingModel()
                .id(getModelCountBuiltSoFar())
                .setHeight(resourceUtil.getDimensionPixelSize(DimenIds.searchResultBottomSpace))
                .setColor(Color.TRANSPARENT)
            modelListWithFacet.add(spaceHeightModel)
        }
        // The parent adds the merged list in order, so the header and explanation item sit above
        // the cards, and the footer added next comes last.
        super.addModels(modelListWithFacet)
        PagedListFooterModel()
            .setViewModel(viewModel)
            .setBoundListener { model, holder, position -> callback.onLoadingBound(holder as DataBindingEpoxyModel.DataBindingHolder) }
            .setIdString("loding").addTo(this)
    }

    /**
     * Errors raised while building models then crash rather than being silently logged.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        // Rethrow instead of letting Epoxy swallow the exception
        throw exception
    }

    /**
     * Lets the layout manager recycle its child views when the RecyclerView detaches; other layout
     * managers are left unchanged.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            (recyclerView.layoutManager as LinearLayoutManager).apply {
                recycleChildrenOnDetach = true
            }
        }
    }

    override fun buildItemModel(currentPosition: Int, item: RecipeWithAiRecommendedExistence?): EpoxyModel<*> {

        // A null item is a paging placeholder for a position not loaded yet, answered with a bare
        // model instead of a recipe card.
        if (item == null) {
            return object : EpoxyModel<Any>() {
                override fun getDefaultLayout(): Int {
                    return 0
                }
            }
        }
        val recipe = item.recipe
        // Search params are read at build time; their sort goes to the item view model, and null
        // params give a null sort.
        val params: RecipesParams? = viewModel.recipesParams.value

        return ViewRecipeListItemBindingModel()
            .setRecipe(recipe)
            .setRecipePhotoGeometry(getRecipePhotoGeometry())
            .setViewModel(resultViewModel)
            .setIsContainBrateRen(resultViewModel.isRecipeInDraft(recipe.id))
            .setItemViewModel(
                SearchResultListItemViewModel(
                    position = currentPosition,
                    recipe = recipe,
                    sort = params?.sort,
                    resourceUtil = resourceUtil
                )
            )
            .setAiRecommendedMenuButtonVisibility(getAiRecommendedMenuButtonVisibility(item))
            .setOnBindListener { recipeListItemModel, holder, index ->
                holder as DataBindingEpoxyModel.DataBindingHolder
                // The holder is handed to the callback before its binding gets the controller's
                // lifecycle owner.
                callback.onRecipeBound(holder)
                holder.dataBinding.lifecycleOwner = lifecyclerOwner
            }
            .setClickListener { _, _, _, _ -> callback.onRecipeClicked(recipe, currentPosition) }
            .setAddDraftClickListener { model, view, _, _ -> callback.onRecipeImageClicked(recipe, model as ViewRecipeListItemBindingModel) }
            .setAddToEvvevanClickListener { _, _, _, _ -> callback.onRecipeMenuClicked(recipe) }
            .setAiRecommendedMenuButtonClickListener { _, _, _, _ -> callback.onRecipeDetailRequested(recipe.id) }
            .idWithSuffix("view_recipe_list_item", recipe.id.toLong())
    }

    /**
     * Photo size comes from the width and height dimension resources, as float pixels.
     */
    fun getRecipePhotoGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder()
            .size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.recipePhotoWidth),
                    resourceUtil.getDimension(DimenIds.recipePhotoHeight)
                )
            )
            .build()
    }

    private fun getAiRecommendedMenuButtonVisibility(item: RecipeWithAiRecommendedExistence?): Int {
        val isImmunitySearchResultPage = resultViewModel.immunityDialogVisibilityState.value

        // Shown only when not on the immunity result page and the item reports AI-recommended
        // menus; a null item yields GONE.
        return if ((isImmunitySearchResultPage == false) && (item?.aiRecommendedMenusExistence == true)) View.VISIBLE else View.GONE
    }

    /**
     * Receives every click and bind event raised by the list's models.
     */
    interface Callback {
        fun onLoadingBound(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onHeaderClicked(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onHeaderAttached(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onRecipeBound(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onRecipeClicked(recipe: Recipe, index: Int)
        fun onFacetsClicked(hideModel: RecipeFacetsListModel_)
        fun onRecipeMenuClicked(recipe: Recipe)
        fun onRecipeImageClicked(recipe: Recipe, model: ViewRecipeListItemBindingModel)
        fun onRecipeDetailRequested(id :Int)
    }

}
