/*
 * Builds the Epoxy model list for the home article tab in a fixed on-screen order: an editors'
 * section with carousel items, list items and a read-more row, then an expert section, then a
 * basics section shown only when its list has items, then a footer caution. Four list properties
 * feed it, and each setter calls requestModelBuild only when the new list differs from the old
 * one. buildModels then reads all four lists together. Read-more clicks go to the shared
 * viewModel, and each item model is also given that viewModel.
 */
package com.lorderel.android.syreren.home.new_home.article

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.epoxy.EpoxyController
import com.lorderel.android.data.model.Article
import com.lorderel.android.syreren.syreren_network.home.response.SenseiArticle
import com.lorderel.android.syreren.syreren_network.home.response.SyokujinokihonArticle

import app.binding5.HomeArticleAskedExpertItemBindingModel
import app.binding5.HomeArticleByEditorsCarouselItemBindingModel
import app.binding5.HomeArticleByEditorsListItemBindingModel
import app.binding5.HomeArticleSyokujinokihonItemBindingModel
import app.binding5.MenuCautionBindingModel
import app.binding5.ReadMoreBindingModel
import app.binding5.SectionHeaderBindingModel
import app.binding5.SpaceHeightBindingModel
import app.binding5.StringIds

import app.datetime.ResourceHelper
import res.DimenIds as SpacingIds
import res.ColorIds
import res.DimenIds

