/*
 * Shows a list of banners as a carousel that wraps around in both directions, with a row of dots
 * under it marking the current banner. The pager is given Int.MAX_VALUE virtual pages and starts
 * at page 1_073_741_823. Each virtual page number has that same constant subtracted and is then
 * folded by wrapIndex into a real item index. The indicator applies the same shift to the pager's
 * current page, so the constant has to match in all three places or the dots and banners disagree.
 * Tapping a banner passes its AppBannerLinks item to onClick.
 */
package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.image.AsyncImageKinu
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.home.response.AppBannerLinks
import theme2.SyrerenColors

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AppBannerCarousel(
    modifier: Modifier = Modifier,
    items: List<AppBannerLinks>,
    geometry: KinuPhotoGeometry,
    onClick: (AppBannerLinks) -> Unit,
) {
    // Past this point items.size is at least 1, so wrapIndex yields an index in range and never
    // takes its zero-count branch.
    if (items.isEmpty()) return
    // Start in the middle of an effectively endless page range so the carousel can scroll both ways.
    val pagerState = rememberPagerState(initialPage = 1_073_741_823)
    Column(
        modifier = modifier.heightIn(min = 160.dp),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The start page is Int.MAX_VALUE / 2 under integer division, which leaves about a billion
        // pages of room in each direction.
        HorizontalPager(
            count = Int.MAX_VALUE,
            modifier = Modifier.padding(vertical = 8.dp),
            state = pagerState,
            itemSpacing = 8.dp,
            contentPadding = PaddingValues(horizontal = 32.dp),
        ) { page ->
            val index = wrapIndex(page - 1_073_741_823, items.size)

            AppBannerItem(
                item = items[index],
                geometry = geometry,
                onClick = onClick
            )
        }
        HorizontalPagerIndicator(pagerState, items.size)
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Wraps a raw virtual-page offset into [0, pageCount).
 * Works for negative offsets; with a page count of 0 the offset is returned as is.
 */
private fun wrapIndex(rawOffset: Int, pageCount: Int): Int {
	if (pageCount == 0) return rawOffset
	// Kotlin's % keeps the sign of the dividend, so -4 % 3 is -1; adding 3 gives 2, and the final
	// % 3 keeps positive results such as 5 (2 + 3) inside the range.
	return ((rawOffset % pageCount) + pageCount) % pageCount
}

@Composable
fun AppBannerItem(
    modifier: Modifier = Modifier,
    item: AppBannerLinks,
    geometry: KinuPhotoGeometry,
    onClick: (AppBannerLinks) -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)
	val photoUrls = item.photoUrls

    // Clip comes before background so the fill stays inside the rounded corners, and the border
    // reuses the same shape so its outline follows them.
    AsyncImageKinu(
		modifier = modifier.fillMaxWidth()
			.clip(shape)
			.background(SyrerenColors.colors.subtleBackground)
			.border(1.dp, SyrerenColors.colors.outline, shape)
			.clickable { onClick(item) },
		photoUrls = photoUrls,
		geometry = geometry,
		contentDescription = null,
		contentScale = ContentScale.FillWidth,
	)
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun HorizontalPagerIndicator(pagerState: PagerState, pageCount: Int) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        repeat(pageCount) { i ->
            val current = wrapIndex(pagerState.currentPage - 1_073_741_823, pageCount)
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(
                            color = if (current == i) SyrerenColors.colors.accent else SyrerenColors.colors.subtleBackground,
                            shape = CircleShape
                        )
                )
            
            // Gaps go only between dots, so 3 dots take 3 × 8 dp plus 2 × 8 dp, which is 40 dp.
            if (i < pageCount - 1) {
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}
