/*
 * Epoxy model that binds a SearchResultListViewModel and filter text into the recipe facets layout
 * and exposes its horizontal list for a nested RecipeFacetController. setDataBindingVariables must
 * run before setupRecyclerView, because it looks up the views that recyclerView and textView hold.
 */
package com.lorderel.android.syreren.ui.main.result.facets

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.data.BR
import com.lorderel.android.syreren.ui.common.recyclerview.StartEndItemDecoration
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel
import app.di.ResourceIds
import app.di.ViewIds

abstract class RecipeFacetsListModel : DataBindingEpoxyModel() {
    lateinit var viewModel: SearchResultListViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var textView: TextView
    var filterText: String = ""

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.filterText, filterText)
        // Looked up on every bind, so the fields point to the view bound most recently.
        recyclerView = binding.root.findViewById(ViewIds.recipe_facet_recycler_view)
        textView = binding.root.findViewById(ViewIds.recipe_facet_text_view)
    }

    fun setupRecyclerView(controller: RecipeFacetController): RecyclerView {
        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        val spacing = 8
        // addItemDecoration appends, so each call on the same view adds one more decoration; call
        // this once per view.
        recyclerView.addItemDecoration(StartEndItemDecoration.create(spacing))
        return recyclerView
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_recipe_facets_list
    }
}
