/*
 * Abstract binding for the fragment_profile layout. It holds thirty-nine view references, each
 * assigned once from a positional constructor argument, plus a nullable ProfileViewModel variable.
 * Callers get an instance through inflate, which inflates the layout and lets ViewDataBinding
 * create the matching concrete subclass. The caller then reads views from the public fields and
 * passes the view model to setViewModel, which the subclass implements. getViewModel only returns
 * what has been written to the protected field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * dividerView and separatorView are typed as plain View, so any view class in the layout fits
   * these slots.
   */
  @NonNull public final View dividerView;
  /**
   * The ComposeView fields are only held here; this class sets no content on them.
   */
  @NonNull public final ComposeView headerComposeView;
  @NonNull public final TextView nameText;
  @NonNull public final TextView bioText;
  @NonNull public final TextView followText;
  @NonNull public final View separatorView;
  @NonNull public final SyrerenIcon settingsIcon;
  @NonNull public final TextView postsCountText;
  @NonNull public final TextView followersCountText;
  @NonNull public final CardView cardView;
  @NonNull public final ConstraintLayout headerLayout;
  @NonNull public final TextView titleText;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final TextView emptyText;
  @NonNull public final ComposeView nutritionFooterComposeView;
  @NonNull public final ComposeView nutritionHeaderComposeView;
  @NonNull public final TextView locationText;
  @NonNull public final TextView locationLabel;
  @NonNull public final ImageView avatarImage;
  @NonNull public final ImageView coverImage;
  @NonNull public final ComposeView consultationButtonComposeView;
  @NonNull public final ComposeView helpDialogComposeView;
  /**
   * recyclerView is held without an adapter, and this class attaches none.
   */
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ComposeView profileEditComposeView;
  /**
   * bioEdit is the only EditText and is not tied to a variable here, so reading or writing its
   * text is up to the caller.
   */
  @NonNull public final EditText bioEdit;
  @NonNull public final TextView joinedText;
  @NonNull public final TextView lastSeenText;
  @NonNull public final LinearLayout actionsLayout;
  @NonNull public final TextView ageText;
  @NonNull public final TextView heightText;
  @NonNull public final TextView weightText;
  @NonNull public final Button editButton;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final LinearLayout statsLayout;
  @NonNull public final SyrerenIcon menuIcon;
  @NonNull public final AppBarLayout appBar;
  @NonNull public final LinearLayout footerLayout;
  @NonNull public final TextView versionText;
  @NonNull public final ProfileIconView profileIcon;

  /**
   * Implemented by the concrete subclass. This class neither stores nor reads the argument, so
   * getViewModel returns only what that implementation puts in profileViewModel.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Starts as null. Being protected, it can be written by subclasses or by code in this package.
   */
  @Nullable protected ProfileViewModel profileViewModel;

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns the field as stored, so null means no model has been stored yet or null was stored.
    return profileViewModel;
  }

  /**
   * All 39 parameters are positional, and many share a type: ComposeView (six), TextView,
   * LinearLayout, ConstraintLayout, ImageView and SyrerenIcon. Reordering them still compiles but
   * assigns the views to the wrong fields. The order must match the subclass call exactly.
   */
  protected ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      View dividerView, ComposeView headerComposeView, TextView nameText, TextView bioText,
      TextView followText, View separatorView, SyrerenIcon settingsIcon, TextView postsCountText,
      TextView followersCountText, CardView cardView, ConstraintLayout headerLayout,
      TextView titleText, ConstraintLayout contentLayout, TextView emptyText,
      ComposeView nutritionFooterComposeView, ComposeView nutritionHeaderComposeView, TextView locationText,
      TextView locationLabel, ImageView avatarImage, ImageView coverImage, ComposeView consultationButtonComposeView,
      ComposeView helpDialogComposeView, RecyclerView recyclerView, ComposeView profileEditComposeView,
      EditText bioEdit, TextView joinedText, TextView lastSeenText, LinearLayout actionsLayout,
      TextView ageText, TextView heightText, TextView weightText, Button editButton,
      NestedScrollView scrollView, LinearLayout statsLayout, SyrerenIcon menuIcon,
      AppBarLayout appBar, LinearLayout footerLayout, TextView versionText,
      ProfileIconView profileIcon) {
    // super must run before any field assignment. localFieldCount tells ViewDataBinding how many
    // observable slots to track for the subclass.
    super(bindingComponent, root, localFieldCount);

    // Each assignment copies one argument into the final field of the same name. Because the
    // fields are final, this constructor is the only place they can be set.
    this.dividerView = dividerView;

    this.headerComposeView = headerComposeView;

    this.nameText = nameText;

    this.bioText = bioText;

    this.followText = followText;

    this.separatorView = separatorView;

    this.settingsIcon = settingsIcon;

    this.postsCountText = postsCountText;

    this.followersCountText = followersCountText;

    // cardView is the only CardView parameter, so a misplaced argument in this slot fails to
    // compile, unlike the TextView slots around it.
    this.cardView = cardView;

    this.headerLayout = headerLayout;

    this.titleText = titleText;

    this.contentLayout = contentLayout;

    this.emptyText = emptyText;

    this.nutritionFooterComposeView = nutritionFooterComposeView;

    this.nutritionHeaderComposeView = nutritionHeaderComposeView;

    this.locationText = locationText;

    this.locationLabel = locationLabel;

    this.avatarImage = avatarImage;

    this.coverImage = coverImage;

    this.consultationButtonComposeView = consultationButtonComposeView;

    this.helpDialogComposeView = helpDialogComposeView;

    this.recyclerView = recyclerView;

    this.profileEditComposeView = profileEditComposeView;

    this.bioEdit = bioEdit;

    this.joinedText = joinedText;

    this.lastSeenText = lastSeenText;

    this.actionsLayout = actionsLayout;

    this.ageText = ageText;

    this.heightText = heightText;

    this.weightText = weightText;

    this.editButton = editButton;

    this.scrollView = scrollView;

    this.statsLayout = statsLayout;

    this.menuIcon = menuIcon;

    this.appBar = appBar;

    this.footerLayout = footerLayout;

    this.versionText = versionText;

    this.profileIcon = profileIcon;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_profile under root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout. The cast throws ClassCastException if
    // that binding is not a ProfileFragmentBinding.
    return (ProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        com.lorderel.android.syreren.R.layout.fragment_profile, root, attachToRoot, component);
  }
}
