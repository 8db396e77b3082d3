/*
 * Turns a BloodPressureDetailControllerData snapshot into the Epoxy rows of the blood pressure
 * detail list, in a fixed order: graph, optional average, records header, record rows, show-all
 * footer, theme recipe header and items, recipe search button, article header, articles and
 * article footer. Graph and average hand their holders to the bind listener when they bind, and
 * record rows report taps through the nested OnClickListener. Footer and recipe taps go straight
 * to the view models. The number of rows each date gets depends on the timings held by
 * viewModel.configTimings() at build time.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel
import app.di.ResourceIdsExtra
import models.bloodPressureAverage
import models.bloodPressureGraph
import models.bloodPressureThemeRecipeItem
import models.recordListBloodPressure
import models.reliefArticle
import models.reliefArticleFooterButton
import models.reliefArticleHeader
import models.reliefDetailListHeader
import models.reliefSearchTheme
import models.reliefShowAllRecords
import models.reliefThemeRecipeHeader
import app.datetime.ResourceHelper

/**
 * View model state (configTimings, title, description, tagIds) is read only while buildModels
 * runs, so later changes appear only after the next build.
 */
class BloodPressureDetailController(
    private val viewModel: BloodPressureDetailViewModel,
    private val themeRecipesViewModel: BloodPressureThemeRecipesViewModel,
    private val articlesViewModel: ReliefArticlesViewModel,
    val listener: BloodPressureDetailBindListener,
    private val resourceUtil: ResourceHelper
) : TypedEpoxyController<BloodPressureDetailControllerData>() {

    /**
     * articleClick and searchRecipesClick are called while models are built, and the listeners
     * they return are stored on the models; the action itself runs only when the view is tapped.
     */
    interface BloodPressureDetailBindListener {
        fun onGraphClick(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onAverageClick(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onRecordClick(zenleNo: ZenleNo)

        fun articleClick(article: Article): View.OnClickListener
        fun searchRecipesClick(tagIds: Array<Int>): View.OnClickListener
    }

    override fun buildModels(data: BloodPressureDetailControllerData?) {
        // A null snapshot returns before adding anything, so the list is built with no models.
        data ?: return

        bloodPressureGraph {
            id("graph")
            viewModel(viewModel)
            // onBind runs every time Epoxy binds this model to a view, not on a tap, so
            // onGraphClick receives the holder on each bind and any click handling is left to the
            // listener.
            onBind { _, view, _ ->
                this@BloodPressureDetailController.listener.onGraphClick(view)
            }
        }

        if(data.isShowAverage) {
            bloodPressureAverage {
                id("average")
                viewModel(viewModel)
                onBind { _, view, _ ->
                    this@BloodPressureDetailController.listener.onAverageClick(view)
                }
            }
        }

        reliefDetailListHeader {
            id("detail_list_header")
        }

        //Records
        createBloodPressureRecords(data.zenleNoAtWeeks)

        reliefShowAllRecords {
            id("footer")
            clickListener { v ->
                viewModel.onFooterClick(v)
            }
        }

        reliefThemeRecipeHeader {
            id("theme_recipe_header")
            title(themeRecipesViewModel.title)
            description(themeRecipesViewModel.description)
        }

        data.themeRecipes.forEach { item ->
            bloodPressureThemeRecipeItem {
                // Item keys become Epoxy ids, so they must be unique among theme recipes and must
                // not clash with the fixed string ids used here.
                id(item.key)
                item(item)
                onClickListener{ v ->
                    themeRecipesViewModel.openRecipe(v, item.getRecipe().id)
                }
            }
        }

        reliefSearchTheme {
            id("search_recipe_button")
            clickListener { v ->
                themeRecipesViewModel.openSearchResults(v)
            }
        }

        //Articles
        reliefArticleHeader { id("articles_header") }
        data.articles.forEach {
            reliefArticle {
                id(it.key)
                thumbnailUrl(it.article.title)
                caption(it.article.lead_paragraph)
                photoUrls(it.article.photo_urls)
                geometry(it.geometry)
                clickListener( this@BloodPressureDetailController.listener.articleClick(it.article) )
            }
        }

        reliefArticleFooterButton {
            id("article_footer_button")
            // tagIds is read when the models are built, so a later change takes effect only on the
            // next build.
            clickListener( this@BloodPressureDetailController.listener.searchRecipesClick(articlesViewModel.tagIds) )
        }
    }

    /**
     * Example: with timings = [timing 0], a date with no night reading gives one morning row
     * showing both date and unit, while a date with a night reading gives a morning row with the
     * date, then a night row with the unit. A null timings value emits no record rows. So does a
     * first timing that is neither 0 nor 1 when the size is not 0 or 2.
     */
    private fun createBloodPressureRecords(data: List<ZenleNoAtWeek>) {
        val timings = viewModel.configTimings().value
        // No timing or both timings configured: every date shows a morning and a night row
        val step = (timings?.size == 0 || timings?.size == 2)
        // Only the first entry is inspected, and only when the size is not 0 or 2.
        val present = !step && timings?.getOrNull(0)?.let { it.timing == 0 } == true
        val later = !step && timings?.getOrNull(0)?.let { it.timing == 1 } == true
        val onClickListener = OnClickListener(listener)


        data.forEachIndexed { index, zenleNoAtWeek ->
            zenleNoAtWeek.bodyRecords.forEach {
                // In each paired case the first row carries the date and the second the unit, so a
                // date reads as one block; a lone row carries both.
                when {
                    step -> {
                        showMorningRecord(onClickListener, it, showDate = true, showUnit = false)
                        showNightRecord(onClickListener, it, showDate = false, showUnit = true)
                    }
                    present -> {
                        if(it.nightRecord.bloodPressure != null) {
                            showMorningRecord(onClickListener, it, showDate = true, showUnit = false)
                            showNightRecord(onClickListener, it, showDate = false, showUnit = true)
                        } else {
                            showMorningRecord(onClickListener, it, showDate = true, showUnit = true)
                        }
                    }
                    later -> {
                        if(it.morningRecord.bloodPressure != null) {
                            showMorningRecord(onClickListener, it, showDate = true, showUnit = false)
                            showNightRecord(onClickListener, it, showDate = false, showUnit = true)
                        }else {
                            showNightRecord(onClickListener, it, showDate = true, showUnit = true)
                        }
                    }
                }
            }

        }
    }

    private fun showMorningRecord(
        onClickListener: OnClickListener,
        it: ZenleNoAtDate,
        showDate: Boolean,
        showUnit: Boolean
    ) {
        recordListBloodPressure {
            clickListener(onClickListener)
            // Ids combine dateText with the timing, so dateText must differ for every date across
            // all weeks to keep ids distinct.
            id(it.dateText + "morning")
            zenleNo(it.morningRecord)
            title(it.dateText)
            icon(it.morningRecord.bloodPressure?.low.toString())
            ymd(it.morningRecord.bloodPressure?.high.toString())
            isMorning(true)
            recordValue(resourceUtil.getString(ResourceIdsExtra.morningLabel))
            value(if (showDate) View.VISIBLE else View.GONE)
            unitVisibility(if (showUnit) View.VISIBLE else View.GONE)
            isEmpty(!it.hasMorning)
        }
    }

    private fun showNightRecord(
        onClickListener: OnClickListener,
        it: ZenleNoAtDate,
        showDate: Boolean,
        showUnit: Boolean
    ) {
        recordListBloodPressure {
            clickListener(onClickListener)
            id(it.dateText + "night")
            zenleNo(it.nightRecord)
            title(it.dateText)
            icon(it.nightRecord.bloodPressure?.low.toString())
            ymd(it.nightRecord.bloodPressure?.high.toString())
            isMorning(true)
            recordValue(resourceUtil.getString(ResourceIdsExtra.nightLabel))
            value(if (showDate) View.VISIBLE else View.GONE)
            unitVisibility(if (showUnit) View.VISIBLE else View.GONE)
            isEmpty(!it.hasNight)
        }
    }

    /**
     * One instance is created per build and shared by every record row; it forwards the tapped
     * row's ZenleNo to the bind listener.
     */
    class OnClickListener(private val bindListener: BloodPressureDetailBindListener) {
        fun onClick(zenleNo: ZenleNo) {
            bindListener.onRecordClick(zenleNo)
        }
    }
}
