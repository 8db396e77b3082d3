/*
 * Renders a nutrition bar-graph panel. graph picks a layout from the grouping mode, and each
 * layout stacks the same list of bar rows above a row of color-key labels. buildLegend maps each
 * BarGraph through toUiState into NutritionListItemBarGraph, in list order. The label row depends
 * only on the mode and never on the items. Provider labels skip NutritionProvider.None, while
 * timing labels cover every EvveVanTiming value, each drawn as a 10dp color square beside its
 * string resource.
 */
package app.nutrition.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.meal.RecordGroupingMode
import app.meal.NutritionGraphUiState
import com.lorderel.android.data.enums.tabering.nutritionprovider.NutritionProvider
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun graph(
    graphType: RecordGroupingMode,
    items: List<NutritionGraphUiState.BarGraph>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier reaches only the outer Column of whichever layout is chosen. The bars
    // and labels inside it get their own modifiers.
    when (graphType) {
        RecordGroupingMode.BY_TIMING -> buildByTiming(items, modifier)
        RecordGroupingMode.BY_PROVIDER -> buildByProvider(items, modifier)
    }
}

@Composable
private fun buildLegend(items: List<NutritionGraphUiState.BarGraph>) {
    // Bars are spaced 8dp apart. An empty items list gives an empty Column, so only the label row
    // shows.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            NutritionListItemBarGraph(item.toUiState())
        }
    }
}

@Composable
private fun buildByProvider(
    items: List<NutritionGraphUiState.BarGraph>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        buildLegend(items)
        // The label row gets a fresh Modifier with 16dp top padding rather than the caller's
        // modifier. That modifier is already on the enclosing Column, so passing it again would
        // apply it a second time.
        buildProviderLabels(modifier = Modifier.padding(top = 16.dp))
    }
}

@Composable
private fun buildByTiming(
    items: List<NutritionGraphUiState.BarGraph>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        buildLegend(items)
        // This matches the provider layout: the timing labels sit 16dp below the bars, with the
        // caller's modifier kept on the outer Column only.
        buildTimingLabels(modifier = Modifier.padding(top = 16.dp))
    }
}

@Composable
private fun buildProviderLabel(
    provider: NutritionProvider,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Only LordeRel has its own color; every other provider shares otherProviderColor.
        val color = when (provider) {
            NutritionProvider.LordeRel -> SyrerenColors.mainProviderColor
            else -> SyrerenColors.otherProviderColor
        }
        Box(modifier = Modifier
            .size(10.dp)
            .background(color))
        // A provider's fullStringResId may be null. In that case the label is an empty Text beside
        // the color square, so the square still shows.
        val rowText = provider.fullStringResId?.let { stringResource(id = it) } ?: ""
        Text(
            text = rowText,
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h6
        )
    }
}

@Composable
private fun buildProviderLabels(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Labels follow enum declaration order, and None is filtered out so it gets no key entry.
        // Every other provider is listed whether or not it appears in the items.
        NutritionProvider.values().filter { it != NutritionProvider.None }.forEach { provider ->
            buildProviderLabel(provider)
        }
    }
}

@Composable
private fun buildTimingLabel(
    timing: EvveVanTiming,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // This when has no else branch, so a new EvveVanTiming value will not compile until it
        // is given a color here.
        val color = when (timing) {
            EvveVanTiming.Breakfast -> SyrerenColors.breakfastColor
            EvveVanTiming.Lunch -> SyrerenColors.lunchColor
            EvveVanTiming.Dinner -> SyrerenColors.dinnerColor
            EvveVanTiming.Snack -> SyrerenColors.snackColor
        }
        Box(modifier = Modifier
            .size(10.dp)
            .background(color))
        // Unlike the provider label, the timing resource id is passed straight to stringResource
        // with no null fallback.
        Text(
            text = stringResource(id = timing.fullStringResId),
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h6
        )
    }
}

@Composable
private fun buildTimingLabels(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every timing value gets a label in declaration order, even a timing that has no bar in
        // items.
        EvveVanTiming.values().forEach { timing ->
            buildTimingLabel(timing)
        }
    }
}
