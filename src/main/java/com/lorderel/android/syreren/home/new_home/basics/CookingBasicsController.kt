/*
 * Lays out the cooking basics screen as one Epoxy list built from a single CookingBasicsData
 * snapshot. buildModels emits four sections in a fixed order: a featured video, basic recipe
 * indices, cooking articles and foodstuff articles. Each section opens with a top margin and a
 * section header and closes with a read more row, with border rows between sections and a caution
 * row and bottom space at the end. No clicks or video bind events are handled here: every handler
 * comes from the CookingBasicsListener passed in, while the view models supply video state and
 * photo geometries.
 */
package com.lorderel.android.syreren.home.new_home.basics

import android.graphics.Color
import android.view.View
import app.binding5.BasicRecipeVideoPlayerBindingModel
import res.DimenIds
import app.binding5.StringIds
import binding.basicArticle
import binding.basicRecipeIndex
import binding.basicRecipeVideoPlayer
import binding.menuCaution
import binding.readMore
import binding.sectionHeader
import binding.spaceHeight
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.BasicRecipeIndex
import com.lorderel.android.data.model.Konafuuni
import res.ColorIds
import res.DimenIds as CommonDimenIds
import app.datetime.ResourceHelper

class CookingBasicsController(
    private val listener: CookingBasicsListener,
    private val viewModel: CookingBasicsViewModel,
    private val videoViewModel: VideoViewModel,
    private val resourceUtil: ResourceHelper
) : TypedEpoxyController<CookingBasicsController.CookingBasicsData>() {

    /**
     * Called with the data set on the controller. The order of the calls below is the order of
     * rows on screen, and each key or id must stay unique across the whole build so Epoxy can
     * match rows between rebuilds.
     */
    override fun buildModels(data: CookingBasicsData) {
        spaceHeight {
            key("cooking_basics_home_margin_top")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.spaceMarginTop))
            setColor(Color.TRANSPARENT)
        }

        sectionHeader {
            key("cooking_basics_home")
            setTitle(resourceUtil.getString(StringIds.cookingBasicsHomeTitle))
            setSubTitle(resourceUtil.getString(StringIds.cookingBasicsHomeSubTitle))
            // Returns 2 whatever the grid span count, position or item count are, so the header
            // covers two spans. The same callback is repeated on the other full-width rows below.
            setSpanSizeCallback { _, _, _ -> 2 }
        }
        // konafuuni is non-null in CookingBasicsData, so every build emits the video row.
        val konafuuni = data.konafuuni
        basicRecipeVideoPlayer {
            id("cooking_basics_home_video")
            boundListener { model, view, _ ->
                listener.onVideoBound(model, view)
            }
            unboundListener { model, view -> listener.onVideoClick(model, view) }
            konafuuni(konafuuni)
            viewModel(videoViewModel)
            videoClickListener(listener.getVideoClickListener(konafuuni))
            // The video title is a format string with konafuuni.title inserted as its argument.
            title(resourceUtil.getString(StringIds.cookingBasicsVideoTitle, konafuuni.title))
            spanSizeOverride { _, _, _ -> 2 }
        }

        readMore {
            key("cooking_basics_home_read_more")
            setOnClickListener(listener.getReadMoreListener())
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        spaceHeight {
            key("cooking_basics_home_border")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.borderHeight))
            setColor(resourceUtil.getColor(ColorIds.borderColor))
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        spaceHeight {
            key("cooking_basics_recipe_margin_top")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.spaceMarginTop))
            setColor(Color.TRANSPARENT)
        }

        sectionHeader {
            key("cooking_basics_recipe")
            setTitle(resourceUtil.getString(StringIds.cookingBasicsRecipeTitle))
            setSubTitle(resourceUtil.getString(StringIds.cookingBasicsRecipeSubTitle))
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        // An empty list emits no index rows, but the header and read more rows around it still
        // appear.
        data.basicRecipeIndices.forEachIndexed { i, basicIndex ->
            basicRecipeIndex {
                id(basicIndex.id)
                title(basicIndex.title)
                photoUrls(basicIndex.photoUrls)
                geometry(viewModel.buildMainGeometry())
                // isLast is true only for the final index. With three indices, i runs 0, 1, 2 and
                // lastIndex is 2, so only the third row gets true.
                isLast(i == data.basicRecipeIndices.lastIndex)
                onClick(listener.getRecipeClickListener(basicIndex.id))
                spanSizeOverride { _, _, _ -> 2 }
            }
        }
        readMore {
            key("cooking_basics_recipe_read_more")
            setOnClickListener(listener.getRecipeReadMoreListener())
            setSpanSizeCallback { _, _, _ -> 2 }
        }
        spaceHeight {
            key("cooking_basics_indices_home_border")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.borderHeight))
            setColor(resourceUtil.getColor(ColorIds.borderColor))
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        spaceHeight {
            key("cooking_basics_cooking_margin_top")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.spaceMarginTop))
            setColor(Color.TRANSPARENT)
        }

        sectionHeader {
            key("cooking_basics_cooking")
            setTitle(resourceUtil.getString(StringIds.cookingBasicsCookingTitle))
            setSubTitle(resourceUtil.getString(StringIds.cookingBasicsCookingSubTitle))
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        spaceHeight {
            key("cooking_basics_cooking_header_margin")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.headerMargin))
            setColor(Color.TRANSPARENT)
            setSpanSizeCallback { _, _, _ -> 2 }
        }
        // Article cards set no span callback, unlike the rows around them, so they take the grid's
        // default span and can sit side by side. isLeft alternates from index 0, so cards 0, 2 and
        // 4 are marked left and cards 1 and 3 are not.
        data.cookingArticles.forEachIndexed { i, article ->
            basicArticle {
                // The cooking_article_ prefix keeps these ids apart from foodstuff_article_ ids,
                // so an article id present in both lists still yields two distinct model ids.
                id("cooking_article_${article.id}")
                article(article)
                geometry(viewModel.buildBasicGeometry())
                isLeft(i % 2 == 0)
                onClick(listener.getArticleClickListener(article))
            }
        }
        // The item margin follows the last card and puts space between the card grid and the read
        // more row.
        spaceHeight {
            key("cooking_basics_cooking_item_margin")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.itemMargin))
            setColor(Color.TRANSPARENT)
            setSpanSizeCallback { _, _, _ -> 2 }
        }
        readMore {
            key("cooking_articles_read_more")
            setSpanSizeCallback { _, _, _ -> 2 }
            setOnClickListener(listener.getCookingArticlesReadMoreListener())
        }
        spaceHeight {
            key("cooking_basics_cooking_border")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.borderHeight))
            setColor(resourceUtil.getColor(ColorIds.borderColor))
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        spaceHeight {
            key("cooking_basics_ingredients_margin_top")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.spaceMarginTop))
            setColor(Color.TRANSPARENT)
        }

        sectionHeader {
            key("cooking_basics_ingredients")
            setTitle(resourceUtil.getString(StringIds.cookingBasicsIngredientsTitle))
            setSubTitle(resourceUtil.getString(StringIds.cookingBasicsIngredientsSubTitle))
            setSpanSizeCallback { _, _, _ -> 2 }
        }

        spaceHeight {
            key("cooking_basics_ingredients_header_margin")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.headerMargin))
            setColor(Color.TRANSPARENT)
            setSpanSizeCallback { _, _, _ -> 2 }
        }
        // Same card layout as the cooking articles, with its own id prefix and read more listener.
        // Both lists get their click handler from getArticleClickListener, so the listener can
        // tell them apart only by the Article passed.
        data.foodstuffArticles.forEachIndexed { i, article ->
            basicArticle {
                id("foodstuff_article_${article.id}")
                article(article)
                geometry(viewModel.buildBasicGeometry())
                isLeft(i % 2 == 0)
                onClick(listener.getArticleClickListener(article))
            }
        }
        spaceHeight {
            key("cooking_basics_ingredients_item_margin")
            setHeight(resourceUtil.getDimensionPixelSize(CommonDimenIds.itemMargin))
            setColor(Color.TRANSPARENT)
            setSpanSizeCallback { _, _, _ -> 2 }
        }
        readMore {
            key("foodstuff_articles_read_more")
            setSpanSizeCallback { _, _, _ -> 2 }
            setOnClickListener(listener.getFoodstuffReadMoreListener())
        }
        // menuCaution and the bottom space close the list after the foodstuff section, which,
        // unlike the earlier sections, has no border row after it.
        menuCaution {
            id("menu_caution")
            spanSizeOverride { _, _, _ -> 2 }
        }
        spaceHeight {
            key("space_final_mergin")
            setHeight(resourceUtil.getDimensionPixelSize(DimenIds.bottomSpaceHeight))
            setColor(Color.TRANSPARENT)
            setSpanSizeCallback { _, _, _ -> 2 }
        }
    }

    /**
     * Snapshot handed to the controller. Any list may be empty, but konafuuni is required because
     * the video row reads its title unconditionally.
     */
    data class CookingBasicsData(
        val basicRecipeIndices: List<BasicRecipeIndex>,
        val konafuuni: Konafuuni,
        val cookingArticles: List<Article>,
        val foodstuffArticles: List<Article>
    )

    /**
     * Supplies every click handler and video bind callback used by buildModels. The get methods
     * are called on every build, once for each row that uses them.
     */
    interface CookingBasicsListener {
        fun onVideoBound(
            model: BasicRecipeVideoPlayerBindingModel,
            view: DataBindingEpoxyModel.DataBindingHolder
        )

        fun onVideoClick(model: BasicRecipeVideoPlayerBindingModel, view: DataBindingEpoxyModel.DataBindingHolder)

        fun getVideoClickListener(konafuuni: Konafuuni): View.OnClickListener

        fun getReadMoreListener(): View.OnClickListener

        fun getRecipeReadMoreListener(): View.OnClickListener

        fun getArticleClickListener(article: Article): View.OnClickListener

        /**
         * Receives the BasicRecipeIndex id, the same value used as that row's Epoxy id.
         */
        fun getRecipeClickListener(id: Int): View.OnClickListener

        fun getCookingArticlesReadMoreListener(): View.OnClickListener

        fun getFoodstuffReadMoreListener(): View.OnClickListener
    }
}
