/*
 * Fetches one page of articles for the given tag ids and exposes them as LiveData list items. The
 * repository flow is requested with geometry parameters sized from dimension resources. An error
 * is logged and ends the flow, and responses without a body are dropped. Each article then gets
 * its own geometry of the same size.
 */
package com.lorderel.android.syreren.ui.main.relief

import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.datetime.ResourceHelper
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import logging.Logger
import res.DimenIds

class ReliefArticlesViewModel(
  val tagIds: Array<Int>,
  private val apiSyreren: ApiSyrerenRepository,
  private val resourceUtil: ResourceHelper
) : ViewModel() {

  /**
   * Articles per request; the shown code only ever requests page 1.
   */
  private val pageSize = 4
  interface Factory {
    fun create(tagIds: Array<Int>): ReliefArticlesViewModel
  }

  companion object {
    fun provideFactory(
      assistedFactory: Factory,
      tagIds: Array<Int>
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      // Ignores modelClass and casts without a check, so it may only be used where a
      // ReliefArticlesViewModel is expected.
      override fun <T : ViewModel> create(modelClass: Class<T>) = assistedFactory.create(tagIds) as T
    }
  }

  private fun buildGeometryParameters() = Article::class.geometryParameters {
    size(
      SizeF(
        resourceUtil.getDimension(DimenIds.articleImageWidth),
        resourceUtil.getDimension(DimenIds.articleImageHeight)
      )
    )
  }

  private fun buildGeometry() = KinuPhotoGeometry.Builder()
    .size(
      SizeF(
        resourceUtil.getDimension(DimenIds.articleImageWidth),
        resourceUtil.getDimension(DimenIds.articleImageHeight)
      )
    )
    .build()

  /**
   * Built at construction, so the request uses the tag ids and dimensions read then; asLiveData
   * only starts collecting once the result is observed.
   */
  private val articlesFlow: Flow<ArticlesResponse> =
    apiSyreren
      .getArticlesAsFlow(pageSize, 1, tagIds, buildGeometryParameters())
      .catch { Logger.d(it) }
      .mapNotNull { response -> response.body() }

  val articles: LiveData<List<ReliefArticleItem>> = articlesFlow
    .map { response ->
      response.articles.map { article ->
        ReliefArticleItem(
          geometry = buildGeometry(),
          article = article
        )
      }
    }
    .asLiveData()
}
