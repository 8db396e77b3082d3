/*
 * Composable lambdas for editing a bookmark box: a back arrow icon, two text button labels read
 * from string resources, and previews that render showBoxRow and showDeleteDialog with fixed
 * sample data.
 */
package bookmark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import res.AppStrings as ActionStrings

object EditBookmarkBoxLambdas {
    val backIconLambda: @Composable (() -> Unit) = { Icon(Icons.Outlined.ArrowBack, "Back") }

    /**
     * The RowScope receiver matches a Material button's content slot, so this can be passed in
     * directly as a button label.
     */
    val textButtonLabelLambda: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(ActionStrings.textButtonLabel))
    }

    val textButtonLabelAltLambda: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(ActionStrings.textButtonLabelAlt))
    }

    val editPreviewLambda: @Composable (() -> Unit) = {
        showBoxRow(
            BookmarkBox.RecipeBookmarkBox(
                1,
                "BOXのタイトルタイトルタイトルタイトルタイトル",
                10,
                BookmarkBoxColor.RED.nameString
            ),
            {},
            {}
        )
    }

    /**
     * Both callbacks are no-ops, so the dialog renders but its actions do nothing.
     */
    val editFormLambda: @Composable (() -> Unit) = { showDeleteDialog({}, {}, true, "〇〇BOX") }
}
