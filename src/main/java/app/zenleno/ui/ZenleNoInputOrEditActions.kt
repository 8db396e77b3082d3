/*
 * Draws the action area of the body-record input and edit screen: a complete button that is always
 * shown, with an optional cancel text button stacked beneath it. Callers supply the click
 * callbacks. The caller's modifier applies only to the outer Column, and each button uses its own
 * fixed modifier.
 */
package app.zenleno.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.PrimaryButton
import theme2.AppColors
import theme2.SyrerenColors

/**
 * 身体記録の入力・編集画面のボタン
 *
 * @param onClickCompleteButton 完了ボタンタップ時の処理
 * @param modifier 割り当て済みのModifier
 * @param showCancelButton 取消ボタンを表示する
 * @param onClickCancelButton 取消ボタンタップ時の処理
 */
@Composable
fun InputOrEditActions(
    onClickCompleteButton: () -> Unit,
    modifier: Modifier = Modifier,
    showCancelButton: Boolean = false,
    onClickCancelButton: () -> Unit = {},
) {
    //縦並び
    Column(modifier = modifier) {
        //完了ボタン
        PrimaryButton(
            modifier = Modifier.heightIn(min = 44.dp),
            onClick = onClickCompleteButton,
        ) {
            // The complete button's 44dp minimum height matches the cancel button's, so the two
            // tap targets stay the same height.
            Text(text = "完了")
        }

        //取消ボタン
        if (showCancelButton) {
            // The cancel button is composed only when showCancelButton is true, which is not the
            // default. Its callback defaults to a no-op, so callers that hide it need not pass
            // one. The 16dp top padding separates it from the complete button.
            TextButton(
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .heightIn(min = 44.dp),
                onClick = onClickCancelButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.swatchd),
                shape = CircleShape,
            ) {
                Text(text = "取消")
            }
        }
    }
}
