/*
 * Builds the weight detail screen's Epoxy list from one WeightRecordControllerData snapshot.
 * buildModels always adds the fixed rows (graph period, list header, show-all button, theme
 * header, search button, article header and footer), and adds the average, record, recipe and
 * article rows only when data is non-null. For each body record, getBindValue computes the display
 * values, and addToWeekMonthModel then picks a dated top row or an undated bottom row by comparing
 * the record's date with the previous record's date. Every record row shares one OnClickListener
 * that forwards to Listener.onRecordClicked.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import android.view.View

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel

import com.lorderel.android.syreren.R as CommonR

import com.soywiz.klock.DateTimeTz

import com.lorderel.android.syreren.R
import app.di.ReliefArticleBindingModel as ReliefArticleBindingModel_
import app.di.ReliefArticleFooterButtonModel as ReliefArticleFooterButtonModel_
import app.di.ReliefArticleHeaderModel as ReliefArticleHeaderModel_
import app.di.ReliefDetailListHeaderBindingModel as ReliefDetailListHeaderBindingModel_
import app.di.ReliefSearchThemeBindingModel as ReliefSearchThemeBindingModel_
import app.di.ReliefShowAllRecordsBindingModel as ReliefShowAllRecordsBindingModel_
import app.di.ReliefThemeRecipeHeaderModel as ReliefThemeRecipeHeaderModel_
import app.di.ReliefWeightPeriodModel as ReliefWeightPeriodModel_
import app.di.ReliefWeightRecordBottomBindingModel as ReliefWeightRecordBottomBindingModel_
import app.di.ReliefWeightRecordTopBindingModel as ReliefWeightRecordTopBindingModel_
import app.di.ReliefWeightThemeRecipeItemBindingModel as ReliefWeightThemeRecipeItemBindingModel_
import app.di.WeightAverageBindingModel as WeightAverageBindingModel_

import app.datetime.ResourceHelper
import app.datetime.formatDateJaWeek
import app.datetime.isSameDate
import app.datetime.StringToDate

class WeightRecordController (
        private val callback: WeightRecordController.Listener,
        private val viewModel: WeightDetailViewModel,
        private val themeRecipeViewModel: WeightDetailThemeRecipesViewModel,
        private val articlesViewModel: ReliefArticlesViewModel,
        private val resourceUtil: ResourceHelper
) : TypedEpoxyController<WeightRecordControllerData>() {
    /**
     * Supplied by the host: the graph and average hooks receive the bound holder, and each
     * get...ClickListener method builds a listener for one row from its recipe id, article or tag
     * ids.
     */
    interface Listener {
        fun onGraphClicked(view: DataBindingEpoxyModel.DataBindingHolder)
        fun onGraphLongClicked(view: DataBindingEpoxyModel.DataBindingHolder)
        fun onAverageClicked(view: DataBindingEpoxyModel.DataBindingHolder)
        fun onRecordClicked(zenleNo: ZenleNo)

        fun getAverageClickListener(): View.OnClickListener
        val showAllRecordsClickListener: View.OnClickListener
        val searchRecipeClickListener: View.OnClickListener
        fun getThemeRecipeClickListener(recipeId: Int): View.OnClickListener
        fun getArticleClickListener(article: Article): View.OnClickListener
        fun getArticlesMoreClickListener(tagIds: Array<Int>): View.OnClickListener
    }

    /**
     * One instance is shared by every record row, so all record taps reach
     * callback.onRecordClicked with that row's ZenleNo.
     */
    private val onClick: OnClickListener = OnClickListener(callback)

    /**
     * data stays null until WeightRecordControllerData.create has every input, and with null data
     * only the fixed rows are built.
     */
    override fun buildModels(data: WeightRecordControllerData?) {
        // The holder goes to onGraphClicked when Epoxy binds this row and to onGraphLongClicked
        // when it unbinds it, so these callbacks follow the row's bind lifecycle.
        ReliefWeightPeriodModel_()
                .id("weight_graph_period_view")
                .onBind { _, view, _ ->
                    callback.onGraphClicked(view!!)
                }
                .onUnbind { _, view ->
                    callback.onGraphLongClicked(view!!)
                }
                .addTo(this)

        // The == true comparison treats null data the same as isShowAverage being false, so the
        // average row is skipped in both cases.
        if (data?.isShowAverage == true) {
            WeightAverageBindingModel_()
                    .id("average")
                    .onBind { _, view, _ ->
                        callback.onAverageClicked(view!!)
                    }
                    .onClickListener(callback.getAverageClickListener())
                    .viewModel(viewModel)
                    .addIf(data != null, this)
        }

        ReliefDetailListHeaderBindingModel_ ()
                .id("detail_list_header")
                .addTo(this)

        // Record rows sit between the list header and the show-all button, in bodyRecords order.
        data?.let { addWeekExpandModel(data.bodyRecords) }

        ReliefShowAllRecordsBindingModel_ ()
                .id("show_all_records")
                .clickListener(callback.showAllRecordsClickListener)
                .addTo(this)

        // The text comes from themeRecipeViewModel and not from data, so this header appears even
        // when there are no recipe items.
        ReliefThemeRecipeHeaderModel_ ()
                .appendText("theme_recipe_header")
                .appendLine(themeRecipeViewModel.title)
                .appendString(themeRecipeViewModel.description)
                .addTo(this)

        data?.let {
            // Each row uses recipeTag as its Epoxy id, so tags should differ between items because
            // Epoxy tells rows apart by id.
            data.themeRecipeItems.forEach {
                ReliefWeightThemeRecipeItemBindingModel_ ()
                        .id(it.recipeTag)
                        .model(it)
                        .onClickListener(callback.getThemeRecipeClickListener(it.recipe.id))
                        .addTo(this)
            }
        }

        ReliefSearchThemeBindingModel_ ()
                .id("search_recipe_button")
                .clickListener(callback.searchRecipeClickListener)
                .addTo(this)


        // article
        ReliefArticleHeaderModel_ ()
                .id("articles_header")
                .addTo(this)

        data?.let {
            data.articles.forEach {
                ReliefArticleBindingModel_ ()
                        .id(it.key)
                        .title(it.article.title)
                        .caption(it.article.lead_paragraph)
                        .photoUrls(it.article.photo_urls)
                        .geometry(it.geometry)
                        .clickListener(callback.getArticleClickListener(it.article))
                        .addTo(this)
            }
        }

        ReliefArticleFooterButtonModel_ ()
                .id("article_footer_button")
                .clickListener(callback.getArticlesMoreClickListener(articlesViewModel.tagIds))
                .addTo(this)
    }

    /**
     * Walks the records in order and carries the previous record's date, and flags only index 0 as
     * the top record. For example, records for the 1st morning, the 1st night and the 2nd morning
     * give a top row without a divider, then a bottom row, then a top row with a divider.
     */
    private fun addWeekExpandModel(bodyRecords: List<ZenleNo>) {
        if (bodyRecords.isEmpty()) {
            return
        }
        var prevDate: DateTimeTz? = null
        bodyRecords.forEachIndexed{ index, it ->
            var bindValue = getBindValue(it)
            addToWeekMonthModel(
                    it,
                    prevDate,
                    bindValue.recordedAtDateTime,
                    bindValue.recordValue,
                    bindValue.isEmpty,
                    bindValue.unitVisibility,
                    index == 0
            )
            // This is updated after the row is added so the next record compares against this one,
            // which means only consecutive records on the same day end up grouped together.
            prevDate = bindValue.recordedAtDateTime
        }

    }

    private fun addToWeekMonthModel(zenleNo: ZenleNo,
                                    prevDate: DateTimeTz?, date: DateTimeTz,
                                    recordValue: String,
                                    isEmpty: Boolean,
                                    unitVisibility: Int,
                                    isTopRecord: Boolean) {
        // The timing's enum name is matched against each rawName. NIGHT gives isMorning false, and
        // a null or unmatched timing gives an empty icon while still counting as morning.
        val (isMorning, icon) = when (zenleNo.timing?.name) {
            BodyRecordsTiming.MORNING.rawName -> Pair(true, resourceUtil.getString(R.string.morning))
            BodyRecordsTiming.NIGHT.rawName   -> Pair(false, resourceUtil.getString(R.string.night))
            else                              -> Pair(true, "")
        }
        // Both row kinds take their id from modelCountBuiltSoFar, which is the row's position in
        // this build, so a record's id shifts when rows before it are added or removed.
        if (prevDate != null && date.isSameDate(prevDate)) {
            ReliefWeightRecordBottomBindingModel_()
                    .zenleNo(zenleNo)
                    .recordValue(recordValue)
                    .unitVisibility(unitVisibility)
                    .isEmpty(isEmpty)
                    .icon(icon)
                    .id(modelCountBuiltSoFar.toLong())
                    .clickListener(onClick)
                    .isMorning(isMorning)
                    .ymd(date.format("yyyy-MM-dd"))
                    .addTo(this)
        } else {
            // The divider is hidden only for the first record, and ymd keeps a yyyy-MM-dd string
            // next to the formatted date label.
            ReliefWeightRecordTopBindingModel_()
                    .zenleNo(zenleNo)
                    .date(date.formatDateJaWeek(true, true))
                    .recordValue(recordValue)
                    .unitVisibility(unitVisibility)
                    .isEmpty(isEmpty)
                    .dividerVisibility(if (isTopRecord) View.GONE else View.VISIBLE)
                    .icon(icon)
                    .id(modelCountBuiltSoFar.toLong())
                    .clickListener(onClick)
                    .isMorning(isMorning)
                    .ymd(date.format("yyyy-MM-dd"))
                    .addTo(this)
        }
    }

    /**
     * Holds the per-record values that getBindValue computes and that addWeekExpandModel unpacks
     * into addToWeekMonthModel's arguments.
     */
    data class BindValue(
        val weight: Float?,
        val recordedAt: String,
        val recordedAtDateTime: DateTimeTz,
        val recordValue: String,
        val isEmpty: Boolean,
        val unitVisibility: Int
    )

    private fun getBindValue(zenleNo: ZenleNo): BindValue {
        val weight = zenleNo.bodyWeight?.value
        /**
         * A record without recordedAt throws a NullPointerException here, which stops the whole
         * build.
         */
        val recordedAt = zenleNo.recordedAt!!
        val recordedAtDateTime = recordedAt.StringToDate()
        /**
         * A missing weight shows the space string and hides the unit. Otherwise String.format
         * gives one decimal in the default locale, so 61.27f becomes "61.3" in English but "61,3"
         * in locales that use a decimal comma.
         */
        val recordValue: String = if (weight == null) {
            resourceUtil.getString(CommonR.string.space)
        } else {
            String.format("%.1f", weight)
        }
        val isEmpty = weight == null
        val unitVisibility = if (isEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return BindValue(weight, recordedAt, recordedAtDateTime, recordValue, isEmpty, unitVisibility)
    }

    /**
     * Has no state besides callback, and the rows receive it as their clickListener.
     */
    class OnClickListener(private val callback: WeightRecordController.Listener) {
        fun onClick(zenleNo: ZenleNo) {
            callback.onRecordClicked(zenleNo)
        }
    }
}
