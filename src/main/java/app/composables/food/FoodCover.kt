/*
 * Draws a food detail cover. A cropped photo fills a box of fixed height, a gradient block at the
 * bottom holds the name and a row of nutrient chips, and a back button is added only when a click
 * handler is given. The two public overloads turn a MenuFood or a FoodWithNutritions into a name,
 * photo URLs and a nutrition list, then pass these to one private composable that does the layout.
 * Both default to energy and salt nutrients and a height of 509 dp.
 */
package app.composables.food

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.database.entity.FoodWithNutritions

import app.ui.image.AsyncImageKinu

import com.lorderel.android.data.enums.NutrientType

import recipe.RecipeBackButton
import recipe.ui.RecipeCoverNutritionItem

import theme2.AppTypography
import theme2.SyrerenColors

/**
 * 食品詳細画面のカバー（食品版）
 */
@Composable
fun FoodCover(
    menuFood: MenuFood,
    nutrientTypes: List<NutrientType> = listOf(NutrientType.ENERGY, NutrientType.SALT),
    height: Dp = 509.dp,
    geometry: KinuPhotoGeometry? = null,
    onBackClick: (() -> Unit)? = null
) {
  // Each requested NutrientType is mapped to its key, and the menu food returns the matching
  // nutritions; the shown name is display_name_gram.
  FoodCover(
      name = menuFood.display_name_gram,
      photoUrls = menuFood.food.photoUrls,
      geometry = geometry,
      nutritions = menuFood.getNutritions(nutrientTypes.map { it.key }),
      height = height,
      onBackClick = onBackClick
  )
}

/**
 * FoodWithNutritions版の食品カバー
 */
@Composable
fun FoodCover(
    foodWithNutritions: FoodWithNutritions,
    nutrientTypes: List<NutrientType> = listOf(NutrientType.ENERGY, NutrientType.SALT),
    height: Dp = 509.dp,
    geometry: KinuPhotoGeometry? = null,
    onBackClick: (() -> Unit)? = null
) {
  // A null photo URL falls back to an empty string so PhotoUrls always gets a non-null value.
  val photoUrl = foodWithNutritions.food.photoUrl ?: ""
  // The single URL is wrapped in a map under the key "m" so this source fits the same PhotoUrls
  // shape as the MenuFood overload.
  FoodCover(
      name = foodWithNutritions.food.displayName,
      photoUrls = PhotoUrls(mapOf("m" to photoUrl)),
      geometry = geometry,
      nutritions = foodWithNutritions.getNutritions(nutrientTypes.map { it.key }),
      height = height,
      onBackClick = onBackClick
  )
}

/**
 * When no geometry is passed, the fallback is built from height.value, so the image request
 * matches the box; the 509.dp default gives 509f.
 */
@Composable
private fun FoodCover(
    name: String,
    photoUrls: PhotoUrls,
    geometry: KinuPhotoGeometry? = null,
    nutritions: List<Nutrition>,
    height: Dp = 509.dp,
    onBackClick: (() -> Unit)? = null
) {
  // geometryがnullの場合はデフォルトのジオメトリを使用
  val safeGeometry = geometry ?: KinuPhotoGeometry.Builder().height(height.value).build()

  // Children of this Box are drawn in order, so the photo sits at the bottom, the gradient column
  // over it, and the back button on top.
  Box(
      modifier = Modifier
          .fillMaxWidth()
          .height(height) // 動的に高さを設定
  ) {
    // The test tag includes the name, giving each cover its own tag such as "food_" plus the name;
    // Crop fills the box without stretching the photo.
    AsyncImageKinu(
        modifier = Modifier.fillMaxSize().testTag("food_$name"),
        photoUrls = photoUrls,
        geometry = safeGeometry,
        contentScale = ContentScale.Crop,
        contentDescription = name,
    )

    // グラデーション背景 + テキスト
    Column(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth()
            .background(Brush.Companion.verticalGradient(SyrerenColors.swatchList))
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // This spacer makes the gradient start 16 dp above the name text.
      Spacer(modifier = Modifier.height(16.dp))

      Text(
          text = name,
          color = SyrerenColors.swatchh,
          fontWeight = FontWeight.Companion.Bold,
          style = AppTypography.typography().h1
      )

      Spacer(modifier = Modifier.height(8.dp))

      // Nutrient chips scroll sideways when they are wider than the cover, with 8 dp between them.
      LazyRow(
          horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        items(nutritions) { nutrition ->
          RecipeCoverNutritionItem(nutrition)
        }
      }
    }

    // 戻るボタン
    onBackClick?.let { onBack ->
      Box(
          modifier = Modifier
              .systemBarsPadding()
              .padding(16.dp)
      ) {
        // systemBarsPadding on the wrapping Box keeps the button clear of the status bar, and the
        // extra 16 dp sets it in from the corner.
        RecipeBackButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopStart)
        )
      }
    }
  }
}
