package icons

import com.lorderel.android.syreren.R

/**
 * Icons shown beside the home recipe tab's section titles.
 */
object SectionIcons {
    val recipeIndices = R.drawable.recipeIndicesIcon
}
