/*
 * Binds a launch screen's views to two variables: a presenter whose four click handlers are
 * wrapped in reusable listener objects, and a view model whose ten LiveData values drive text,
 * images, colours, enablement, visibility and a height. Setters and LiveData change callbacks only
 * OR bits into dirtyFlags under the lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads and re-registers just the values whose masks match, and writes each
 * one to its views under that same mask. Three ClickListener callbacks send view clicks back
 * through _internalCallbackOnClick to the view model. The private constructor casts the slot array
 * from mapBindings and ends with invalidateAll, so the first pass covers everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorderel.android.syreren.registration.pre.LaunchScreenViewModel;
import com.lorderel.android.syreren.registration.pre.ViewClickListener;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.appcompat.content.res.AppCompatResources;
import app.datetime.ViewUtilsKt;
import res.ColorIds;
import res.DrawableIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Binds the launch screen to a presenter and a view model. Dirty bits 0x1 to 0x200 are the ten
 * observed values (slots 0 to 9), 0x400 is the presenter, 0x800 the view model and 0x1000 a full
 * invalidation.
 */
public class FragmentLaunchScreenBindingImpl extends LaunchScreenBinding implements ClickListener.Listener {

    /**
     * Null because this layout nests no included bindings, so mapBindings creates none, and
     * hasPendingBindings and invalidateAll have no child binding to forward to.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id and placed at array slots 16 to 24.
        // These slots must stay below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts these slots as follows: 16 ScrollView, 17 PlayerView, 18
        // View, 19 TextView, 20 ComposeView, 21 View, 22 View, 23 SyrerenIcon, 24 LinearLayout. If
        // a view found by an id here does not fit its cast, construction throws
        // ClassCastException.
        sViewsWithIds.put(ViewIds.pdfLoadingProgress, 16);
        sViewsWithIds.put(ViewIds.pdfView, 17);
        sViewsWithIds.put(ViewIds.plusButton, 18);
        sViewsWithIds.put(ViewIds.nutritionistJoinedText, 19);
        sViewsWithIds.put(ViewIds.pdfPageIndicator, 20);
        sViewsWithIds.put(ViewIds.messagesRV, 21);
        sViewsWithIds.put(ViewIds.messageInputEditText, 22);
        sViewsWithIds.put(ViewIds.recordingView, 23);
        sViewsWithIds.put(ViewIds.scrollView, 24);
    }

    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Slot 10. It shares the header visibility value with the base class's subtitleText and with
     * secondDivider, and it gets the group_scale drawable once per full invalidation.
     */
    @androidx.annotation.NonNull
    private final ImageView imageView;
    /**
     * Slot 13. This field shadows the base class field of the same name, so inside this class
     * titleText means this view and super.titleText means the base one. Tab styling and callback 2
     * go here, while hint visibility and insets go to super.titleText.
     */
    @androidx.annotation.NonNull
    private final TextView titleText;
    /**
     * Slot 14, also shadowing a base class field. Tab styling and callback 3 target this view,
     * while super.subtitleText receives the message text and the header visibility.
     */
    @androidx.annotation.NonNull
    private final TextView subtitleText;
    /**
     * Slot 8. Its only binding is the presenter's SecondClickListener.
     */
    @androidx.annotation.NonNull
    private final View firstDivider;
    /**
     * Slot 9. Its only binding is the header visibility from observed slot 2.
     */
    @androidx.annotation.NonNull
    private final View secondDivider;

    // view click listeners for Presenter
    public static class FirstClickListener implements View.OnClickListener {
        /**
         * Each bindPresenter call overwrites this field. Because the same listener object stays
         * attached to its view, a new presenter takes effect for later clicks as soon as it is
         * bound.
         */
        private ViewClickListener presenter;

        public FirstClickListener bindPresenter(ViewClickListener presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the view gets no listener rather than one
            // whose onClick would dereference null.
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed to the presenter unchanged. The same pattern holds in the
            // three listener classes below, each of which calls a different presenter method.
            this.presenter.onLoginClick(arg0);
        }
    }

