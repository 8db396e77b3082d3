/*
 * Turns paged ReliefArticleItem rows into Epoxy binding models, using a blank model for slots that
 * are not loaded yet. Each real row gets its title, photos, caption and geometry, along with a
 * click listener that it asks the Listener for.
 */
package com.lorderel.android.syreren.ui.main.relief.article

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.lorderel.android.data.model.Article
import com.lorderel.android.syreren.ui.main.relief.ReliefArticleItem
import app.di.ReliefArticleBindingModel as ReliefArticleBindingModel_

class ArticlesController(
    private val listener: Listener
) : PagedListEpoxyController<ReliefArticleItem>() {

    override fun buildItemModel(currentPosition: Int, item: ReliefArticleItem?): EpoxyModel<*> {
        // A null item is a paged-list slot whose data has not arrived.
        return if (item == null) {
            // Empty model for items that are not loaded yet
            object : EpoxyModel<Any>() {
                override fun getDefaultLayout(): Int = 0
            }
        } else {
            ReliefArticleBindingModel_()
                .dotLineVisibility(
                    if (currentPosition == 0) View.GONE else View.VISIBLE
                )
                .id(item.key)
                .geometry(item.geometry)
                .title(item.article.title)
                .photoUrls(item.article.photo_urls)
                .caption(item.article.lead_paragraph)
                .clickListener(listener.createClickListener(item.article))
        }
    }

    /**
     * Implemented by ArticleFragment, which returns a listener that opens the article in the web
     * view.
     */
    interface Listener {

        fun createClickListener(article: Article): View.OnClickListener
    }
}
