/*
 * Draws the ingredient detail sheet: a panel with a close action at the top and a body that fades
 * between loading, success and failure views based on the DetailState it is given. It keeps no
 * state of its own. The caller owns uiState, the list scroll state and both callbacks, and
 * recomposes it with a new uiState to switch views.
 */
package ingredientdetail

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings as StringIds
import com.lorderel.android.syreren.home.new_home.ingredients.DetailState
import theme2.SyrerenColors
import app.ui.common2.SyrerenFont

/**
 * The LazyListState reaches only the success body, so the list's scroll position is held by the
 * caller rather than inside the crossfade.
 */
@Composable
fun IngredientDetailBottomSheetView(
    modifier: Modifier = Modifier,
    state: LazyListState,
    uiState: DetailState,
    onClickCloseButton: () -> Unit,
    onClickRetryButton: () -> Unit,
) {
    // Only the top two corners get the 10dp rounding; the bottom corners stay square.
    Column(
        modifier =
            modifier
                .background(
                    color = SyrerenColors.colors.swatchh,
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Filling the width with CenterEnd alignment pushes the close button to the end edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            IconButton(
                onClick = onClickCloseButton,
                modifier = Modifier.padding(4.dp),
            ) {
                SyrerenFont(
                    textResId = StringIds.close,
                    color = SyrerenColors.colors.swatche,
                    fontSize = 14.sp,
                )
            }
        }
        // A fade starts whenever uiState changes by equality. The branches read the lambda's own
        // value rather than uiState, so the outgoing view keeps its old state while it fades out.
        Crossfade(
            targetState = uiState,
        ) {
            // The Empty state is treated as still loading.
            when (it) {
                is DetailState.Success ->
                    IngredientDetailSuccess(
                        state = state,
                        detail = it.detail,
                    )

                is DetailState.Failure ->
                    IngredientDetailFailure(
                        onClickRetry = onClickRetryButton,
                    )

                is DetailState.Empty ->
                    IngredientDetailLoading()
            }
        }
    }
}
