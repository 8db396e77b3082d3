package tabevents

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The tabs of this TabLayout as they are selected, from the collector's start (PeriodView follows its period tabs
 * with it). The listener is removed when the collector stops.
 */
fun TabLayout.tabSelections(): Flow<TabLayout.Tab> = callbackFlow {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            trySend(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
    addOnTabSelectedListener(listener)
    awaitClose { removeOnTabSelectedListener(listener) }
}
