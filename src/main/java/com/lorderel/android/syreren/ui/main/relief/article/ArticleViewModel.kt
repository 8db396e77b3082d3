/*
 * Turns a list of tag ids into a LiveData of paged article items through a chain of steps. A new
 * id list produces a paging source factory. That factory is wrapped so each loaded article becomes
 * a ReliefArticleItem with photo geometry, and then into a LivePagedListBuilder. articles switches
 * to the LiveData built from the latest builder. Every step drops repeated equal values, so
 * sending the same ids again starts no new load.
 */
package com.lorderel.android.syreren.ui.main.relief.article

import android.util.SizeF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.ui.main.relief.ReliefArticleItem
import app.paging.ArticlesPagingSourceFactory
import res.DimenIds
import app.datetime.ResourceHelper

class ArticleViewModel(
    private val articleDataSourceFactoryFactory: ArticlesPagingSourceFactory.ArticlesPagingSourceCreator,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {
    /**
     * Used both as the paging source's page size and as the LivePagedListBuilder page size.
     */
    private val pageSize = 10

    /**
     * Nullable to match the chain below, though setTagIds only ever sets a non-null list.
     */
    private val tagIdsTrigger = MutableLiveData<List<Int>?>()

    /**
     * Equal lists, for example [3, 5] sent twice, are dropped by distinctUntilChanged, so each
     * distinct id list creates exactly one factory.
     */
    private val dataSourceFactories: LiveData<ArticlesPagingSourceFactory?> =
        tagIdsTrigger.distinctUntilChanged().map { tagIds ->
            tagIds?.let { articleDataSourceFactoryFactory.create(pageSize, viewModelScope, it, buildGeometries()) }
        }

    private val pagedLists = dataSourceFactories.distinctUntilChanged().map { dataSourceFactory ->
        dataSourceFactory?.run {
            // Converts each page as it loads, calling buildGeometry again for each article, so the
            // dimension lookups run once per item.
            val mappedSource = mapByPage { articles ->
                articles.map { article -> ReliefArticleItem(article, buildGeometry()) }
            }
            LivePagedListBuilder(mappedSource, pageSize)
        }
    }

    /**
     * Each builder's build() creates a fresh paged LiveData, and switchMap stops following the
     * previous one.
     */
    val articles: LiveData<PagedList<ReliefArticleItem>> = pagedLists.distinctUntilChanged().switchMap { it?.build() }

    // Image size parameters requested for the article photos
    private fun buildGeometries() = with(resourceUtil) {
        // Geometry given to the paging source factory; it uses the same width and height
        // dimensions as buildGeometry.
        Article::class.geometryParameters {
            size(
                SizeF(
                    getDimension(DimenIds.articleImageWidth),
                    getDimension(DimenIds.articleImageHeight)
                )
            )
        }
    }

    /**
     * Geometry attached to each ReliefArticleItem for the row binding.
     */
    private fun buildGeometry() = with(resourceUtil) {
        KinuPhotoGeometry.Builder()
            .size(
                SizeF(
                    getDimension(DimenIds.articleImageWidth),
                    getDimension(DimenIds.articleImageHeight)
                )
            )
            .build()
    }

    /**
     * Called from the fragment's onViewCreated with its navigation argument.
     */
    fun setTagIds(tagIds: List<Int>) {
        tagIdsTrigger.value = tagIds
    }
}
