package app.di;

import com.lorderel.android.syreren.new_menu.ui.GridRecipesViewInjector;
import com.lorderel.android.syreren.ui.common.chipgroup.SymptomConditionHorizontalChipGroup_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.edittext.EditSearchText_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.DeletableImageView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.GridRecipesView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecentView_GeneratedInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

// Component that injects the app's custom views.
public abstract class GeneratedInjectorBase implements SymptomConditionHorizontalChipGroup_GeneratedInjector,
        ViewComponent,
        GeneratedComponent,
        EditSearchText_GeneratedInjector,
        FavoriteButton_GeneratedInjector,
        GridRecipesViewInjector,
        GridRecipesView_GeneratedInjector,
        MenuNoteFABView_GeneratedInjector,
        DeletableImageView_GeneratedInjector,
        ProfileIconView_GeneratedInjector,
        SollaRioCustomView_GeneratedInjector,
        SearchDetailAppCompatCheckBox_GeneratedInjector,
        SearchDetailChip_GeneratedInjector,
        SearchDetailRangeBar_GeneratedInjector,
        WeightRecentView_GeneratedInjector {
}
