/*
 * Holds ready-made composable lambdas as properties of one object, for use as list items or as a
 * blank slot. The header card and the spacer both paint sectionBackground at full width, so placed
 * next to each other they form one band of colour.
 */
package app.composables.bloodpressure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme2.SyrerenColors

internal object ComposableSingletons {
    /**
     * Draws nothing, for slots that must be filled but stay blank.
     */
    val emptyContent: @Composable () -> Unit = {}

    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Header(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp))
    }

    /**
     * Background comes before padding in the chain, so the colour also covers the padded area.
     */
    val cardContent: @Composable LazyItemScope.() -> Unit = {
        BloodPressureListHeader(
            modifier = Modifier
                .background(SyrerenColors.colors.sectionBackground)
                .fillMaxWidth()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
        )
    }

    /**
     * A fixed 24dp strip with the same background as the header card.
     */
    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .background(SyrerenColors.colors.sectionBackground)
                .fillMaxWidth()
                .height(24.dp),
        )
    }
}