    /**
     * Forwards to onHowToMovieClick and is set on firstDivider.
     */
    public static class SecondClickListener implements View.OnClickListener {
        /**
         * Same lifecycle as in FirstClickListener: this object is created once, reused for every
         * presenter, and detached from its view by a null return when the presenter is null.
         */
        private ViewClickListener presenter;

        public SecondClickListener bindPresenter(ViewClickListener presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onHowToMovieClick(arg0);
        }
    }

    /**
     * Forwards to onForDoctorClick and is set on skipButton.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private ViewClickListener presenter;

        public ThirdClickListener bindPresenter(ViewClickListener presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onForDoctorClick(arg0);
        }
    }

    /**
     * Forwards to onStartRegistrationClick and is set on primaryButton.
     */
    public static class FourthClickListener implements View.OnClickListener {
        private ViewClickListener presenter;

        public FourthClickListener bindPresenter(ViewClickListener value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onStartRegistrationClick(arg0);
        }
    }

    /**
     * Kept across binds, so a presenter change rebinds the same listener objects instead of
     * allocating new ones.
     */
    private FirstClickListener presenterFirstListener;
    private SecondClickListener presenterSecondListener;
    private ThirdClickListener presenterThirdListener;
    private FourthClickListener presenterFourthListener;

    // click listener callbacks
    private final View.OnClickListener mCallback2;
    /**
     * Callbacks 1 to 3 route through handleClick to the view model.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Placement in the one-time setup: mCallback1 (id 1, toggleSound) goes on logoImage,
     * mCallback2 (id 2) on this class's titleText and mCallback3 (id 3) on this class's
     * subtitleText.
     */
    private final View.OnClickListener mCallback3;

