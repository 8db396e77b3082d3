/*
 * Feeds a paged list of weighted foods into a RecyclerView as Epoxy models, with a header model
 * before the page items and a footer model after them. Each item model reads its display state
 * from the two view models and sends its clicks through Callback, so the hosting screen handles
 * adding, details and retry. Exceptions that Epoxy would swallow are rethrown instead.
 */
package com.lorderel.android.syreren.ui.main.result

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.lorderel.android.data.model.WeightedFood
import app.di.ResultFoodHeaderModel
import app.di.ViewFoodListItemModel
import app.di.ViewPagedFoodsListFooterModel

class SearchResultFoodsController(
    val callback: Callback,
    val viewModel:SearchResultFoodsListViewModel,
    val resultViewModel: SearchResultViewModel,
    ) : PagedListEpoxyController<WeightedFood>() {


    interface Callback{
        fun onItemClick(food: WeightedFood,model:ViewFoodListItemModel)
        fun onHeaderClick(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onLoadingRetry(holder: DataBindingEpoxyModel.DataBindingHolder)
        fun onAddClick(food: WeightedFood)
        fun onDetailClick(food:WeightedFood)
    }

    /**
     * Rethrowing turns errors that Epoxy would only report here into crashes, so model problems
     * show up at once.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Models go in the order header, page items, footer, which keeps the header at the first
        // position and the footer at the last. The header hands its holder to onHeaderClick on
        // every bind, not on a tap.
        ResultFoodHeaderModel().viewModel(viewModel).onBind { model, view, position ->
            callback.onHeaderClick(view)
        }.id("header").addTo(this)

        super.addModels(models)

        ViewPagedFoodsListFooterModel().setViewModel(viewModel)
            .setBoundListener { model, view, position ->
                callback.onLoadingRetry(view)
            }.setModelKey("loding").addTo(this)
    }

    /**
     * Only a LinearLayoutManager gets setRecycleChildrenOnDetach(true); other layout managers are left unchanged.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.recycleChildrenOnDetach = true
        }
    }

    /**
     * The draft flag and other display values are read when the model is built, so the screen
     * shows changes only after a rebuild. The add-draft listener passes its first argument to
     * onItemClick as the model. The key joins id and gram, so id 12 with 100 g gives "12_100".
     */
    override fun buildItemModel(currentPosition: Int, item: WeightedFood?): EpoxyModel<*> {

        // A null item gets an empty anonymous model with layout 0.
        return if (item == null) {
            object : EpoxyModel<Any?>() {
                override fun getDefaultLayout(): Int = 0
            }
        } else
            ViewFoodListItemModel()
                .setViewModel(resultViewModel)
                .setWeightedFood(item)
                .setFoodPhotoGeometry(viewModel.foodGeometry)
                .setContainBrateRen(resultViewModel.isFoodInDraft(item.id))
                .setAddDraftClickListener { view, _, _, _ ->
                    callback.onItemClick(item,view)
                }.setAddToEvvevanClickListener { view, model, position, itemView  ->
                    callback.onAddClick(item)

                }.setClickListener { view, model, position, itemView ->
                    callback.onDetailClick(item)
                }
                .setModelKey("${item.id}_${item.gram}")

    }
}
