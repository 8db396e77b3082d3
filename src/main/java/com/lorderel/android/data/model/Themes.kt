/*
 * JSON wrapper holding the list of Theme objects under "themes".
 */
package com.lorderel.android.data.model

data class Themes(
    val themes: List<Theme>
)
