/*
 * Draws a pill-shaped segmented selector: a row of equally wide, circle-clipped segments, one per
 * item, each showing its label from a string resource. The caller owns the selection. The
 * component only compares selectedKey with each item's key and reports taps through onClickSwitch,
 * so the highlight moves only once the caller passes a new selectedKey. Segment text and
 * background colours animate toward the selected or unselected pair whenever that comparison
 * changes.
 */
package app.ui.common2

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.AppTypography

/**
 * スイッチ部品
 * @param items スイッチアイコンリスト
 * @param selectedKey 選択キー
 * @param borderColor 枠色
 * @param containerColor コンテナ背景色
 * @param selectedBackgroundColor 選択時背景色
 * @param selectedContentColor 選択時コンテントカラー
 * @param unselectedContentColor 未選択時コンテントカラー
 * @param borderWidth 枠と内側の間隔(基本は1.dp)
 * @param modifier Modifier
 * @param onClickSwitch クリック時処理
 */
@Composable
fun <T> Switch(
    items: List<SwitchItem<T>>,
    selectedKey: Any?,
    selectedBackgroundColor: Color,
    selectedContentColor: Color,
    containerColor: Color,
    unselectedContentColor: Color,
    modifier: Modifier = Modifier,
    borderColor: Color? = null,
    borderWidth: Dp = 1.dp,
    onClickSwitch: (key: T) -> Unit,
) {
    // The outline is always drawn 1.dp wide, and borderWidth only sets the inset padding inside
    // it, so the container background and selected segments sit that far in from the outline. With
    // no borderColor there is neither outline nor inset. Because background comes after the
    // padding in the chain, it fills only the inset area. Each segment is weighted 1f, so with
    // three items each gets a third of the row width. An item counts as selected when its key
    // equals selectedKey, so no segment lights up if nothing matches, and several do if keys
    // repeat.
    Row(
        modifier = modifier
            .then(
                borderColor?.let {
                    // 枠
                    Modifier
                        // 枠色,枠太さ
                        .border(width = 1.dp, color = it, shape = CircleShape)
                        // 選択部分が角まで張り付くのを回避
                        .padding(borderWidth)
                } ?: run { Modifier }
            )
            // コンテナ背景色
            .background(color = containerColor, shape = CircleShape),
        verticalAlignment = Alignment.Top
    ) {
        // 各アイコン設置
        items.forEach {
            // 各アイコン コンテントカラー
            val contentColor = animateColorAsState(
                targetValue =
                // 選択時じゃないなら
                if (selectedKey != it.key) unselectedContentColor
                // 選択時なら
                else selectedContentColor,
                label = "contentColor"
            )
            // 各アイコン 背景色
            val backgroundColor = animateColorAsState(
                targetValue =
                // 選択時じゃないなら
                if (selectedKey != it.key) containerColor
                // 選択時なら
                else selectedBackgroundColor,
                label = "backgroundColor"
            )

            // 各アイコン
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .clip(shape = CircleShape)
                    .clickable { onClickSwitch(it.key) }
                    // 各アイコン背景色
                    .background(color = backgroundColor.value, shape = CircleShape)
                    .padding(horizontal = 20.dp, vertical = 8.dp)
            ) {
                // The clip precedes clickable so the touch ripple stays inside the circle, and a
                // tap reports the key even when that segment is already selected. Labels are kept
                // to one line and cut with an ellipsis when the segment is too narrow once the
                // 20.dp horizontal padding is taken on each side.
                Text(
                    // 各アイコン ラベル
                    text = stringResource(id = it.labelResId),
                    modifier = Modifier.align(Alignment.Center),
                    // ラベル コンテントカラー
                    color = contentColor.value,
                    style = AppTypography.typography().h5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
