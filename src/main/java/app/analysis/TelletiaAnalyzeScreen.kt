/*
 * Shows the results of analyzing one meal photo and lets the user pick which detected dishes to
 * record. A fixed-height header draws the photo with a numbered frame around each detected target,
 * and a list below holds one card for the whole photo plus one card per target. When there is at
 * least one target, the header slides up as the list scrolls, through a nested scroll connection.
 * Checked dishes live in the caller's `checkedDishes` map, keyed by target number, and this screen
 * only reports taps through callbacks. The dish being edited is local state: a pencil tap sets it,
 * the editing dialog reads it, and close or complete clears it.
 */
package app.analysis

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.dish.ui.EvvevanDishEditingDialog
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.AnalyzedMenu
import com.lorderel.android.data.model.AnalyzedTargetPixelPosition
import com.lorderel.android.data.model.MenuInfo
import com.lorderel.android.data.model.EvvevanDishToEdit
import com.lorderel.android.data.model.convertToAnalyzedMenu
import com.lorderel.android.data.model.convertToEvvevanDishToEdit
import kotlinx.coroutines.launch
import res.AppStrings
import res.DrawableIds
import evvevan.ProcessingOverlay
import evvevan.ui.TelletiaImageAnalysisEditTarget
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.common2.AppBar
import app.ui.common2.BottomActionBarRes
import app.ui.common2.CircleCheckButton
import app.ui.common2.showNetworkErrorDialog
import app.ui.common2.PencilIcon
import kotlin.math.roundToInt

/**
 * A placeholder `AnalyzedMenu` with id "0", a fixed title, empty `MenuInfo` strings and list, and
 * 0.0 as its numeric field.
 */
val emptyMenu = AnalyzedMenu("0", "レシピタイトル", MenuInfo("", "", listOf()), 0.0)

/**
 * One dish row. The label takes all width left over by its weight of 1, which pushes the 24dp
 * pencil, an 8dp gap and the check button to the end of the row. Both taps are forwarded unchanged
 * to the caller, and the checked look comes only from `isChecked`.
 */
@Composable
fun AnalyzedDishItem(
    menu: AnalyzedMenu,
    isChecked: Boolean,
    onClickEdit: () -> Unit,
    onDishCheckTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
    ) {
        Text(
            text = menu.label,
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h5,
            modifier = Modifier.weight(1f)
        )
        PencilIcon(
            size = 24.dp,
            onClick = onClickEdit
        )
        Spacer(modifier = Modifier.width(8.dp))
        CircleCheckButton(
            selected = isChecked,
            onClick = onDishCheckTapped
        )
    }
}

/**
 * Reads the photo's pixel width and height without decoding the pixels. These original-pixel sizes
 * are the coordinate space of the analyzed target positions, which the frame and crop code scale
 * from.
 */
fun decodeImageSize(imageBytes: ByteArray): ImageDetails {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // In bounds-only mode, `BitmapFactory` returns no bitmap and only fills `outWidth`/`outHeight`
    // in `options`, so the return value is ignored. A byte array that cannot be decoded leaves
    // those fields at -1.
    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
    return ImageDetails(options.outWidth.toFloat(), options.outHeight.toFloat())
}

/**
 * Loads the photo bytes through Coil at a fixed height, with `FillHeight` scaling by default.
 * `imageRequestBuilder` is applied after `data` and `crossfade`, so a caller's builder can
 * override either setting.
 */
@Composable
private fun AnalyzedDishImage(
    modifier: Modifier = Modifier,
    bytes: ByteArray,
    contentScale: ContentScale = ContentScale.FillHeight,
    imageRequestBuilder: ImageRequest.Builder.() -> Unit = {},
    singleImageHeight: Dp = 160.dp,
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(bytes)
        .crossfade(true)
        .apply(imageRequestBuilder)
        .build()
    AsyncImage(
        model = imageRequest,
        contentDescription = stringResource(id = AppStrings.analyzedDishImage),
        contentScale = contentScale,
        modifier = modifier
            .height(singleImageHeight)
            .clip(RoundedCornerShape(2.dp)),
    )
}