    /**
     * Replaced with 0x1000 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * Walks the inflated tree once and builds a 25-element array. The private constructor reads
     * views from it by fixed index, so the count must cover the highest slot, which is 24.
     */
    public FragmentLaunchScreenBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings.
        // Each cast must match what that slot registered.
        switch (localFieldId) {
        case 0 :
            return onChangeLiveData0((LiveData) object, fieldId);
        case 1 :
            return onChangeLiveData1((LiveData) object, fieldId);
        case 2 :
            return onChangeLiveData2((LiveData) object, fieldId);
        case 3 :
            return onChangeLiveData3((LiveData) object, fieldId);
        case 4 :
            return onChangeLiveData4((LiveData) object, fieldId);
        case 5 :
            // Slots 5 and 8 are cast to MutableLiveData, so getExpandedState and getContentHeight
            // must hand back MutableLiveData objects at runtime, or a change notification on them
            // fails at this cast.
            return onChangeLiveData5((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onChangeLiveData6((LiveData) object, fieldId);
        case 7 :
            return onChangeLiveData7((LiveData) object, fieldId);
        case 8 :
            return onChangeStatusData((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return onChangeLiveData9((LiveData) object, fieldId);
        }
        // An id outside 0 to 9 sets no bit and returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeLiveData0(LiveData LiveData, int fieldId) {
        // Only a whole-value change marks the slot dirty. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is slot 1, the sound icon. Its read mask 0x1802 also gates the single write, to
     * logoImage.
     */
    private boolean onChangeLiveData1(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is slot 2. Under 0x1804 its value sets the visibility of super.subtitleText,
     * imageView and secondDivider together.
     */
    private boolean onChangeLiveData2(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is slot 3, read as a Boolean that sets whether primaryButton is enabled.
     */
    private boolean onChangeLiveData3(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is slot 4, which sets the visibility of super.titleText only.
     */
    private boolean onChangeLiveData4(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is slot 5, the tab state. A change here redraws the backgrounds of rootLayout,
     * titleText and subtitleText and recolours the last two, all in one 0x1820 block.
     */
    private boolean onChangeLiveData5(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is slot 6, which sets primaryButton's visibility. Its enabled state comes
     * separately from slot 3.
     */
    private boolean onChangeLiveData6(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is slot 7, which sets whether secondaryButton is enabled. Its visibility comes from
     * slot 9.
     */
    private boolean onChangeLiveData7(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is slot 8, the pixel height applied to rootLayout.
     */
    private boolean onChangeStatusData(androidx.lifecycle.MutableLiveData StatusData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is slot 9, which sets secondaryButton's visibility.
     */
    private boolean onChangeLiveData9(LiveData LiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The casts are unchecked against variableId, so a value of the wrong type for a known id
     * throws ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((LaunchScreenViewModel) variable);
        }
        else {
            // Ids other than presenter and viewModel return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ViewClickListener Presenter) {
        // Bit 0x400 affects only the four presenter listeners. No observed values are re-read.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Setting the presenter twice before a pass runs just ORs the same bit again, so only the
        // last presenter gets bound.
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable LaunchScreenViewModel ViewModel) {
        // Bit 0x800 is in every value mask, so a new view model re-reads and re-registers all ten
        // observed values.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Each case reads this.viewModel at click time, so clicks arriving after setViewModel(null)
     * are ignored. An unknown sourceId matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
        case 1 : {
            final LaunchScreenViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Reached from a logoImage tap, because mCallback1 carries id 1.
                viewModel.toggleSound();
            }
        }
        break;
        case 2 : {
            final LaunchScreenViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The title text selects the first tab. The subtitle text (case 3) deselects it.
                viewModel.setExpanded(true);
            }
        }
        break;
        case 3 : {
            final LaunchScreenViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setExpanded(false);
            }
        }
        break;
    }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Changes arriving during the bind set fresh
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair. A
        // setter that runs during the pass sets its bit again and gets another pass.
        ViewClickListener presenter = this.presenter;
        LaunchScreenViewModel viewModel = this.viewModel;
        FirstClickListener presenterFirstListenerValue;
        SecondClickListener presenterSecondListenerValue;
        FourthClickListener presenterFourthListenerValue;
        ThirdClickListener presenterThirdListenerValue;
        // 0x1400 is the presenter bit or full invalidation. A null presenter leaves all four
        // values null, which clears the listeners further down.
        if ((dirtyFlags & 0x1400L) != 0 && presenter != null) {
            // Each listener is created lazily on the first non-null presenter and then kept, so
            // later presenter changes only rebind it.
            FirstClickListener firstListener = this.presenterFirstListener;
            if (firstListener == null) {
                firstListener = new FirstClickListener();
                this.presenterFirstListener = firstListener;
            }
            presenterFirstListenerValue = firstListener.bindPresenter(presenter);
            SecondClickListener secondListener = this.presenterSecondListener;
            if (secondListener == null) {
                secondListener = new SecondClickListener();
                this.presenterSecondListener = secondListener;
            }
            presenterSecondListenerValue = secondListener.bindPresenter(presenter);
            FourthClickListener fourthListener = this.presenterFourthListener;
            if (fourthListener == null) {
                fourthListener = new FourthClickListener();
                this.presenterFourthListener = fourthListener;
            }
            presenterFourthListenerValue = fourthListener.bindPresenter(presenter);
            ThirdClickListener thirdListener = this.presenterThirdListener;
            if (thirdListener == null) {
                thirdListener = new ThirdClickListener();
                this.presenterThirdListener = thirdListener;
            }
            presenterThirdListenerValue = thirdListener.bindPresenter(presenter);
        } else {
            // This branch is also taken when only view model values changed. These nulls are then
            // not written, because the 0x1400 write block below is skipped too.
            presenterThirdListenerValue = null;
            presenterFirstListenerValue = null;
            presenterSecondListenerValue = null;
            presenterFourthListenerValue = null;
        }
        // These have no initial values. Every path below assigns each of them, which lets the
        // write blocks read them under Java's definite assignment rules.
        int titleTextColor;
        boolean thirdButtonEnabled;
        String titleTextValue;
        int hintVisibility;
        Drawable subtitleBackground;
        Drawable backgroundDrawable;
        int thirdButtonVisibility;
        boolean firstButtonEnabled;
        int iconResource;
        int subtitleTextColor;
        int minPhotoViewHeight;
        Drawable titleBackground;
        int firstButtonVisibility;
        int headerVisibility;
        // 0x1bff is every bit except the presenter's, so a presenter-only change skips all value
        // reads.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Each mask joins the view model bit, the invalidation bit and one slot bit. For
            // example, 0x1801 = 0x1000 | 0x800 | 0x1 for the title text.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getMaintenanceMessage();
                } else {
                    viewModelTitleText = null;
                }
                // Re-registering moves the observer to the current LiveData. With a null view
                // model, the slot observes nothing.
                updateLiveDataRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    titleTextValue = (String) viewModelTitleText.getValue();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getSoundIcon();
                } else {
                    viewModelIcon = null;
                }
                updateLiveDataRegistration(1, viewModelIcon);
                // safeUnbox turns a missing value into 0, or into false for the Boolean reads.
                iconResource = ViewDataBinding.safeUnbox(viewModelIcon != null ? (Integer) viewModelIcon.getValue() : null);
            } else {
                iconResource = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData viewModelHeaderVisibility;
                if (viewModel != null) {
                    viewModelHeaderVisibility = viewModel.getMaintenanceShowVisibility();
                } else {
                    viewModelHeaderVisibility = null;
                }
                updateLiveDataRegistration(2, viewModelHeaderVisibility);
                headerVisibility = ViewDataBinding.safeUnbox(viewModelHeaderVisibility != null ? (Integer) viewModelHeaderVisibility.getValue() : null);
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData viewModelThirdButtonEnabled;
                if (viewModel != null) {
                    viewModelThirdButtonEnabled = viewModel.getIdleState();
                } else {
                    viewModelThirdButtonEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelThirdButtonEnabled);
                thirdButtonEnabled = ViewDataBinding.safeUnbox(viewModelThirdButtonEnabled != null ? (Boolean) viewModelThirdButtonEnabled.getValue() : null);
            } else {
                thirdButtonEnabled = false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData viewModelHintVisibility;
                if (viewModel != null) {
                    viewModelHintVisibility = viewModel.getHintVisibility();
                } else {
                    viewModelHintVisibility = null;
                }
                updateLiveDataRegistration(4, viewModelHintVisibility);
                hintVisibility = ViewDataBinding.safeUnbox(viewModelHintVisibility != null ? (Integer) viewModelHintVisibility.getValue() : null);
            } else {
                hintVisibility = 0;
            }
            // Kept in a local because slot 5 decides five outputs at once: the root background,
            // both text backgrounds and both text colours.
            long firstTabDirty = dirtyFlags & 0x1820L;
            if (firstTabDirty != 0) {
                LiveData viewModelFirstTabSelected;
                if (viewModel != null) {
                    viewModelFirstTabSelected = viewModel.getExpandedState();
                } else {
                    viewModelFirstTabSelected = null;
                }
                updateLiveDataRegistration(5, viewModelFirstTabSelected);
                boolean firstTabSelected = ViewDataBinding.safeUnbox(viewModelFirstTabSelected != null ? (Boolean) viewModelFirstTabSelected.getValue() : null);
                if (firstTabDirty != 0) {
                    if (firstTabSelected) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                    }
                }
                // Colours swap with the tab. When the first tab is selected the subtitle is blue
                // and the title white; otherwise the subtitle is white and the title blue.
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText, firstTabSelected ? ColorIds.blue : ColorIds.white);
                if (firstTabSelected) {
                    // The first tab state picks the dark background; otherwise the light one is
                    // used.
                    backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), DrawableIds.btn_login_dark);
                } else {
                    backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), DrawableIds.btn_login_light);
                }
                // For either tab state, only one of the title and subtitle gets a background; the
                // other gets null.
                titleBackground = firstTabSelected ? AppCompatResources.getDrawable(titleText.getContext(), DrawableIds.line_login_black) : null;
                if (firstTabSelected) {
                    subtitleBackground = null;
                } else {
                    subtitleBackground = AppCompatResources.getDrawable(subtitleText.getContext(), DrawableIds.facebook_login_black);
                }
                TextView colorTarget;
                int colorResource;
                if (firstTabSelected) {
                    colorTarget = titleText;
                    colorResource = ColorIds.white;
                } else {
                    colorTarget = titleText;
                    colorResource = ColorIds.blue;
                }
                titleTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorResource);
            } else {
                // These defaults never reach the views: the writes for them use the same 0x1820
                // mask that just failed.
                subtitleBackground = null;
                titleBackground = null;
                titleTextColor = 0;
                subtitleTextColor = 0;
                backgroundDrawable = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData viewModelThirdButtonVisibility;
                if (viewModel != null) {
                    viewModelThirdButtonVisibility = viewModel.getBannerVisibility();
                } else {
                    viewModelThirdButtonVisibility = null;
                }
                updateLiveDataRegistration(6, viewModelThirdButtonVisibility);
                thirdButtonVisibility = ViewDataBinding.safeUnbox(viewModelThirdButtonVisibility != null ? (Integer) viewModelThirdButtonVisibility.getValue() : null);
            } else {
                thirdButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData viewModelFirstButtonEnabled;
                if (viewModel != null) {
                    viewModelFirstButtonEnabled = viewModel.getNotLoadingState();
                } else {
                    viewModelFirstButtonEnabled = null;
                }
                updateLiveDataRegistration(7, viewModelFirstButtonEnabled);
                firstButtonEnabled = ViewDataBinding.safeUnbox(viewModelFirstButtonEnabled != null ? (Boolean) viewModelFirstButtonEnabled.getValue() : null);
            } else {
                firstButtonEnabled = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData viewModelMinPhotoViewHeight;
                if (viewModel != null) {
                    viewModelMinPhotoViewHeight = viewModel.getContentHeight();
                } else {
                    viewModelMinPhotoViewHeight = null;
                }
                updateLiveDataRegistration(8, viewModelMinPhotoViewHeight);
                minPhotoViewHeight = ViewDataBinding.safeUnbox(viewModelMinPhotoViewHeight != null ? (Integer) viewModelMinPhotoViewHeight.getValue() : null);
            } else {
                minPhotoViewHeight = 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData viewModelFirstButtonVisibility;
                if (viewModel != null) {
                    viewModelFirstButtonVisibility = viewModel.getMaintenanceHideVisibility();
                } else {
                    viewModelFirstButtonVisibility = null;
                }
                updateLiveDataRegistration(9, viewModelFirstButtonVisibility);
                firstButtonVisibility = ViewDataBinding.safeUnbox(viewModelFirstButtonVisibility != null ? (Integer) viewModelFirstButtonVisibility.getValue() : null);
            } else {
                firstButtonVisibility = 0;
            }
        } else {
            // A presenter-only pass lands here: 0x400 & 0x1bff is 0. None of these defaults is
            // written, since each value write mask below also lacks 0x400. The same holds for
            // every value: when a slot's bits are all clear, its else default is computed and then
            // skipped.
            titleBackground = null;
            subtitleTextColor = 0;
            subtitleBackground = null;
            minPhotoViewHeight = 0;
            iconResource = 0;
            backgroundDrawable = null;
            firstButtonEnabled = false;
            firstButtonVisibility = 0;
            titleTextColor = 0;
            titleTextValue = null;
            headerVisibility = 0;
            hintVisibility = 0;
            thirdButtonEnabled = false;
            thirdButtonVisibility = 0;
        }
        // Tab styling is written only when the tab value, the view model or full invalidation is
        // dirty. A null view model counts as the first tab not selected.
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            ViewBindingAdapter.setBackground(this.titleText, titleBackground);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleBackground);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // A missing height value gives a height of 0 pixels.
            ViewUtilsKt.setViewHeightPixels(this.rootLayout, minPhotoViewHeight);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Slot 1 drives only this view. With no view model the resource id read is 0.
            this.logoImage.setImageResource(iconResource);
        }
        // Bit 0x1000 is set only by invalidateAll. This fixed setup of click callbacks, images and
        // view state therefore runs once per full invalidation, not on variable changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.logoImage.setOnClickListener(mCallback1);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.spacer, false, false, false, false, false, false, false, false, false, false, false, false, true, false,
                    false, false, false);
            ImageView thumbnail = this.backgroundImage;
            // The same group_scale drawable is loaded into backgroundImage and imageView, each
            // time through its own view's context.
            ViewUtilsKt.loadImageWithScaleType(thumbnail, AppCompatResources.getDrawable(thumbnail.getContext(), DrawableIds.group_scale), "scaleType");
            InsetterBindingAdapters.applyInsetsFromBooleans(this.backgroundImage, false, false, false, false, false, false, false, false, false, false, true, false, false, false,
                    false, false, false);
            ImageView image = this.imageView;
            ViewUtilsKt.loadImageWithScaleType(image, AppCompatResources.getDrawable(image.getContext(), DrawableIds.group_scale), "scaleType");
            // These are this class's titleText and subtitleText (slots 13 and 14), the same two
            // views the tab block restyles. Tapping them switches the expanded state that restyles
            // them.
            this.titleText.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback3);
            // This is the base class view, not slot 13. Hint visibility is also written to it
            // further down.
            InsetterBindingAdapters.applyInsetsFromBooleans(super.titleText, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.recyclerView, false, false, false, false, true, false, false, false, false, false, false, false, false, false,
                    false, false, false);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Listener placement: skipButton calls onForDoctorClick, secondaryButton onLoginClick,
            // primaryButton onStartRegistrationClick and firstDivider onHowToMovieClick.
            this.skipButton.setOnClickListener(presenterThirdListenerValue);
            this.secondaryButton.setOnClickListener(presenterFirstListenerValue);
            this.firstDivider.setOnClickListener(presenterSecondListenerValue);
            this.primaryButton.setOnClickListener(presenterFourthListenerValue);
        }
        // Enabled state (slot 7) and visibility (slot 9) are written in separate blocks, so a
        // change to one leaves the other untouched.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.secondaryButton.setEnabled(firstButtonEnabled);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.secondaryButton.setVisibility(firstButtonVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The maintenance message from slot 0 goes to the base class subtitleText, not to this
            // class's subtitleText at slot 14.
            TextViewBindingAdapter.setText(super.subtitleText, titleTextValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // One header visibility value drives titleView, imageView and secondDivider together.
            super.subtitleText.setVisibility(headerVisibility);
            this.imageView.setVisibility(headerVisibility);
            this.secondDivider.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // A missing value unboxes to 0, which is View.VISIBLE, so with no view model the base
            // titleText stays shown.
            super.titleText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // With no view model, idleState unboxes to false, so primaryButton is disabled, while
            // its visibility of 0 keeps it shown.
            this.primaryButton.setEnabled(thirdButtonEnabled);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.primaryButton.setVisibility(thirdButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it holds no included bindings that could
        // have pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1000 is set, but every mask in executeBindings includes it, so a full
            // pass runs. For example, 0x1000 & 0x1bff is non-zero.
            dirtyFlags = 0x1000L;
        }
        // Schedules the pass instead of binding inline, so several invalidations or setter calls
        // before that pass merge into one set of bits.
        requestRebind();
    }

    private FragmentLaunchScreenBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        // 10 local fields, one per observed slot 0 to 9. Each array index must match the view's
        // mapped slot; slots 16 to 24 come from the id table above.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[3]
            , (View) bindings[18]
            , (View) bindings[21]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[22]
            , (AppCompatButton) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[11]
            , (View) bindings[1]
            , (RecyclerView) bindings[15]
            , (SyrerenIcon) bindings[23]
            , (PlayerView) bindings[17]
            , (AppCompatButton) bindings[4]
            , (ScrollView) bindings[16]
            , (LinearLayout) bindings[24]
            , (ComposeView) bindings[20]
            , (TextView) bindings[19]
        );
        // Clearing the tags removes the markers used to find views during mapping.
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.skipButton.setTag(null);
        this.spacer.setTag(null);
        this.secondaryButton.setTag(null);
        this.backgroundImage.setTag(null);
        // super.subtitleText and super.titleText are base class views cleared here. The same names
        // without super point to slots 14 and 13, which are assigned and cleared further down.
        super.subtitleText.setTag(null);
        // The views this class owns are taken from the array only after super returns: slots 0,
        // 10, 13, 14, 8 and 9.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.imageView = (ImageView) bindings[10];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[14];
        this.subtitleText.setTag(null);
        this.firstDivider = (View) bindings[8];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[9];
        this.secondDivider.setTag(null);
        super.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.primaryButton.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Ids 1, 2 and 3 must match the handleClick cases. ClickCallback hands its id back to this
        // binding.
        mCallback2 = new ClickListener(this, 2);
        // The callbacks must be assigned before invalidateAll, because the full pass it requests
        // attaches them to their views.
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Forces the first bind to set every value and run the one-time setup.
        invalidateAll();
    }
}
