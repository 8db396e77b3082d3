/*
 * Builds the recipe screen's rows for an Epoxy list from a Recipe and the shared RecipeViewModel.
 * buildModels adds rows from top to bottom in this order: cover, overview, a divider, one of two
 * nutrition graphs, recommended menus, ingredients, the step header, an optional video, pre-steps,
 * steps and a closing Dekiagari row. Most rows bind to the same RecipeViewModel, while each step
 * row gets its own RecipeStepsItemViewModel. Row events go to the Listener, several of them from
 * bind listeners rather than taps.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import app.di.RecipeAiRecommendedMenusThumbnailListModel
import app.di.RecipeCoverBindingModel
import app.di.RecipeDekiagariBindingModel
import app.di.RecipeIngredientsBindingModel
import app.di.RecipeNutritionGraphItemModel
import app.di.RecipePreStepItemModel
import app.di.ViewListRecipeNutritionBabyFoodGraphItemBindingModel
import app.di.ViewListRecipeStepBindingModel
import app.di.ViewRecipeOverviewBindingModel
import app.di.ViewRecipeStepHeaderBindingModel
import app.di.ViewRecipeVideoModel

import app.binding5.SpaceHeightBindingModel

import res.DimenIds
import app.datetime.ResourceHelper

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.util.ui.BaseEpoxyController

import res.ColorIds

/**
 * Holds no list state of its own, so each buildModels call rebuilds every row from its argument
 * and viewModel.recipe.
 */
