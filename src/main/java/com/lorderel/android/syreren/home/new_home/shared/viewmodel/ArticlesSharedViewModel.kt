/*
 * Creates two article use cases from their factories, each given viewModelScope and its own
 * geometry built from dimension resources, and forwards their load calls and article properties
 * unchanged. The featured use case gets buildFeaturedGeometry and the basic one gets
 * buildListItemGeometry. Both loads start from onCreate once the view model is registered as a
 * lifecycle observer.
 */
package com.lorderel.android.syreren.home.new_home.shared.viewmodel

import android.util.SizeF
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.geometryParameters
import home.HomeArticlesViewModel
import home.HomeViewModel
import app.binding5.DimenIds
import app.datetime.ResourceHelper

class ArticlesSharedViewModel(
    featuredArticleUsecaseFactory: HomeViewModel.ViewModelFactory,
    basicArticlesUsecaseFactory: HomeArticlesViewModel.Factory,
    private val resourceUtil: ResourceHelper
) : ViewModel(), DefaultLifecycleObserver {

    private fun buildListItemGeometry() = Article::class.geometryParameters {
        size(
            SizeF(
                resourceUtil.getDimension(DimenIds.dimenTwelve),
                resourceUtil.getDimension(DimenIds.dimenEleven)
            )
        )
        height(resourceUtil.getDimension(DimenIds.dimenSeventeen))
    }

    private fun buildFeaturedGeometry()
    = Article::class.geometryParameters {
        height(resourceUtil.getDimension(DimenIds.dimenFifteen))

        height(resourceUtil.getDimension(DimenIds.dimenEighteen))

        height(resourceUtil.getDimension(DimenIds.dimenSeventeen))

        square(resourceUtil.getDimension(DimenIds.dimenTwo))
    }


    /**
     * Runs during construction in declaration order; resourceUtil is a constructor property, so it
     * is already set when the geometry builder reads it.
     */
    private val featuredArticlesUsecase: HomeViewModel = featuredArticleUsecaseFactory.create(
        viewModelScope, buildFeaturedGeometry()
    )

    private val basicArticlesUsecase = basicArticlesUsecaseFactory.create(
        viewModelScope, buildListItemGeometry()
    )

    fun loadFeaturedArticles() = featuredArticlesUsecase.loadFeaturedArticles()

    fun loadBasicArticles() = basicArticlesUsecase.loadArticles()

    /**
     * Custom getters read the use case's property on every access rather than caching it here.
     */
    val featuredArticles get() = featuredArticlesUsecase.articles

    val basicArticles get() = basicArticlesUsecase.cookingArticles

    val basicArticlesStream get() = basicArticlesUsecase.foodstuffArticles

    val featuredArticlesStream get() = featuredArticlesUsecase.topArticles

    /**
     * apply runs the loads after the default onCreate, featured first, and still yields Unit like
     * the overridden method.
     */
    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner).apply {
        loadFeaturedArticles()
        loadBasicArticles()
    }
}
