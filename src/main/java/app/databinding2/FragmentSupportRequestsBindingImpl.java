/*
 * Binds a support-request form to its view model in both directions. Six LiveData values drive the
 * screen: a sending flag toggles the progress bar and the send button, three strings fill the
 * email, body and name inputs, one string labels a button whose click is routed to onFaqClicked,
 * and an integer sets two labels' visibility. Three text watchers, attached on a full pass, push
 * typed text back into the matching MutableLiveData, whose change then comes back through
 * onFieldChange and schedules a rebind. Setters and callbacks only record bits in mDirtyFlags, and
 * executeBindings takes and clears them and writes only the affected views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.ViewIds;
import callback.ClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel;

/**
 * Implements ClickListener.Listener so that clickListener can call back into
 * _internalCallbackOnClick.
 */
public class FragmentSupportRequestsBindingImpl extends SupportRequestsBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views land at indices 10–24 of the bindings array and go straight to the
        // superclass.
        sViewsWithIds.put(ViewIds.supportAppBarLayout, 10);
        sViewsWithIds.put(ViewIds.supportToolbar, 11);
        sViewsWithIds.put(ViewIds.supportHeaderText, 12);
        sViewsWithIds.put(ViewIds.supportHintText, 13);
        sViewsWithIds.put(ViewIds.supportSubjectLabel, 14);
        sViewsWithIds.put(ViewIds.supportTitleText, 15);
        sViewsWithIds.put(ViewIds.supportEmailLayout, 16);
        sViewsWithIds.put(ViewIds.supportErrorText, 17);
        sViewsWithIds.put(ViewIds.supportNameLayout, 18);
        sViewsWithIds.put(ViewIds.supportSubjectValue, 19);
        sViewsWithIds.put(ViewIds.supportEmailLabel, 20);
        sViewsWithIds.put(ViewIds.supportMessageLayout, 21);
        sViewsWithIds.put(ViewIds.supportSecondaryText, 22);
        sViewsWithIds.put(ViewIds.supportTertiaryText, 23);
        sViewsWithIds.put(ViewIds.supportSendButton, 24);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    @Nullable
    private final TextInputEditText firstEditText;

    @Nullable
    private final TextInputEditText secondEditText;

    @Nullable
    private final ProgressBar progressBar;

    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Bits 0x1–0x20 mark LiveData slots 0–5 (sending, FAQ link text, from text, body text, banner
     * visibility, name text), 0x40 a new view model and 0x80 a full rebind. The initial -1 lasts
     * only until invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSupportRequestsBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 25 bindings: the root at 0, tagged views at 1–9 and id-mapped views at 10–24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentSupportRequestsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 6 is the number of LiveData slots, matching indices 0–5 in onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[15]
                , (TextInputLayout) bindings[16]
                , (TextView) bindings[20]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[21]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextInputLayout) bindings[18]
                , (Button) bindings[24]
                , (AppBarLayout) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (Button) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (NestedScrollView) bindings[1]
                , (Button) bindings[8]
                , (Toolbar) bindings[11]
                , (TextView) bindings[12]

        );
        this.emailInput.setTag(null);
        this.messageLabel.setTag(null);
        this.nameLabel.setTag(null);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.firstEditText = (TextInputEditText) bindings[5];
        this.firstEditText.setTag(null);

        this.secondEditText = (TextInputEditText) bindings[6];
        this.secondEditText.setTag(null);

        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);

        this.cancelButton.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);

        setRootTag(root);
        // Built with this binding as its Listener and source id 1. It is assigned before
        // invalidateAll, so the full pass that attaches it to cancelButton never reads null.
        clickListener = new ClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        // Each index matches the slot passed to updateLiveDataRegistration: 0 is getSending, 1
        // getFaqLinkText, 2 getFromText, 3 getBodyText, 4 getBannerVisibility and 5 getNameText.
        switch (index) {
            case 0:
                return onChangeTitleData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
            case 1:
                return onChangeDetailData((LiveData) localFieldObject, fieldId);
            case 2:
                return onChangeHeaderData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
            case 3:
                return onChangeStatusData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
            case 4:
                return onChangeCountData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
            case 5:
                return onChangeFlagData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeTitleData(final androidx.lifecycle.MutableLiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderData(final androidx.lifecycle.MutableLiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusData(final androidx.lifecycle.MutableLiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountData(final androidx.lifecycle.MutableLiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagData(final androidx.lifecycle.MutableLiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 153 is the view-model id; every other id returns false.
        if (153 == variableId) {
            setViewModel((SupportRequestsViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SupportRequestsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every slot mask in executeBindings, so a new model re-registers all
            // six LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg_0) {
        // sourceId is not checked because clickListener is the only click callback this binding
        // creates; a click while no view model is set is ignored.
        final SupportRequestsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onFaqClicked(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set by a change during the pass are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int submitVisibility = 0;
        int progressVisibility = 0;
        java.lang.String nameText = null;
        java.lang.String fromText = null;
        final SupportRequestsViewModel viewModel = this.viewModel;
        java.lang.String bodyText = null;
        int bannerVisibility = 0;
        java.lang.String faqLinkText = null;

        // 0xff covers all eight bits. Each inner mask is one slot bit plus 0xc0, so a new model or
        // a full rebind recomputes every value, while a single LiveData change recomputes only its
        // own.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                final LiveData sendingData = viewModel != null ? viewModel.getSending() : null;
                updateLiveDataRegistration(0, sendingData);
                // A null sending value unboxes to false.
                final boolean sending = ViewDataBinding.safeUnbox(sendingData != null ? (Boolean) sendingData.getValue() : null);

                            if((dirtyFlags & 0xc1L) != 0) {
                                if(sending) {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                } else {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                            }


                // While sending, the send button becomes INVISIBLE, so it keeps its space, and the
                // progress bar becomes VISIBLE; otherwise the button is VISIBLE and the bar GONE.
                // Example: getSending holding true gives 4 and 0, while null or false gives 0 and
                // 8.
                submitVisibility = ((sending) ? (View.INVISIBLE) : (View.VISIBLE));

                progressVisibility = ((sending) ? (View.VISIBLE) : (View.GONE));
            }
            // Each remaining block follows the same pattern: fetch the getter's LiveData (null
            // without a model), register it under its slot and read its value, leaving the local
            // null or 0 when it is absent.
            if ((dirtyFlags & 0xc2L) != 0) {

                final LiveData faqLinkData = viewModel != null ? viewModel.getFaqLinkText() : null;
                updateLiveDataRegistration(1, faqLinkData);
                if (faqLinkData != null) {
                    faqLinkText = (java.lang.String) faqLinkData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                final LiveData fromData = viewModel != null ? viewModel.getFromText() : null;
                updateLiveDataRegistration(2, fromData);
                if (fromData != null) {
                    fromText = (java.lang.String) fromData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                final LiveData bodyData = viewModel != null ? viewModel.getBodyText() : null;
                updateLiveDataRegistration(3, bodyData);
                if (bodyData != null) {
                    bodyText = (java.lang.String) bodyData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                final LiveData bannerVisibility1st = (viewModel != null ? viewModel.getBannerVisibility() : null);


                updateLiveDataRegistration(4, bannerVisibility1st);


                // Null unboxes to 0, which is View.VISIBLE, so both labels show until the view
                // model supplies a value.
                bannerVisibility = ViewDataBinding.safeUnbox((bannerVisibility1st != null ? (Integer) bannerVisibility1st.getValue() : null));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                final LiveData nameData = viewModel != null ? viewModel.getNameText() : null;
                updateLiveDataRegistration(5, nameData);
                if (nameData != null) {
                    nameText = (java.lang.String) nameData.getValue();
                }
            }
        }
        if (((dirtyFlags & 0xc4L) != 0)) {

            // Fills emailInput from getFromText. TextViewBindingAdapter.setText returns early when
            // the text already matches, so the echo of a value the user just typed does not reset
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, fromText);

        }
        // one-time setup, only on a full invalidation
        if (((dirtyFlags & 0x80L) != 0)) {

            // Text watchers are attached once. Each one reports through an InverseBindingListener
            // that writes the field's text into the view model. Field initializers run before the
            // constructor body, so these callbacks are already non-null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput
                    , null
                    , null
                    , null
                    , firstTextCallback);

            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText
                    , null
                    , null
                    , null
                    , secondTextCallback);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText
                    , null
                    , null
                    , null
                    , thirdTextCallback);

            // Clicks on cancelButton go through clickListener to _internalCallbackOnClick.
            this.cancelButton.setOnClickListener(clickListener);

            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.scrollView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);

        }
        if (((dirtyFlags & 0xd0L) != 0)) {

                // The getBannerVisibility value controls both messageLabel and nameLabel.
                this.messageLabel.setVisibility(bannerVisibility);

                this.nameLabel.setVisibility(bannerVisibility);

        }
        if (((dirtyFlags & 0xc8L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, bodyText);

        }
        if (((dirtyFlags & 0xe0L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, nameText);

        }
        // Both views are set from the one sending value in the same block, so the bar and the send
        // button are updated together.
        if (((dirtyFlags & 0xc1L) != 0)) {

                this.progressBar.setVisibility(progressVisibility);

                this.submitButton.setVisibility(submitVisibility);
        }
        if (((dirtyFlags & 0xc2L) != 0)) {

            // The getFaqLinkText string labels cancelButton, the same button whose click calls
            // onFaqClicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, faqLinkText);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so it alone forces all six values and the one-time setup; any
            // other pending bits are dropped as redundant.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Writes the text typed into emailInput back into the view model
    private InverseBindingListener firstTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text, then writes it only when a view model and its getFromText
            // LiveData exist. While the binding observes that LiveData, setValue comes back as
            // slot 2, which sets 0x4 and schedules a rebind.
            java.lang.String firstText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSupportRequestsBindingImpl.this.emailInput);
            SupportRequestsViewModel viewModel = FragmentSupportRequestsBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData presentationFromText = viewModel.getFromText();
                if (presentationFromText != null) {
                    presentationFromText.setValue(firstText);
                }
            }
        }
    };
    // Writes the text typed into firstEditText back into the view model
    private InverseBindingListener secondTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the body field: firstEditText text goes to getBodyText, which is
            // observed as slot 3 (bit 0x8).
            java.lang.String secondText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSupportRequestsBindingImpl.this.firstEditText);
            SupportRequestsViewModel viewModel = FragmentSupportRequestsBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData presentationBodyText = viewModel.getBodyText();
                if (presentationBodyText != null) {
                    presentationBodyText.setValue(secondText);
                }
            }
        }
    };
    // Writes the text typed into secondEditText back into the view model
    private InverseBindingListener thirdTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same for the name field: secondEditText text goes to getNameText, which is observed
            // as slot 5 (bit 0x20).
            java.lang.String thirdText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSupportRequestsBindingImpl.this.secondEditText);
            SupportRequestsViewModel viewModel = FragmentSupportRequestsBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData presentationNameText = viewModel.getNameText();
                if (presentationNameText != null) {
                    presentationNameText.setValue(thirdText);
                }
            }
        }
    };
}