class ArticleController(
        val viewModel: ArticleViewModel,
        val resourceUtil: ResourceHelper,
) : EpoxyController() {

    private val snapHelper = PagerSnapHelper()

    private var carouselRecyclerView: RecyclerView? = null

    private var initializeIndicator: Boolean = false

    /**
     * The check uses list equality, so assigning a new list with the same elements does not
     * trigger a rebuild; the other three list properties follow the same rule.
     */
    var articlesByEditorsCarousel = listOf<Article>()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var articleEditorsList = listOf<Article>()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var articleSensei = listOf<SenseiArticle>()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var articlesShokujinoKihon = listOf<SyokujinokihonArticle>()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Models are added in the order they appear on screen. Fixed rows use constant keys or ids and
     * item rows use prefixed idString values, so Epoxy can match models across builds. Two
     * articles with the same id in one list would give two models the same id.
     */
    override fun buildModels() {
        // Spacer rows pass setColor(0) to leave a blank gap. The border rows further down use the
        // border height and border color instead.
        SpaceHeightBindingModel()
            .key("home_article_title_from_editor_margin_top")
            .setHeight(resourceUtil.getDimensionPixelSize(DimenIds.sectionTitleMarginTop))
            .setColor(0)
            .addTo(this)

        SectionHeaderBindingModel()
                .setTitle(resourceUtil.getString(StringIds.fromEditorTitle))
                .setSubTitle(resourceUtil.getString(StringIds.fromEditorSubtitle))
                .id("home_article_title_from_editor")
                .addTo(this)

        SpaceHeightBindingModel()
            .key("article_header_bottom_margin")
            .setHeight(resourceUtil.getDimensionPixelSize(SpacingIds.sectionMargin))
            .setColor(0)
            .addTo(this)

        // Carousel and list items use different prefixes, so an article with id 7 in both lists
        // becomes "carousel-7" and "article-editors-list-7", and the two ids do not clash.
        articlesByEditorsCarousel.forEach { article ->
            HomeArticleByEditorsCarouselItemBindingModel()
                    .setArticle(article)
                    .setViewModel(viewModel)
                    .idString("carousel-${article.id}")
                    .addTo(this)
        }

        articleEditorsList.forEach { article ->
            HomeArticleByEditorsListItemBindingModel()
                    .setArticle(article)
                    .setViewModel(viewModel)
                    .idString("article-editors-list-${article.id}")
                    .addTo(this)
        }

        // Added even when both editors' lists are empty; the click handler passes the clicked view
        // to viewModel.openArticlesPage.
        ReadMoreBindingModel()
                .key("article_editors_read_more")
                .setOnClickListenerModel { _, _, view, _ -> viewModel.openArticlesPage(view) }
                .addTo(this)

        SpaceHeightBindingModel()
                .key("article_border_1")
                .setHeight(resourceUtil.getDimensionPixelSize(DimenIds.borderHeight))
                .setColor(resourceUtil.getColor(ColorIds.borderColor))
                .addTo(this)

        SpaceHeightBindingModel()
            .key("home_article_title_asked_expert_margin_top")
            .setHeight(resourceUtil.getDimensionPixelSize(DimenIds.sectionTitleMarginTop))
            .setColor(0)
            .addTo(this)

        SectionHeaderBindingModel()
                .setTitle(resourceUtil.getString(StringIds.askedExpertTitle))
                .setSubTitle(resourceUtil.getString(StringIds.askedExpertSubtitle))
                .id("home_article_title_asked_expert")
                .addTo(this)

        SpaceHeightBindingModel()
                .key("article_ask_expert_top_margin")
                .setHeight(resourceUtil.getDimensionPixelSize(SpacingIds.sectionMargin))
                .setColor(0)
                .addTo(this)

        // Same id scheme as the editors' items, here with the "article-ask-expert-" prefix and
        // SenseiArticle ids.
        articleSensei.forEach { senseiArticle ->
            HomeArticleAskedExpertItemBindingModel()
                    .setArticle(senseiArticle)
                    .setViewModel(viewModel)
                    .idString("article-ask-expert-${senseiArticle.id}")
                    .addTo(this)
        }

        ReadMoreBindingModel()
                .key("article_ask_expert_read_more")
                .setOnClickListenerModel { _, _, view, _ -> viewModel.openSenseiPage(view) }
                .addTo(this)

        // The basics section's border, top margin and header all depend on the same isNotEmpty
        // check: the border is wrapped in an if block and the next two use addIf. As a result, all
        // three appear or disappear together.
        if (articlesShokujinoKihon.isNotEmpty()) {
            SpaceHeightBindingModel()
                .key("article_border_2")
                    .setHeight(resourceUtil.getDimensionPixelSize(DimenIds.borderHeight))
                    .setColor(resourceUtil.getColor(ColorIds.borderColor))
                    .addTo(this)
        }

        SpaceHeightBindingModel()
            .key("home_article_title_shokujino_kihon_margin_top")
            .setHeight(resourceUtil.getDimensionPixelSize(DimenIds.sectionTitleMarginTop))
            .setColor(0)
            .addIf(articlesShokujinoKihon.isNotEmpty(), this)

        SectionHeaderBindingModel()
                .setTitle(resourceUtil.getString(StringIds.shokujinoKihonTitle))
                .setSubTitle(resourceUtil.getString(StringIds.shokujinoKihonSubtitle))
                .id("home_article_title_shokujino_kihon")
                .addIf(articlesShokujinoKihon.isNotEmpty(), this)

        // setIsLast is true only at the final index. With three articles, index 2 gets true and
        // indices 0 and 1 get false. An empty list adds nothing here.
        articlesShokujinoKihon.forEachIndexed { index, article ->
            HomeArticleSyokujinokihonItemBindingModel()
                    .setArticle(article)
                    .setViewModel(viewModel)
                    .setIsLast(articlesShokujinoKihon.lastIndex == index)
                    .idString("article-shokujinokihon-${article.id}")
                    .addTo(this)
        }

        // The footer spacer, caution and bottom margin are always added, whatever the four lists
        // contain.
        SpaceHeightBindingModel()
            .key("article_footer_margin")
            .setHeight(resourceUtil.getDimensionPixelSize(SpacingIds.sectionMargin))
            .setColor(0)
            .addTo(this)

        MenuCautionBindingModel()
                .id("article_footer_caution")
                .addTo(this)

        SpaceHeightBindingModel()
            .key("article_footer_bottom_margin")
            .setHeight(resourceUtil.getDimensionPixelSize(SpacingIds.footerMargin))
            .setColor(0)
            .addTo(this)
    }

    /**
     * Only resets initializeIndicator to false; the list properties and the models already built
     * are left unchanged.
     */
    fun clear() {
        initializeIndicator = false
    }
}
