/*
 * Shows a food detail screen driven by a FoodResult. Success shows the food's contents with
 * nutrition graphs, Loading shows a centred spinner, and any other state leaves only the scaffold
 * and its bottom bar. Error messages from the state go to one remembered snackbar host, which is
 * wired into the scaffold state so the snackbars appear in this Scaffold.
 */
package app.composables.food

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.ui.FoodItem
import app.food.result.FoodResult
import app.menu2.NutritionGraphData
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.database.entity.Food
import theme2.SyrerenColors

@Composable
fun FoodScreen(
  modifier: Modifier = Modifier,
  state: FoodResult,
  me: Me? = null,
  geometry: KinuPhotoGeometry? = null,
  onClick: (() -> Unit)? = null,
  onClickShowAllNutrition: (Food) -> Unit,
  onSnackbarDismissed: () -> Unit = {},
  onItemClick: (Int, FoodItem) -> Unit = { _, _ -> },
) {

  // The host is remembered because it is a key of the effect below: a new host on each
  // recomposition would restart that effect and show the message again.
  val snackbarHostState = remember { SnackbarHostState() }
  // The effect is keyed on the host state and the message, so each non-null message shows once
  // while it stays, and a different one restarts it. If the message turns null first, the effect
  // is cancelled and the dismiss callback is skipped.
  state.errorMessageOrNull?.let { message ->
    LaunchedEffect(snackbarHostState, message) {
      snackbarHostState.showSnackbar(message)
      onSnackbarDismissed()
    }
  }
  val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

  // The graphs are recomputed only when state or me changes. For example, a Success with me still
  // null gives an empty list, so FoodContents gets no graphs.
  val nutritionGraphs by remember(state, me) {
    derivedStateOf {
      if (state is FoodResult.Success && me != null)
        NutritionGraphData.fromFoodNutritions(state.food.nutritions, me)
      else
        emptyList()
    }
  }

  Scaffold(
    modifier = modifier,
    scaffoldState = scaffoldState,
    bottomBar = {
      FoodBottomBar(
        onClick = onItemClick,
      )
    },
  ) { paddingValues ->
    when (state) {
      is FoodResult.Success -> {
        // The Scaffold's padding values are passed on so the contents stay clear of the bottom
        // bar. The nullable onClick is passed through unchanged as function.
        FoodContents(
          values = paddingValues,
          foodWithNutritions = state.food,
          geometry = geometry,
          list = nutritionGraphs,
          function = onClick,
          onClickShowAllNutrition = onClickShowAllNutrition,
        )
      }

      is FoodResult.Loading -> {
        // The caller's modifier is applied again here, after the Scaffold has already used it, and
        // the Box then leaves 60.dp free at the bottom.
        Box(
          modifier = modifier
            .fillMaxSize()
            .padding(bottom = 60.dp),
          contentAlignment = Alignment.Center
        ) {
          CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = SyrerenColors.swatchL
          )
        }
      }

      else -> Unit
    }
  }
}
