/*
 * Turns one standard recipe tag into hashtag text by putting # before its name, so a tag named
 * soup gives #soup.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.StandardRecipeTag

private object ToHashtag : (StandardRecipeTag) -> CharSequence {
    private fun toHashtag(it: StandardRecipeTag): CharSequence {
        return "#" + it.name
    }

    override fun invoke(it: StandardRecipeTag): CharSequence {
        return toHashtag(it)
    }
}