@StabilityInferred(parameters = 0)
class RecipeController(
    val viewModel: RecipeViewModel,
    val callback: Listener,
    private val resourceUtil: ResourceHelper,
) : BaseEpoxyController() {
    override fun buildModels(items: Any?) {
        // Any argument that isn't a Recipe, null included, returns before a single row is built.
        val recipe = items as? Recipe ?: return

        // onOverviewClick is called from the bound listener, so it runs each time this row is
        // bound, not on a tap.
        RecipeCoverBindingModel()
            .setViewModel(viewModel)
            .setOnBoundListener { _, model, _ -> callback.onOverviewClick(model) }
            .setIds(modelCountBuiltSoFar)
            .addTo(this)

        ViewRecipeOverviewBindingModel()
            .setViewModel(viewModel)
            .setOnChangedCallback { _, model, _ -> callback.onSummaryClick(model) }
            .ids(modelCountBuiltSoFar)
            .addTo(this)

        add(
            SpaceHeightBindingModel().apply {
                // The three dividers differ only in their fixed key, which keeps their ids
                // distinct.
                key("recipe_overview_divider")
                setHeight(resourceUtil.getDimensionPixelSize(DimenIds.dividerHeight))
                setColor(resourceUtil.getColor(ColorIds.dividerColor))
            }
        )

        // Exactly one of the two nutrition rows is added, chosen by recipe.isBabyFood, and both
        // use fixed text ids rather than positions.
        RecipeNutritionGraphItemModel()
            .setViewModel(viewModel)
            .setOnBoundListener { _, model, _ -> callback.onNutritionClick(model) }
            .setIdText("recipe-nutrition-graph")
            .addIf(!recipe.isBabyFood, this)

        ViewListRecipeNutritionBabyFoodGraphItemBindingModel()
            .setViewModel(viewModel)
            .setBoundListener { _, model, _ -> callback.onNutritionGraphClick(model) }
            .setSequenceId("recipe-nutrition-bady-food-graph")
            .addIf(recipe.isBabyFood, this)

        // This row has no view model, and it passes visibility state changes, not taps, to
        // onMenuThumbnailClick.
        RecipeAiRecommendedMenusThumbnailListModel()
            .visibilityStateChangedListener { _, model, _ -> callback.onMenuThumbnailClick(model) }
            .idFromText("recipe-ai-recommended-menus-thumbnail-list")
            .addTo(this)

        add(
            SpaceHeightBindingModel().apply {
                key("recipe_ai_recommended_menus_divider")
                setHeight(resourceUtil.getDimensionPixelSize(DimenIds.dividerHeight))
                setColor(resourceUtil.getColor(ColorIds.dividerColor))
            }
        )

        RecipeIngredientsBindingModel()
            .setViewModel(viewModel)
            .setOnModelBoundListener { _, model, _ -> callback.onIngredientsHeaderClick(model) }
            .setIds(modelCountBuiltSoFar)
            .addTo(this)

        add(
            SpaceHeightBindingModel().apply {
                key("recipe_ingredients_divider")
                setHeight(resourceUtil.getDimensionPixelSize(DimenIds.dividerHeight))
                setColor(resourceUtil.getColor(ColorIds.dividerColor))
            }
        )

        ViewRecipeStepHeaderBindingModel()
            .id(modelCountBuiltSoFar)
            .addTo(this)

        // Whether the video exists is read from viewModel.recipe, not from the Recipe argument.
        // When the row is added it takes id 9 and moves every later positional id up by one.
        ViewRecipeVideoModel()
            .setViewModel(viewModel)
            .setBoundListener { _, model, _ -> callback.onVideoSelected(model) }
            .setVideoClickListener { _, _, view, _ -> callback.onVideoClick(view = view) }
            .setIds(modelCountBuiltSoFar)
            .addIf(viewModel.recipe.value?.video != null, this)

        // A null pre_steps is treated like an empty list, which only adds no pre-step rows.
        val preSteps = viewModel.recipe.value?.pre_steps.orEmpty()

        // Each pre-step gets its own RecipeStepsItemViewModel carrying that step's
        // noteAuthorPhotoUrls. Pre-steps share onStepItemClick with the steps below, so the
        // callback alone doesn't tell the two apart.
        preSteps.map { preStep ->
            RecipeStepsItemViewModel(
                step = preStep,
                recipeAuthorPhotoUrls = preStep.noteAuthorPhotoUrls,
                resourceUtil = resourceUtil,
            )
        }.forEach { model ->
            RecipePreStepItemModel()
                .setViewModel(model)
                .setOnBoundListener { _, preStepModel, _ -> callback.onStepItemClick(preStepModel) }
                .setIds(modelCountBuiltSoFar)
                .addTo(this)
        }

        // A null steps list returns early and skips the closing model below.
        val steps = viewModel.recipe.value?.steps ?: return

        steps.map { step ->
            RecipeStepsItemViewModel(
                step = step,
                recipeAuthorPhotoUrls = step.noteAuthorPhotoUrls,
                resourceUtil = resourceUtil,
            )
        }.forEach { model ->
            ViewListRecipeStepBindingModel()
                .setViewModel(model)
                .setOnBindListener { _, stepModel, _ -> callback.onStepItemClick(stepModel) }
                .setIds(modelCountBuiltSoFar)
                .addTo(this)
        }

        // Two events reach the Listener from this row: the click listener's View goes to
        // onFeedbackClick, and the bound listener's holder goes to onTipClick.
        RecipeDekiagariBindingModel()
            .setViewModel(viewModel)
            .setClickListener { _, _, view, _ -> callback.onFeedbackClick(view = view) }
            .setOnModelBoundListener { _, model, _ -> callback.onTipClick(model) }
            .setIds(modelCountBuiltSoFar)
            .addTo(this)
    }

    /**
     * Receives every row event from buildModels. All methods except onFeedbackClick and
     * onVideoClick get the row's DataBindingHolder.
     */
    interface Listener {
        fun onOverviewClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onSummaryClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onNutritionClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onNutritionGraphClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onIngredientsHeaderClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onStepItemClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onFeedbackClick(view: View)

        fun onTipClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onMenuThumbnailClick(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onVideoSelected(item: DataBindingEpoxyModel.DataBindingHolder)

        fun onVideoClick(
            view: View,
        )
    }
}