/**
 * A dialog with an OK button and empty text. Back presses and outside taps are disabled and
 * `onDismissRequest` does nothing, so only OK leaves it. It stays on screen until the caller's
 * `onClickOK` changes the state that shows it.
 */
@Composable
private fun AnalyzedNotMealDialog(
    onClickOK: () -> Unit,
) {
    MaterialTheme {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { onClickOK() }) {
                    Text(text = stringResource(id = AppStrings.dialogOk))
                }
            },
            text = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
}

/**
 * Draws one target's border over the photo. Pixel bounds are multiplied by `scale` and converted
 * to dp, and the padding trims the full image area down to those bounds. Example: density 2, scale
 * 0.5, view width 360dp, left 400 and right 1000 give start padding 200px = 100dp and end padding
 * 360 - 250 = 110dp, leaving a 150dp-wide box. Padding below 0 is clamped, so a bound past the
 * view edge draws at the edge.
 */
@Composable
private fun AnalyzedTargetFlame(
    imageViewHeight: Dp,
    imageViewWidth: Dp,
    density: Density,
    scale: Float,
    left: Float,
    right: Float,
    top: Float,
    bottom: Float,
    targetNumber: Int
) {
    // the frame is the image area minus the padding outside the target's scaled pixel bounds
    Box(
        modifier = Modifier
            .size(
                width = imageViewWidth,
                height = imageViewHeight,
            )
            .padding(
                start = with(density) { (left * scale).toDp() }.coerceAtLeast(0.dp),
                top = with(density) { (top * scale).toDp() }.coerceAtLeast(0.dp),
                end = (imageViewWidth - with(density) { (right * scale).toDp() }).coerceAtLeast(0.dp),
                bottom = (imageViewHeight - with(density) { (bottom * scale).toDp() }).coerceAtLeast(0.dp),
            )
            .border(width = 2.dp, color = SyrerenColors.targetHighlight)
    ) {
        // The badge shows the 1-based index passed down from the screen, not the raw target value.
        AnalyzedTargetNumber(target = targetNumber)
    }
}

/**
 * A `BoxScope` extension so that `align` places the 20dp badge at the top-start corner of the
 * surrounding frame.
 */
@Composable
private fun BoxScope.AnalyzedTargetNumber(
    target: Int
) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(SyrerenColors.targetHighlight)
            .align(alignment = Alignment.TopStart)
    ) {
        Text(
            text = target.toString(),
            modifier = Modifier
                .align(alignment = Alignment.Center),
            color = SyrerenColors.surface,
            style = AppTypography.typography().h5
        )
    }
}

/**
 * The card for the whole-photo analysis. Every row and callback uses
 * `AnalyzedTargetNumber.default` as its target, so its selections share that one key in
 * `checkedDishes` with no cropped image.
 */
@Composable
private fun WholeOrSingleRecordCard(
    analyzedMenus: List<AnalyzedMenu>,
    checkedDishes: Map<AnalyzedTargetNumber, AnalyzedMenu>,
    onClickEdit: (AnalyzedMenu, AnalyzedTargetNumber) -> Unit,
    onDishCheckTapped: (AnalyzedMenu, AnalyzedTargetNumber) -> Unit,
    onClickSearchOtherDish: (AnalyzedTargetNumber) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SyrerenColors.surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // A row counts as checked when its id matches a checked dish stored under the default
            // key. Because the map holds one dish per key, at most one row in this card shows as
            // checked at a time.
            analyzedMenus.forEach { menu ->
                val checkedIds = checkedDishes.filter { it.key == AnalyzedTargetNumber.default }.values.map { it.id }
                AnalyzedDishItem(
                    menu = menu,
                    isChecked = checkedIds.contains(menu.id),
                    onClickEdit = { onClickEdit(menu, AnalyzedTargetNumber.default) },
                    onDishCheckTapped = { onDishCheckTapped(menu, AnalyzedTargetNumber.default) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            SearchOtherDishLabel {
                onClickSearchOtherDish(AnalyzedTargetNumber.default)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * A centered search link. The outer full-width row only centers the content, and the click handler
 * sits on the inner row.
 */
@Composable
private fun SearchOtherDishLabel(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Only the icon and text respond to taps, not the empty space on either side.
        Row(
            modifier = Modifier.clickable(onClick = { onClick() }),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.searchIcon),
                contentDescription = null,
                tint = SyrerenColors.primary,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 2.dp)
            )
            Text(
                text = stringResource(id = AppStrings.searchOtherDish),
                color = SyrerenColors.primary,
                style = AppTypography.typography().h4.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Gray status badge shown on a target card when no dish is checked for that target.
 */
@Composable
private fun UnselectedStatusPanel() {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(SyrerenColors.inactive)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .height(30.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = AppStrings.unselected),
            color = SyrerenColors.surface,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h5
        )
    }
}

/**
 * Accent-colored badge with a check icon, shown when some dish is checked for the target.
 */
@Composable
private fun SelectedStatusPanel() {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(SyrerenColors.accent)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .height(30.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.checkIcon),
            contentDescription = null,
            tint = SyrerenColors.surface,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 2.dp)
        )
        Text(
            text = stringResource(id = AppStrings.selected),
            color = SyrerenColors.surface,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h5
        )
    }
}

