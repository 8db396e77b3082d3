/*
 * Keeps the web view screen's views in step with a WebViewViewModel through fifteen LiveData
 * sources and a long of dirty bits guarded by synchronized(this). The constructor pulls views out
 * of the layout with mapBindings, wraps this binding in six ClickListener objects and calls
 * invalidateAll, which schedules the first executeBindings pass. During a pass each LiveData whose
 * bit, the view-model bit or the full bit is set is re-read, re-registered in its slot and written
 * to its views. Later changes arrive through onFieldChange, whose per-slot handlers set one bit
 * and request another pass. Clicks come back through _internalCallbackOnClick by sourceId, and two
 * inverse listeners copy typed text from fieldA and fieldB into the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import com.lorderel.android.syreren.ui.main.webview.WebViewViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import app.formatting.ImageBindingAdapter;
import app.di.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Binds the web view screen to WebViewViewModel. Each of the 15 observed LiveData values owns one
 * slot and one dirty bit: slot n uses bit 1 << n, so slot 0 is 0x1 and slot 14 is 0x4000.
 */
public class FragmentWebViewBindingImpl extends WebViewBinding implements ClickListener.Listener {

    /**
     * No included layouts, so mapBindings fills the array only from tagged views and from the id
     * table below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * These views carry no binding tag, so mapBindings finds them by id and puts them in array
     * indices 17 to 23.
     */
    private static final SparseIntArray sViewIds;
    static {
        // Filled once at class load. Each key is a view id and each value the bindings index that
        // the constructor casts from. Every index must be below the array size of 24 used by the
        // public constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.constraintLayout, 17);
        sViewIds.put(ViewIds.dividerView, 18);
        sViewIds.put(ViewIds.imageView, 19);
        sViewIds.put(ViewIds.overlayView, 20);
        sViewIds.put(ViewIds.headerLayout, 21);
        sViewIds.put(ViewIds.footerLayout, 22);
        sViewIds.put(ViewIds.bodyLayout, 23);
    }
    /**
     * These views are held only here, not by the base class. The constructor casts them from
     * bindings indices 0, 10, 11, 13, 14, 15, 16, 3, 6, 8 and 9, in field order.
     */
    private final FrameLayout frameContainer;
    private final LinearLayout buttonRow;
    private final Button primaryButton;
    private final Button submitButton;
    /**
     * Shows the submit-progress visibility from slot 6. It is a different bar from progressBar,
     * which takes slots 0 and 3.
     */
    private final ProgressBar loadingIndicator;
    /**
     * Its visibility comes from the form-complete value in slot 8.
     */
    private final NestedScrollView errorPanel;
    private final Button tertiaryButton;
    private final ProgressBar progressBar;
    /**
     * Its visibility comes from the form-body value in slot 2, while offlinePanel below takes the
     * form-email value in slot 5.
     */
    private final NestedScrollView contentPanel;
    private final Button retryButton;
    private final NestedScrollView offlinePanel;
    /**
     * Each listener holds a fixed sourceId for _internalCallbackOnClick: back 1 and refresh 6
     * collapse the bottom sheet, share 2 calls onClickSupportRequestFormBody, close 3 and forward
     * 4 call showFormBody, and home 5 calls onClickSupportRequestFormEmail.
     */
    private final View.OnClickListener forwardClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener refreshClickListener;
    private final View.OnClickListener homeClickListener;
    private final View.OnClickListener closeClickListener;
    /**
     * Two-way path for fieldA: on every edit, the text read from fieldA is pushed into
     * getSupportRequestBody() through r. If the view model or that LiveData is null, the edit goes
     * nowhere.
     */
    private InverseBindingListener urlInverseListener = new InverseBindingListener() {
        // Runs from the text watcher that the full pass attaches to fieldA, once for each text
        // change.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldA);
            WebViewViewModel viewModelSupportRequestBody = viewModel;
            // A null view model here means no view model is bound yet or it was cleared with
            // setViewModel(null).
            boolean viewModelJavaLangObjectNull = (viewModelSupportRequestBody) != (null);
            if (viewModelJavaLangObjectNull) {
                // The LiveData is fetched again on every edit, so the text goes to the current
                // view model, not to one captured at bind time.
                MutableLiveData viewModelSupportRequestBodyGetValue = viewModelSupportRequestBody.getSupportRequestBody();
                boolean viewModelSupportRequestBodyJavaLangObjectNull = (viewModelSupportRequestBodyGetValue) != (null);
                if (viewModelSupportRequestBodyJavaLangObjectNull) {
                    // While slot 1 is observing this same LiveData, setValue sets bit 0x2 through
                    // onFieldChange, and the next pass pushes the value back into fieldA with
                    // setText.
                    viewModelSupportRequestBodyGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path for fieldB, in the same shape as urlInverseListener, but it writes into
     * getSupportRequestEmail().
     */
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads fieldB, which is passed to super from bindings index 12.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldB);
            WebViewViewModel viewModelSupportRequestEmail = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelSupportRequestEmail) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSupportRequestEmailGetValue = viewModelSupportRequestEmail.getSupportRequestEmail();
                boolean viewModelSupportRequestEmailJavaLangObjectNull = (viewModelSupportRequestEmailGetValue) != (null);
                if (viewModelSupportRequestEmailJavaLangObjectNull) {
                    // Slot 10 observes this LiveData, so setValue can set bit 0x400 and schedule a
                    // pass that rewrites fieldB.
                    viewModelSupportRequestEmailGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x4000 are LiveData slots 0 to 14, 0x8000 is the view model, and 0x10000 is full
     * invalidation. Starting at -1 makes hasPendingBindings report true before the first bind.
     */
    private long dirtyFlags = -1L;

    /**
     * The Object array returned by mapBindings is the only source of view references. The private
     * constructor never looks views up again.
     */
    public FragmentWebViewBindingImpl(DataBindingComponent component, View view) {
        // The array size of 24 must cover the highest index used below (23). A new view index
        // needs a larger size.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, INCLUDES, sViewIds));
    }
    /**
     * Each cast must match the type of the view at that index in the layout, or construction fails
     * with ClassCastException. Indices 0 to 16 come from tagged views and 17 to 23 from the id
     * table.
     */
    private FragmentWebViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 15 is the number of observable slots. It must match the highest
        // updateLiveDataRegistration slot (14) plus one.
        super(component, view, 15
                , (SyrerenIcon) bindings[5]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[19]
                , (View) bindings[20]
                , (EditText) bindings[7]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[4]
                , (Toolbar) bindings[1]
                , (View) bindings[18]
                , (WebView) bindings[2]
        );
        // Clearing the tags drops the layout's binding markers once the views are captured.
        this.icon.setTag(null);
        // Index 0 is the root FrameLayout, and the full pass applies insets to it.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.buttonRow = (LinearLayout) bindings[10];
        this.buttonRow.setTag(null);
        this.primaryButton = (Button) bindings[11];
        this.primaryButton.setTag(null);
        this.submitButton = (Button) bindings[13];
        this.submitButton.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[14];
        this.loadingIndicator.setTag(null);
        this.errorPanel = (NestedScrollView) bindings[15];
        this.errorPanel.setTag(null);
        this.tertiaryButton = (Button) bindings[16];
        this.tertiaryButton.setTag(null);
        // The same bar takes its progress from slot 0 and its visibility from slot 3.
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.contentPanel = (NestedScrollView) bindings[6];
        this.contentPanel.setTag(null);
        this.retryButton = (Button) bindings[8];
        this.retryButton.setTag(null);
        this.offlinePanel = (NestedScrollView) bindings[9];
        this.offlinePanel.setTag(null);
        // fieldA (index 7) and fieldB (index 12) carry the two-way text bindings set up in the
        // full pass.
        this.fieldA.setTag(null);
        this.fieldB.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        // Ties the root view to this binding so the binding can be recovered from the view later.
        setRootTag(view);
        // The integer is the sourceId that onClick switches on. Names go by field, not behaviour:
        // this one (4) calls showFormBody.
        this.forwardClickListener = new ClickListener(this, 4);
        // sourceId 1 collapses the bottom sheet. The full pass attaches it to icon.
        this.backClickListener = new ClickListener(this, 1);
        // sourceId 2 passes the clicked view to onClickSupportRequestFormBody and is attached to
        // retryButton.
        this.shareClickListener = new ClickListener(this, 2);
        // sourceId 6 does the same as 1, collapseBottomSheet, and is attached to tertiaryButton.
        this.refreshClickListener = new ClickListener(this, 6);
        // sourceId 5 calls onClickSupportRequestFormEmail and is attached to submitButton.
        this.homeClickListener = new ClickListener(this, 5);
        // sourceId 3 calls showFormBody like 4, and is attached to buttonRow.
        this.closeClickListener = new ClickListener(this, 3);
        // Schedules the first bind with only the full-invalidation bit, replacing the initial -1.
        invalidateAll();
    }

    /**
     * Slot 14 handler. Only fieldId 0 marks the slot dirty and returns true. Any other fieldId
     * returns false, so no rebind follows.
     */
    private boolean onChangeLiveData14(LiveData viewModelCloseSupportRequestIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The 0x1c000 mask in executeBindings picks up this bit, re-reads the close-icon
                // visibility and applies it to icon.
                dirtyFlags |= 0x4000L;
            }
            // True tells the base class that this binding is dirty, so it schedules a rebind.
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (progress). Sets bit 0x1 under the lock, because changes may arrive off the binding
     * thread.
     */
    private boolean onChangeMutableLiveData0(MutableLiveData viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18001, which re-reads the progress and calls
                // progressBar.setProgress.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The handlers are listed out of slot order. onFieldChange reaches each one by its slot
     * number.
     */
    private boolean onChangeMutableLiveData3(MutableLiveData viewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18008, which drives progressBar visibility.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData13(LiveData viewModelSupportRequestBodyBlank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x1a000, which recomputes retryButton's alpha from the
                // body-blank flag.
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMutableLiveData1(MutableLiveData viewModelSupportRequestBody, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18002, which rewrites fieldA's text, including after the
                // user's own edit via urlInverseListener.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData2(LiveData viewModelSupportRequestBottomSheetFormBodyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18004, which sets contentPanel visibility.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData8(LiveData viewModelSupportRequestBottomSheetFormCompleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18100, which sets errorPanel visibility.
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData12(LiveData viewModelSupportRequestEmailBlank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x19000, which recomputes submitButton's alpha from the
                // email-blank flag.
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMutableLiveData10(MutableLiveData viewModelSupportRequestEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18400, which rewrites fieldB's text.
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData5(LiveData viewModelSupportRequestBottomSheetFormEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18020, which sets offlinePanel visibility.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData7(LiveData viewModelSupportRequestBottomSheetHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18080, which sets titleView's text from the bottom-sheet
                // header.
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData11(LiveData viewModelSupportRequestSubmitButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18800, which sets submitButton visibility without touching
                // its alpha.
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData6(LiveData viewModelSupportRequestSubmitProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18040, which sets loadingIndicator visibility.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData9(LiveData viewModelSupportRequestWebViewMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18200, which sets the web view's bottom margin.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMutableLiveData4(MutableLiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by mask 0x18010, which sets the toolbar title.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Each cast assumes
        // that the object registered in that slot is the LiveData type shown.
        switch (localFieldId) {
            case 0 :
                return onChangeMutableLiveData0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMutableLiveData1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveData2((LiveData) object, fieldId);
            case 3 :
                return onChangeMutableLiveData3((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeMutableLiveData4((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLiveData5((LiveData) object, fieldId);
            case 6 :
                return onChangeLiveData6((LiveData) object, fieldId);
            case 7 :
                return onChangeLiveData7((LiveData) object, fieldId);
            case 8 :
                return onChangeLiveData8((LiveData) object, fieldId);
            case 9 :
                return onChangeLiveData9((LiveData) object, fieldId);
            case 10 :
                return onChangeMutableLiveData10((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeLiveData11((LiveData) object, fieldId);
            case 12 :
                return onChangeLiveData12((LiveData) object, fieldId);
            case 13 :
                return onChangeLiveData13((LiveData) object, fieldId);
            case 14 :
                return onChangeLiveData14((LiveData) object, fieldId);
        }
        // A slot outside 0 to 14 reports no change, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch(variableId) {
            // Only variable id 153 is handled, and it is routed to setViewModel. Any other id
            // returns false so the caller knows this binding ignored it.
            case 153:
                setViewModel((WebViewViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WebViewViewModel viewModel) {
        // The field is written before the lock. executeBindings copies it into a local at the
        // start of the pass.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8000 is part of every per-slot mask from 0x18001 to 0x1c000. For example, after
            // setViewModel the flags hold 0x8000, and 0x8000 & 0x18004 is nonzero, so slot 2 and
            // every other slot are re-read and re-registered from the new view model.
            dirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding know that variable 153 changed.
        notifyPropertyChanged(153);
        // Only schedules a pass. The views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads this.viewModel at click time, so a null view model turns the click into
        // a no-op.
        switch(sourceId) {
            case 1: {
                WebViewViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from icon (sourceId 1) and, in case 6 below, from tertiaryButton.
                    viewModel.collapseBottomSheet();
                }
                break;
            }
            // The clicked view is passed through to the view model unchanged.
            case 2: {
                WebViewViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSupportRequestFormBody(callbackArg_0);
                }
                break;
            }
            case 3: {
                WebViewViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonRow. Case 4, from primaryButton, makes the same call.
                    viewModel.showFormBody();
                }
                break;
            }
            case 4: {
                WebViewViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showFormBody();
                }
                break;
            }
            case 5: {
                WebViewViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from submitButton, with the clicked view passed along.
                    viewModel.onClickSupportRequestFormEmail(callbackArg_0);
                }
                break;
            }
            case 6: {
                WebViewViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collapseBottomSheet();
                }
                break;
            }
            // An unknown sourceId is ignored.
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under one lock. A change that arrives during this pass sets
        // fresh bits and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every slot in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        WebViewViewModel viewModel = this.viewModel;
        int progressVisibility;
        int formCompleteVisibility;
        int formEmailVisibility;
        float webViewMarginBottom;
        int submitButtonVisibility;
        int formBodyVisibility;
        String title;
        float bodyBlankAlpha;
        int progress;
        int submitProgressVisibility;
        int closeIconVisibility;
        float emailBlankAlpha;
        String bottomSheetHeader;
        String supportRequestEmail;
        String supportRequestBody;
        // 0x1ffff covers every bit from 0x1 through 0x10000. If none is set, all locals fall to
        // defaults and no guarded view update runs.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // 0x18001 = 0x10000 (full) | 0x8000 (view model) | 0x1 (slot 0). The same pattern
            // repeats for each slot.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                // Registration runs on every pass that reads this source, so a new view model's
                // LiveData replaces the old one in slot 0. A null source leaves nothing observed.
                updateLiveDataRegistration(0, viewModelProgress);
                // safeUnbox turns a null view model, null LiveData or null value into 0. For the
                // visibility ints below, 0 equals View.VISIBLE.
                progress = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.getValue() : null);
            } else {
                progress = 0;
            }
            // Example: a user edit sets only 0x2. Then 0x2 & 0x18001 is 0, so slot 0 is skipped
            // and progress stays 0, but setProgress is skipped too because it uses the same mask.
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData viewModelSupportRequestBody;
                if (viewModel != null) {
                    viewModelSupportRequestBody = viewModel.getSupportRequestBody();
                } else {
                    viewModelSupportRequestBody = null;
                }
                updateLiveDataRegistration(1, viewModelSupportRequestBody);
                if (viewModelSupportRequestBody != null) {
                    supportRequestBody = (String) viewModelSupportRequestBody.getValue();
                } else {
                    supportRequestBody = null;
                }
            } else {
                supportRequestBody = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData viewModelFormBodyVisibility;
                if (viewModel != null) {
                    viewModelFormBodyVisibility = viewModel.getSupportRequestBottomSheetFormBodyVisibility();
                } else {
                    viewModelFormBodyVisibility = null;
                }
                // A null visibility value unboxes to 0, so contentPanel becomes visible when no
                // value is set.
                updateLiveDataRegistration(2, viewModelFormBodyVisibility);
                formBodyVisibility = ViewDataBinding.safeUnbox(viewModelFormBodyVisibility != null ? (Integer) viewModelFormBodyVisibility.getValue() : null);
            } else {
                formBodyVisibility = 0;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData viewModelProgressVisibility;
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                } else {
                    viewModelProgressVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelProgressVisibility);
                progressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? (Integer) viewModelProgressVisibility.getValue() : null);
            } else {
                progressVisibility = 0;
            }
            // A null title LiveData or value leaves title null, which the toolbar then shows as
            // its title.
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData viewModelFormEmailVisibility;
                if (viewModel != null) {
                    viewModelFormEmailVisibility = viewModel.getSupportRequestBottomSheetFormEmailVisibility();
                } else {
                    viewModelFormEmailVisibility = null;
                }
                updateLiveDataRegistration(5, viewModelFormEmailVisibility);
                formEmailVisibility = ViewDataBinding.safeUnbox(viewModelFormEmailVisibility != null ? (Integer) viewModelFormEmailVisibility.getValue() : null);
            } else {
                formEmailVisibility = 0;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData viewModelSubmitProgressVisibility;
                if (viewModel != null) {
                    viewModelSubmitProgressVisibility = viewModel.getSupportRequestSubmitProgressVisibility();
                } else {
                    viewModelSubmitProgressVisibility = null;
                }
                updateLiveDataRegistration(6, viewModelSubmitProgressVisibility);
                submitProgressVisibility = ViewDataBinding.safeUnbox(viewModelSubmitProgressVisibility != null ? (Integer) viewModelSubmitProgressVisibility.getValue() : null);
            } else {
                submitProgressVisibility = 0;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData viewModelBottomSheetHeader;
                if (viewModel != null) {
                    viewModelBottomSheetHeader = viewModel.getSupportRequestBottomSheetHeader();
                } else {
                    viewModelBottomSheetHeader = null;
                }
                updateLiveDataRegistration(7, viewModelBottomSheetHeader);
                if (viewModelBottomSheetHeader != null) {
                    bottomSheetHeader = (String) viewModelBottomSheetHeader.getValue();
                } else {
                    bottomSheetHeader = null;
                }
            } else {
                bottomSheetHeader = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData viewModelFormCompleteVisibility;
                if (viewModel != null) {
                    viewModelFormCompleteVisibility = viewModel.getSupportRequestBottomSheetFormCompleteVisibility();
                } else {
                    viewModelFormCompleteVisibility = null;
                }
                updateLiveDataRegistration(8, viewModelFormCompleteVisibility);
                formCompleteVisibility = ViewDataBinding.safeUnbox(viewModelFormCompleteVisibility != null ? (Integer) viewModelFormCompleteVisibility.getValue() : null);
            } else {
                formCompleteVisibility = 0;
            }
            // The margin is a Float, unlike the Integer visibility slots around it.
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData viewModelWebViewMarginBottom;
                if (viewModel != null) {
                    viewModelWebViewMarginBottom = viewModel.getSupportRequestWebViewMarginBottom();
                } else {
                    viewModelWebViewMarginBottom = null;
                }
                updateLiveDataRegistration(9, viewModelWebViewMarginBottom);
                // A null margin becomes 0.0F.
                webViewMarginBottom = ViewDataBinding.safeUnbox(viewModelWebViewMarginBottom != null ? (Float) viewModelWebViewMarginBottom.getValue() : null);
            } else {
                webViewMarginBottom = 0.0F;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData viewModelSupportRequestEmail;
                if (viewModel != null) {
                    viewModelSupportRequestEmail = viewModel.getSupportRequestEmail();
                } else {
                    viewModelSupportRequestEmail = null;
                }
                // Re-registering slot 10 keeps titleInverseListener's writes observed, so they
                // flow back into fieldB.
                updateLiveDataRegistration(10, viewModelSupportRequestEmail);
                if (viewModelSupportRequestEmail != null) {
                    supportRequestEmail = (String) viewModelSupportRequestEmail.getValue();
                } else {
                    supportRequestEmail = null;
                }
            } else {
                supportRequestEmail = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData viewModelSubmitButtonVisibility;
                if (viewModel != null) {
                    viewModelSubmitButtonVisibility = viewModel.getSupportRequestSubmitButtonVisibility();
                } else {
                    viewModelSubmitButtonVisibility = null;
                }
                updateLiveDataRegistration(11, viewModelSubmitButtonVisibility);
                submitButtonVisibility = ViewDataBinding.safeUnbox(viewModelSubmitButtonVisibility != null ? (Integer) viewModelSubmitButtonVisibility.getValue() : null);
            } else {
                submitButtonVisibility = 0;
            }
            // 0x19000 = full | view model | slot 12 (0x1000).
            long emailBlankFlags = dirtyFlags & 0x19000L;
            // The value is preset to the blank alpha, raised to 1.0F below when the body is not
            // blank, and forced to 0.0F when the block is skipped.
            bodyBlankAlpha = 0.5F;
            // Set on the full pass, on a new view model, or when slot 12 changes.
            if (emailBlankFlags != 0L) {
                LiveData viewModelEmailBlank;
                if (viewModel != null) {
                    viewModelEmailBlank = viewModel.getSupportRequestEmailBlank();
                } else {
                    viewModelEmailBlank = null;
                }
                updateLiveDataRegistration(12, viewModelEmailBlank);
                // A null flag unboxes to false and counts as not blank, so the alpha becomes 1.0F.
                boolean emailBlank = ViewDataBinding.safeUnbox(viewModelEmailBlank != null ? (Boolean) viewModelEmailBlank.getValue() : null);
                if (emailBlankFlags != 0L) {
                    // Bits 0x20000 and 0x40000 sit above the 0x1ffff mask. They live only in this
                    // local copy and never reach the stored flags.
                    dirtyFlags |= emailBlank ? 0x40000L : 0x20000L;
                }
                // Dim the button while the field is blank
                if (emailBlank) {
                    emailBlankAlpha = 0.5F;
                } else {
                    emailBlankAlpha = 1.0F;
                }
            } else {
                // This 0.0F is never applied, because the setAlpha call uses the same 0x19000
                // guard.
                emailBlankAlpha = 0.0F;
            }
            // 0x1a000 = full | view model | slot 13 (0x2000).
            long bodyBlankFlags = dirtyFlags & 0x1a000L;
            if (bodyBlankFlags != 0L) {
                LiveData viewModelBodyBlank;
                if (viewModel != null) {
                    viewModelBodyBlank = viewModel.getSupportRequestBodyBlank();
                } else {
                    viewModelBodyBlank = null;
                }
                // Slot 13 is registered only inside this guard, so it is first observed on the
                // full pass.
                updateLiveDataRegistration(13, viewModelBodyBlank);
                // Example: bodyBlank true keeps the preset 0.5F, while false or null raises
                // bodyBlankAlpha to 1.0F.
                boolean bodyBlank = ViewDataBinding.safeUnbox(viewModelBodyBlank != null ? (Boolean) viewModelBodyBlank.getValue() : null);
                if (bodyBlankFlags != 0L) {
                    // 0x80000 and 0x100000 are local-only bits, like the email ones above.
                    dirtyFlags |= bodyBlank ? 0x100000L : 0x80000L;
                }
                if (!bodyBlank) {
                    bodyBlankAlpha = 1.0F;
                }
            } else {
                bodyBlankAlpha = 0.0F;
            }
            // 0x1c000 = full | view model | slot 14 (0x4000).
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData viewModelCloseIconVisibility;
                if (viewModel != null) {
                    viewModelCloseIconVisibility = viewModel.getCloseSupportRequestIconVisibility();
                } else {
                    viewModelCloseIconVisibility = null;
                }
                updateLiveDataRegistration(14, viewModelCloseIconVisibility);
                // The close-icon value is an Integer passed straight to setVisibility. A null
                // value gives 0, which is VISIBLE.
                closeIconVisibility = ViewDataBinding.safeUnbox(viewModelCloseIconVisibility != null ? (Integer) viewModelCloseIconVisibility.getValue() : null);
            } else {
                closeIconVisibility = 0;
            }
        } else {
            // These defaults satisfy definite assignment only. Every view update below is guarded
            // by a mask that lies inside 0x1ffff, so none runs on this path.
            emailBlankAlpha = 0.0F;
            submitButtonVisibility = 0;
            supportRequestEmail = null;
            submitProgressVisibility = 0;
            progress = 0;
            progressVisibility = 0;
            bottomSheetHeader = null;
            formBodyVisibility = 0;
            supportRequestBody = null;
            closeIconVisibility = 0;
            bodyBlankAlpha = 0.0F;
            formCompleteVisibility = 0;
            formEmailVisibility = 0;
            title = null;
            webViewMarginBottom = 0.0F;
        }
        // One-time setup after a full invalidation
        if ((dirtyFlags & 0x10000L) != 0L) {
            // icon uses sourceId 1, which collapses the bottom sheet.
            this.icon.setOnClickListener(backClickListener);
            // Runs only on the full pass, so the inset handling is set up once per invalidateAll,
            // not on every view-model change.
            InsetterBindingAdapters.applyInsetsFromBooleans(frameContainer, false, false, true, false, true, false, false, false, false, false, false, false, false, false,
                    false, false, false);
            // buttonRow and primaryButton both lead to showFormBody, through sourceIds 3 and 4.
            this.buttonRow.setOnClickListener(closeClickListener);
            this.primaryButton.setOnClickListener(forwardClickListener);
            // submitButton uses sourceId 5, onClickSupportRequestFormEmail, and tertiaryButton
            // uses 6, collapseBottomSheet.
            this.submitButton.setOnClickListener(homeClickListener);
            this.tertiaryButton.setOnClickListener(refreshClickListener);
            // retryButton uses sourceId 2, onClickSupportRequestFormBody.
            this.retryButton.setOnClickListener(shareClickListener);
            // The inverse listeners are attached only on a full invalidation, so swapping the view
            // model keeps the existing ones. They read the view model field at the time of each
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(fieldA, null, null, null, urlInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(fieldB, null, null, null, titleInverseListener);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            // Example: a value of 8 (View.GONE) hides the icon, and a null value shows it as 0.
            this.icon.setVisibility(closeIconVisibility);
        }
        // View.setAlpha exists only from API 11, so older builds skip the alpha and keep only
        // visibility.
        if ((dirtyFlags & 0x19000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Example: email blank gives 0.5F and not blank gives 1.0F. The button stays clickable
            // at either alpha.
            this.submitButton.setAlpha(emailBlankAlpha);
        }
        // Submit button visibility and alpha come from separate slots (11 and 12), so either can
        // change without the other.
        if ((dirtyFlags & 0x18800L) != 0L) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            // This bar is separate from progressBar and reflects slot 6 only.
            this.loadingIndicator.setVisibility(submitProgressVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.errorPanel.setVisibility(formCompleteVisibility);
        }
        // Progress value and progress visibility are independent slots (0 and 3) on the same bar.
        if ((dirtyFlags & 0x18001L) != 0L) {
            // A null progress value sets the bar to 0.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // contentPanel follows the form-body value. offlinePanel further down follows the
            // form-email value.
            this.contentPanel.setVisibility(formBodyVisibility);
        }
        // The blank-body alpha goes to retryButton, while the blank-email alpha goes to
        // submitButton.
        if ((dirtyFlags & 0x1a000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.retryButton.setAlpha(bodyBlankAlpha);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.offlinePanel.setVisibility(formEmailVisibility);
        }
        // One-way text for fieldA comes from getSupportRequestBody. The urlInverseListener writes
        // edits back into the same LiveData.
        if ((dirtyFlags & 0x18002L) != 0L) {
            // When the text comes from a user edit through urlInverseListener, this writes the
            // same value back into fieldA.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldA, supportRequestBody);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // fieldB's counterpart to the line above, fed from slot 10 and edited back through
            // titleInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldB, supportRequestEmail);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            // A null header gives titleView a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bottomSheetHeader);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            this.toolbar.setTitle(title);
        }
        // A null margin value binds 0.0F here.
        if ((dirtyFlags & 0x18200L) != 0L) {
            // The margin is handed to ImageBindingAdapter.setBottomMargin as a float, 0.0F when
            // unset.
            ImageBindingAdapter.setBottomMargin(this.webView, webViewMarginBottom);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 that stays until the constructor's
            // invalidateAll replaces it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending slot bits are dropped. Nothing is lost, because
            // 0x10000 is in every mask and the pass re-reads all fifteen slots and redoes the
            // one-time setup.
            dirtyFlags = 0x10000L;
        }
        // Schedules executeBindings. The views stay unchanged until that pass runs.
        requestRebind();
    }
}
