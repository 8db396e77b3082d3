package telletia.keyword

import androidx.annotation.StringRes
import com.lorderel.android.syreren.R

/**
 * The filter chips of the keyword search tab, each naming the kind of menu it narrows the search to.
 */
enum class TelletiaKeywordFilterChipType(@StringRes val labelResId: Int) {
    EATING_OUT(R.string.telletia_keyword_filter_eating_out),
    HOME_COOKING(R.string.telletia_keyword_filter_home_cooking),
    FOOD(R.string.telletia_keyword_filter_food),
}
