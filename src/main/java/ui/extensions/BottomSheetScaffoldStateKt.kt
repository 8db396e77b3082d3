/*
 * Maps the bottom sheet's state to one 0 to 1 openness value that holds whichever way the sheet is
 * moving.
 */
package ui.extensions

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetScaffoldState.getBottomSheetFraction(): Float {

    return bottomSheetState.run {
        when {
            currentValue == BottomSheetValue.Collapsed && targetValue == BottomSheetValue.Collapsed -> 0f
            currentValue == BottomSheetValue.Expanded && targetValue == BottomSheetValue.Expanded -> 1f
            // Opening makes progress the openness. Closing lands in else, so progress 0.3 gives
            // 0.7 open.
            currentValue == BottomSheetValue.Collapsed && targetValue == BottomSheetValue.Expanded -> progress
            else -> 1f - progress
        }
    }
}
