/*
 * When invoked, passes the gram weight of the first suggested food to the callback.
 * suggestion_foods must not be empty.
 */
package brateren

import com.lorderel.android.syreren.syreren_network.menu.response.Suggestions

class SuggestionGramCallback(
    private val onGramSelected: (Int) -> Unit,
    private val suggestions: Suggestions
) : () -> Unit {
    override fun invoke() {
        onGramSelected(
            suggestions.suggestion_foods[0].food_weight.gram
        )
    }
}
