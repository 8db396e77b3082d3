/*
 * Feeds a grid one checkable cell per SearchDetail in a fixed list, inflating a
 * SearchDetailCheckBinding per cell and binding it to the given lifecycle owner. A tap anywhere on
 * a cell's root layout is passed on to its checkbox, so the whole cell toggles.
 */
package com.lorderel.android.syreren.ui.main.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.lifecycle.LifecycleOwner

import app.databinding2.SearchDetailCheckBinding

import com.lorderel.android.syreren.database.entity.SearchDetail

class SearchFilterTimingGridAdapter(
    private val items: List<SearchDetail>,
    private val lifecycleOwner: LifecycleOwner

) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): SearchDetail {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Each item must have a non-null id; a null id throws NullPointerException here.
        return items[position].id!!
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = SearchDetailCheckBinding.inflate(LayoutInflater.from(parent?.context), parent, false).also {
            it.searchDetail = getItem(position)
            it.lifecycleOwner = lifecycleOwner
            it.checkBox.setLifecycle(lifecycleOwner)
            it.rootLayout.setOnClickListener { v ->
                clickBoundButton(it, v)
                }
        }
        return binding.root


    }

    private fun clickBoundButton(
        binding: SearchDetailCheckBinding,
        view: View
    ){
        // Acts as if the checkbox itself had been tapped.
        binding.checkBox.performClick()

    }


}
