/*
 * Feeds the tutorial pager. Each position pairs an image drawable with a title and a description,
 * both read by index from string-array resources. The image is loaded through Glide into a
 * recycled item view.
 */
package com.lorderel.android.syreren.ui.main.relief.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.android.syreren.R
import com.bumptech.glide.Glide
import com.lorderel.android.syreren.R as UiR
import app.datetime.ResourceHelper

class TutorialAdapter(private val resourceUtil: ResourceHelper) :
    RecyclerView.Adapter<TutorialAdapter.ViewHolder>() {

    /**
     * getItemCount uses this array's size. Both string arrays therefore need at least three
     * entries, or onBindViewHolder throws an index error.
     */
    private val images: Array<Int> = arrayOf(
        UiR.drawable.tutorial_image1,
        UiR.drawable.tutorial_image2,
        UiR.drawable.tutorial_image3
    )

    /**
     * Read once when the adapter is constructed, so the strings stay fixed for the adapter's
     * lifetime.
     */
    private val titles: Array<String> = resourceUtil.getStringArray(R.array.tutorial_titles)

    private val descriptions: Array<String> =
        resourceUtil.getStringArray(R.array.tutorial_descriptions)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.tutorial_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = titles[position]
        val description = descriptions[position]

        holder.title.text = title
        holder.description.text = description

        // Glide.with(itemView) ties the load to that view's lifecycle. Calling into() on a
        // recycled holder's image replaces any load still pending for it.
        Glide.with(holder.itemView)
            .load(images[position])
            .into(holder.image)
    }

    /**
     * Finds the three child views once per holder, so binding does not search the hierarchy again
     * on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)

        val description: TextView = view.findViewById(R.id.description)

        val image: ImageView = view.findViewById(R.id.image)
    }
}