/**
 * The card for one detected target: a cropped thumbnail, the formatted target label, a selected or
 * unselected badge, and one row per candidate dish. The thumbnail bitmap is held here and passed
 * with every callback, so it is null until the crop has finished.
 */
@Composable
private fun EachRecordCard(
    imageDetails: ImageDetails?,
    bytes: ByteArray,
    menuWithTargetNumber: MultiAnalyzedResultWithTargetNumber,
    checkedDishes: Map<AnalyzedTargetNumber, AnalyzedMenu>,
    onClickEdit: (AnalyzedMenu, AnalyzedTargetNumber, Bitmap?) -> Unit,
    onDishCheckTapped: (AnalyzedMenu, AnalyzedTargetNumber, Bitmap?) -> Unit,
    onClickSearchOtherDish: (AnalyzedTargetNumber, Bitmap?) -> Unit,
    modifier: Modifier = Modifier
) {
    // A target is selected when its target number is a key in `checkedDishes`. This drives both
    // the 3dp accent border and the status badge.
    val isChecked = checkedDishes.keys.contains(menuWithTargetNumber.targetNumber)
    // `CroppedImage` fills this state through `onGetCurrentBitmap` and reads it back as `bitmap`,
    // so the crop survives recomposition and can be sent to the callbacks.
    var croppedBitmap by remember { mutableStateOf<Bitmap?>(null) }
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SyrerenColors.surface)
            .then(
                if (isChecked) {
                    Modifier.border(3.dp, SyrerenColors.accent, RoundedCornerShape(12.dp))
                } else {
                    Modifier
                }
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Passes the target's pixel box in original-image coordinates. `CroppedImage`
                    // converts them to the decoded bitmap's size.
                    CroppedImage(
                        imageDetails = imageDetails,
                        bytes = bytes,
                        left = menuWithTargetNumber.position.minX,
                        right = menuWithTargetNumber.position.maxX,
                        top = menuWithTargetNumber.position.minY,
                        bottom = menuWithTargetNumber.position.maxY,
                        onGetCurrentBitmap = { croppedBitmap = it },
                        bitmap = croppedBitmap
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The target value is turned to a string and upper-cased before it fills the
                    // format string.
                    val concatText = stringResource(id = AppStrings.targetNumberFormat)
                    Text(
                        text = String.format(
                            concatText,
                            menuWithTargetNumber.targetNumber.value.toString().uppercase()
                        ),
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h3
                    )
                }
                if (isChecked) {
                    SelectedStatusPanel()
                } else {
                    UnselectedStatusPanel()
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The checked state of each row is matched by dish id among the checked dishes stored
            // under this card's own target number.
            menuWithTargetNumber.multiAnalyzedMenuList.forEach { menu ->
                val checkedIds = checkedDishes.filter { it.key == menuWithTargetNumber.targetNumber }.values.map { it.id }
                AnalyzedDishItem(
                    menu = menu,
                    isChecked = checkedIds.contains(menu.id),
                    onClickEdit = { onClickEdit(menu, menuWithTargetNumber.targetNumber, croppedBitmap) },
                    onDishCheckTapped = { onDishCheckTapped(menu, menuWithTargetNumber.targetNumber, croppedBitmap) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The search link sends this target and its current crop, which is null if the crop
            // has not finished.
            SearchOtherDishLabel {
                onClickSearchOtherDish(menuWithTargetNumber.targetNumber, croppedBitmap)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}

/**
 * Crops the target region out of the photo and shows it as a square thumbnail, `height` on each
 * side. Nothing is drawn until `imageDetails` is known, because the crop needs the original size
 * to rescale coordinates. The crop result goes out through `onGetCurrentBitmap`, and the image
 * shown comes from the `bitmap` parameter, so the caller has to feed the result back in.
 */
@Composable
private fun CroppedImage(
    imageDetails: ImageDetails?,
    bytes: ByteArray,
    left: Int,
    right: Int,
    top: Int,
    bottom: Int,
    height: Dp = 40.dp,
    onGetCurrentBitmap: (Bitmap?) -> Unit = {},
    bitmap: Bitmap? = null
) {
    val context = LocalContext.current
    if (imageDetails != null) {
        // Keyed on the byte array, so the load and crop run again only when a different `bytes`
        // instance arrives, and not on every recomposition.
        LaunchedEffect(bytes) {
            val request = ImageRequest.Builder(context)
                .data(bytes)
                .allowHardware(false) // スケーリングしたり一部をトリミングしたりする場合はソフトウェアとなる必要がある
                .build()
            val loader = context.imageLoader
            // `execute` suspends until Coil finishes decoding. The decoded bitmap can be smaller
            // than the original photo, which is why the coordinates are rescaled below.
            val result = loader.execute(request).drawable
            // The crop needs a BitmapDrawable. A null result or any other drawable type skips the
            // crop.
            val eachBitmap = (result as? BitmapDrawable)?.bitmap ?: return@LaunchedEffect
            // 必要情報の取得
            val imageWidth = eachBitmap.width
            val imageHeight = eachBitmap.height
            // Positions are in original pixels and are mapped to the loaded bitmap by integer
            // math, multiplying before dividing. Example: original width 4000, loaded width 1000
            // and left 800 give 800 * 1000 / 4000 = 200. Division truncates, so edges can shift by
            // up to one pixel.
            val scaleWidth = imageDetails.width.toInt()
            val scaleHeight = imageDetails.height.toInt()
            // 変換後の座標
            val transformedLeft = (left * imageWidth) / scaleWidth
            val transformedRight = (right * imageWidth) / scaleWidth
            val transformedTop = (top * imageHeight) / scaleHeight
            val transformedBottom = (bottom * imageHeight) / scaleHeight
            // 変換した座標からトリミング
            val croppedBitmap = Bitmap.createBitmap(
                eachBitmap,
                transformedLeft,
                transformedTop,
                transformedRight - transformedLeft,
                transformedBottom - transformedTop
            )
            // Hands the crop to the caller, which stores it and passes it back as `bitmap` on the
            // next composition.
            onGetCurrentBitmap(croppedBitmap)
        }
        Box(
            modifier = Modifier
                .size(height)
                .background(SyrerenColors.screenBackground)
        ) {
            // The grey 40dp box shows until the cropped bitmap arrives, and then Coil fades the
            // crop in.
            if (bitmap != null) {
                val imageRequest =
                    ImageRequest.Builder(context)
                        .data(bitmap)
                        .crossfade(true)
                        .build()
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(height)
                        .clip(RoundedCornerShape(2.dp)),
                )
            }
        }
    }
}

/**
 * Draws the photo with target frames only once its original size is known. While `analyzedDetails`
 * is null, nothing is emitted.
 */
@Composable
fun ImageWithAnalyzedTargetFlame(
    analyzedDetails: ImageDetails?,
    analyzedTargetPositionsList: List<AnalyzedTargetPixelPosition>,
    image: ByteArray,
    analyzedTargetNumbersList: List<Int>,
    singleImageHeight: Dp = 160.dp
) {
    analyzedDetails?.let {
        ImageWithAnalyzedTargetFlameContent(
            singleImageHeight = singleImageHeight,
            analyzedTargetPositionsList = analyzedTargetPositionsList,
            imageWidth = it.width,
            imageHeight = it.height,
            image = image,
            analyzedTargetNumbersList = analyzedTargetNumbersList,
        )
    }
}

/**
 * Measures the laid-out image to find how many screen pixels equal one original pixel, then draws
 * a frame for each target. The same width-based `scale` is used for both the x and y bounds.
 */
@Composable
fun ImageWithAnalyzedTargetFlameContent(
    singleImageHeight: Dp,
    analyzedTargetPositionsList: List<AnalyzedTargetPixelPosition>,
    imageWidth: Float,
    imageHeight: Float,
    image: ByteArray,
    analyzedTargetNumbersList: List<Int>
) {
    val density = LocalDensity.current
    var imageViewWidth by remember { mutableStateOf(0.dp) }
    var scale by remember { mutableStateOf(1f) }
    // Frames are held back until the first layout pass has set `scale` and `imageViewWidth`.
    // Before that, the width is 0dp and the scale is 1.
    var isLoaded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.height(singleImageHeight)
    ) {
        AnalyzedDishImage(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    // image width should correspond to current phone width
                    val phoneImageViewWidth = coordinates.size.width.toFloat()
                    // Example: a measured width of 1080px for a 4320px-wide photo gives a scale of
                    // 0.25.
                    scale = phoneImageViewWidth / imageWidth
                    imageViewWidth = with(density) {
                        phoneImageViewWidth.toDp()
                    }
                    isLoaded = true
                },
            bytes = image,
            singleImageHeight = singleImageHeight,
        )
        if (isLoaded) {
            // The position at index i is labelled with `analyzedTargetNumbersList[i]`, so that
            // list needs an entry for every position.
            analyzedTargetPositionsList.forEachIndexed { index, position ->
                AnalyzedTargetFlame(
                    imageViewHeight = singleImageHeight,
                    imageViewWidth = imageViewWidth,
                    density = density,
                    scale = scale,
                    left = position.minX.toFloat(),
                    right = position.maxX.toFloat(),
                    top = position.minY.toFloat(),
                    bottom = position.maxY.toFloat(),
                    targetNumber = analyzedTargetNumbersList[index],
                )
            }
        }
    }
}

/**
 * The screen entry point. It branches on `uiState`: a spinner while idle, the header and list on
 * success, and only the network error dialog on failure. The editing dialog and processing overlay
 * sit outside the `Scaffold`, in the outer `Box`, so they are composed in every state.
 */
@Composable
fun EvvevanRecordDishByTelletiaImageAnalysisScreen(
    uri: Uri,
    modifier: Modifier = Modifier,
    uiState: AnalysisResult,
    checkedDishes: Map<AnalyzedTargetNumber, AnalyzedMenu>,
    onWholeAnalyzedDishCheckTapped: (AnalyzedMenu, AnalyzedTargetNumber, Bitmap?) -> Unit,
    onEachAnalyzedDishCheckTapped: (AnalyzedMenu, AnalyzedTargetNumber, Bitmap?) -> Unit,
    onClickBackIcon: () -> Unit,
    onClickCompleteButton: () -> Unit,
    onClickAnalyzedNotMealDialogOK: () -> Unit,
    onNetworkErrorDialogClosed: () -> Unit,
    onEditDish: (AnalyzedMenu, AnalyzedTargetNumber) -> Unit,
    onManualPotionInput: (Potion) -> Unit,
    onClickSearchOtherDish: (AnalyzedTargetNumber, Bitmap?) -> Unit,
    onClickEditIcon: (AnalyzedMenu) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the menu, image, bitmap and target number for the dish being edited. Null means no
    // edit is in progress.
    var editTarget by remember { mutableStateOf<TelletiaImageAnalysisEditTarget?>(null) }

    Box(
        modifier = modifier.systemBarsPadding()
    ) {
        Scaffold(
            topBar = {
                AppBar(
                    modifier = modifier,
                    title = { Text(text = stringResource(id = AppStrings.screenTitle)) },
                    navigationIcon = {
                        IconButton(onClick = onClickBackIcon) {
                            Icon(
                                painter = painterResource(id = DrawableIds.backIcon),
                                contentDescription = null
                            )
                        }
                    }
                )
            },
            bottomBar = {
                if (uiState is AnalysisResult.Success) {
                    // The complete button appears only in the success state, and it is disabled
                    // until at least one dish is checked.
                    BottomActionBarRes(
                        enabled = checkedDishes.isNotEmpty(),
                        onClick = onClickCompleteButton
                    )
                }
            }
        ) { paddingValues ->
            val resultListHeight = 228.dp
            val collapsedResultListHeight = 48.dp
            // The header can slide up by its full height minus the collapsed strip. Example: at
            // density 2, 228dp is 456px and 48dp is 96px, so the maximum offset is 360px.
            val maxResultListOffset =
                with(LocalDensity.current) { resultListHeight.roundToPx().toFloat() } -
                    with(LocalDensity.current) { collapsedResultListHeight.roundToPx() }
            val resultListOffset = remember { mutableStateOf(0f) }
            // slides the image header up while the list below is scrolled
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    /**
                     * Each scroll delta moves the header offset, clamped between fully shown (0)
                     * and collapsed (-max). Scrolling down the list (negative y) slides the header
                     * up, and scrolling back down the page brings it back.
                     */
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        val newOffset = resultListOffset.value + available.y
                        resultListOffset.value = newOffset.coerceIn(-maxResultListOffset, 0f)
                        // Returning zero consumes nothing, so the list still scrolls by the full
                        // delta while the header moves alongside it.
                        return Offset.Zero
                    }
                }
            }
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(SyrerenColors.screenBackground)
                    .nestedScroll(nestedScrollConnection)
            ) {
                when (uiState) {
                    is AnalysisResult.Idle -> {
                        Box(
                            modifier = modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                Modifier
                                    .align(Alignment.Center),
                                color = SyrerenColors.primary
                            )
                        }
                    }

                    is AnalysisResult.Success -> {
                        // Decodes the photo size off the composition path. It stays null until
                        // decoding finishes and is recomputed only when `uri` changes.
                        val imageDetails by produceState<ImageDetails?>(initialValue = null, uri) {
                            value = decodeImageSize(uiState.image)
                        }
                        val wholeAnalyzedMenus = uiState.wholeAnalyzedMenuList
                        // A null target list is treated as empty. This hides the per-target cards
                        // and keeps the header fixed.
                        val multiAnalyzedResultList = uiState.multiAnalyzedResultList.orEmpty()
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(resultListHeight)
                                .zIndex(1f)
                                .offset {
                                    // The offset is read inside the `offset` lambda, so scrolling
                                    // changes only the header's placement and does not recompose
                                    // it. With no targets, the header stays at 0.
                                    IntOffset(
                                        x = 0,
                                        y = if (multiAnalyzedResultList.isEmpty()) 0 else resultListOffset.value.roundToInt()
                                    )
                                },
                            elevation = 2.dp,
                        ) {
                            // Target labels are 1-based list positions. For example, three results
                            // are labelled 1, 2 and 3.
                            ImageWithAnalyzedTargetFlame(
                                analyzedDetails = imageDetails,
                                analyzedTargetPositionsList = multiAnalyzedResultList.map { it.position },
                                image = uiState.image,
                                analyzedTargetNumbersList = multiAnalyzedResultList.indices.map { it + 1 },
                            )
                        }
                        // The top content padding equals the header height, so the first card
                        // starts just under the header. The header's `zIndex` of 1 keeps it drawn
                        // over cards that scroll beneath it as it slides.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                            contentPadding = PaddingValues(
                                top = resultListHeight,
                            )
                        ) {
                            item {
                                // Edits from the whole-photo card carry the photo bytes but no
                                // bitmap. Checks and searches from it pass a null bitmap as well.
                                WholeOrSingleRecordCard(
                                    analyzedMenus = wholeAnalyzedMenus,
                                    checkedDishes = checkedDishes,
                                    onClickEdit = { analyzedMenu, targetNumber ->
                                        onClickEditIcon(analyzedMenu)
                                        coroutineScope.launch {
                                            // Setting `editTarget` recomposes the screen with a
                                            // non-null dish for the editing dialog below.
                                            editTarget = TelletiaImageAnalysisEditTarget(
                                                analyzedMenu = analyzedMenu,
                                                imageBitmap = null,
                                                imageByteArray = uiState.image,
                                                targetNumber = targetNumber
                                            )
                                        }
                                    },
                                    onDishCheckTapped = { analyzedMenu, targetNumber ->
                                        onWholeAnalyzedDishCheckTapped(analyzedMenu, targetNumber, null)
                                    },
                                    onClickSearchOtherDish = { targetNumber ->
                                        onClickSearchOtherDish(targetNumber, null)
                                    },
                                    modifier = Modifier.padding(top = 16.dp)
                                )
                            }
                            // Each target card reports its own target number and cropped bitmap.
                            // Checks and searches are passed straight to the screen callbacks.
                            items(multiAnalyzedResultList) { result ->
                                EachRecordCard(
                                    imageDetails = imageDetails,
                                    bytes = uiState.image,
                                    menuWithTargetNumber = result,
                                    checkedDishes = checkedDishes,
                                    onClickEdit = { analyzedMenu, targetNumber, bitmap ->
                                        onClickEditIcon(analyzedMenu)
                                        coroutineScope.launch {
                                            editTarget = TelletiaImageAnalysisEditTarget(
                                                analyzedMenu = analyzedMenu,
                                                imageBitmap = bitmap,
                                                imageByteArray = uiState.image,
                                                targetNumber = targetNumber
                                            )
                                        }
                                    },
                                    onDishCheckTapped = onEachAnalyzedDishCheckTapped,
                                    onClickSearchOtherDish = onClickSearchOtherDish,
                                    modifier = Modifier.padding(top = 16.dp)
                                )
                            }
                        }
                        // This dialog shows whenever the result is not a meal, on top of the list,
                        // until the caller's state changes.
                        if (uiState.isAnalyzedTypeMeal.not()) {
                            AnalyzedNotMealDialog(
                                onClickOK = onClickAnalyzedNotMealDialogOK
                            )
                        }
                        // Both dismissing and pressing OK call the same close callback, so the
                        // caller decides when `isShowNetworkErrorDialog` turns false.
                        if (uiState.isShowNetworkErrorDialog) {
                            showNetworkErrorDialog(
                                onDismissRequest = { onNetworkErrorDialogClosed() },
                                onClickOK = { onNetworkErrorDialogClosed() }
                            )
                        }
                    }

                    is AnalysisResult.Failure -> {
                        // In the failure state, the network error dialog is the only content drawn
                        // inside the scaffold body.
                        if (uiState.isShowNetworkErrorDialog) {
                            showNetworkErrorDialog(
                                onDismissRequest = { onNetworkErrorDialogClosed() },
                                onClickOK = { onNetworkErrorDialogClosed() }
                            )
                        }
                    }

                    else -> {

                    }

                }
            }
        }
        // This is null whenever no edit is in progress. It is built from the stored menu with the
        // cropped bitmap (if any) and the full photo bytes.
        val editDish = editTarget?.analyzedMenu?.convertToEvvevanDishToEdit(
            imageBitmap = editTarget?.imageBitmap,
            byteArray = editTarget?.imageByteArray
        )
        // Completing converts the edited dish back to an `AnalyzedMenu` and reports it with the
        // target number saved when editing began. Both complete and close then clear `editTarget`.
        EvvevanDishEditingDialog(
            edit = editDish,
            onClickClose = { editTarget = null },
            onClickComplete = {
                val targetAnalyzedDish = it.convertToAnalyzedMenu()
                val analyzedTargetNumber = editTarget?.targetNumber
                onEditDish(targetAnalyzedDish, analyzedTargetNumber!!)
                editTarget = null
            },
            onManualPotionInput = onManualPotionInput,
            recentEditedPotionList = uiState.currentRecentPotionList,
            onClickSourceUrl = {}
        )

        // Composed last in the outer `Box`, so it is drawn above the `Scaffold`. Whether it shows
        // depends only on `uiState.isCurrentlyProcessing`.
        ProcessingOverlay(show = uiState.isCurrentlyProcessing)
    }
}
