package app.ui.common2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorderel.android.syreren.R

/**
 * What NutritionalConsultationHelpDialog shows for each screen that offers it: an icon and a text.
 */
enum class HelpDialogContentType(@DrawableRes val imageRes: Int, @StringRes val textRes: Int) {
    Home(R.drawable.help_dialog_home, R.string.help_dialog_home),
    MyPage(R.drawable.help_dialog_my_page, R.string.help_dialog_my_page),
}
