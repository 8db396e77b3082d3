package app.menu.recommend

import androidx.paging.PagingData
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.flow.Flow

/**
 * One menu segment of the AI-menus tab: its title, the segment name the server pages by, and the
 * paging flow of its menus.
 */
data class SearchMenuSegment(
    val title: String,
    val segmentName: String,
    val menuPagingData: Flow<PagingData<Menu>>,
)
