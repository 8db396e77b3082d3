/*
 * Binds a detail view of a dietary concern: a heading and up to three label/detail rows read from
 * LiveData exposed by a DetailDialogViewModel. Each of the four LiveData holds a local field slot.
 * executeBindings re-reads and re-registers a slot whenever its own bit, the view model bit or the
 * full-invalidation bit is set, so the registered observer follows the current model. LiveData
 * changes arrive through onFieldChange, which sets the matching bit. The third row and its divider
 * are hidden whenever its label is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;

public class DietaryConcernContentBinding extends DietaryConcernDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and button are found by id at slots 9 and 10 and handed to the base class;
        // every other view sits at a fixed slot.
        sViewsWithIds.put(ViewIds.icon, 9);
        sViewsWithIds.put(ViewIds.button, 10);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.widget.TextView firstLabel;
    private final android.widget.TextView firstValue;
    private final android.widget.TextView headingText;
    private final android.view.View thirdDivider;
    private final android.widget.TextView secondLabel;
    private final android.widget.TextView secondValue;
    private final android.widget.TextView thirdLabel;
    private final android.widget.TextView thirdValue;
    // holder for data flag values
    private long dirtyFlags = -1L;
    public DietaryConcernContentBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots in total: 0 scroll view root, 1 heading, 2 and 3 the first row, 4 and 5 the
        // second row, 6 third label, 7 third divider, 8 third value, 9 icon, 10 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11  , sIncludes, sViewsWithIds));
    }
    private DietaryConcernContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots back the LiveData observers: 0 first point, 1 third point, 2
        // second point, 3 title.
        super(bindingComponent, root, 4
            , (SyrerenIcon) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[2];
        this.firstLabel.setTag(null);
        this.firstValue = (android.widget.TextView) bindings[3];
        this.firstValue.setTag(null);
        this.headingText = (android.widget.TextView) bindings[1];
        this.headingText.setTag(null);
        this.thirdDivider = (android.view.View) bindings[7];
        this.thirdDivider.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[4];
        this.secondLabel.setTag(null);
        this.secondValue = (android.widget.TextView) bindings[5];
        this.secondValue.setTag(null);
        this.thirdLabel = (android.widget.TextView) bindings[6];
        this.thirdLabel.setTag(null);
        this.thirdValue = (android.widget.TextView) bindings[8];
        this.thirdValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the MODEL id is accepted, and it must carry a DetailDialogViewModel; any other id
        // returns false.
        if (BindingVariables.MODEL == variableId) {
            setViewModel((DetailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four row and title masks, so swapping the model re-reads and
            // re-registers every LiveData against the new instance.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits: 0x1 first point, 0x2 third point, 0x4 second point, 0x8 title, 0x10 view model,
        // 0x20 full invalidation.
        DetailDialogViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelGetFirstPoint = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelGetThirdPoint = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelGetSecondPoint = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetTitle = null;
        java.lang.String[] firstPointValue = null;
        java.lang.String[] thirdPointValue = null;
        java.lang.String[] secondPointValue = null;
        java.lang.String firstPointLabel = null;
        java.lang.String firstPointDetail = null;
        java.lang.String secondPointLabel = null;
        java.lang.String secondPointDetail = null;
        java.lang.String thirdPointLabel = null;
        java.lang.String thirdPointDetail = null;
        java.lang.String title = null;
        boolean thirdPointLabelNull = false;
        int thirdPointVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 is first point, view model and full invalidation. With no model the
                // LiveData stays null, and registering null drops any observer left on slot 0, so
                // the old model's data no longer triggers rebinds.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelGetFirstPoint = viewModel.getFirstPoint();
                    }
                    updateLiveDataRegistration(0, viewModelGetFirstPoint);

                    if (viewModelGetFirstPoint != null) {
                        firstPointValue = viewModelGetFirstPoint.getValue();
                    }

                    // Element 0 is the row label and element 1 its detail; a null array leaves
                    // both null, which clears the text views.
                    if (firstPointValue != null) {
                        firstPointLabel = ViewDataBinding.getFromArray(firstPointValue, 0);
                        firstPointDetail = ViewDataBinding.getFromArray(firstPointValue, 1);
                    }
                }
                // The third point uses slot 1 and bit 0x2, not slot 2; keep onFieldChange in step
                // if slots or bits move.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelGetThirdPoint = viewModel.getThirdPoint();
                    }
                    updateLiveDataRegistration(1, viewModelGetThirdPoint);

                    if (viewModelGetThirdPoint != null) {
                        thirdPointValue = viewModelGetThirdPoint.getValue();
                    }

                    if (thirdPointValue != null) {
                        thirdPointLabel = ViewDataBinding.getFromArray(thirdPointValue, 0);
                        thirdPointDetail = ViewDataBinding.getFromArray(thirdPointValue, 1);
                    }
                    // the third row is hidden when it has no label
                    thirdPointLabelNull = (thirdPointLabel) == (null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(thirdPointLabelNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // Example: a value of {"Salt", "High"} keeps the row VISIBLE, while a null
                    // LiveData, a null value or a null first element yields GONE for the label,
                    // divider and value.
                    thirdPointVisibility = thirdPointLabelNull ? View.GONE : View.VISIBLE;
                }
                // The second point uses slot 2 and bit 0x4.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelGetSecondPoint = viewModel.getSecondPoint();
                    }
                    updateLiveDataRegistration(2, viewModelGetSecondPoint);

                    if (viewModelGetSecondPoint != null) {
                        secondPointValue = viewModelGetSecondPoint.getValue();
                    }

                    if (secondPointValue != null) {
                        secondPointDetail = ViewDataBinding.getFromArray(secondPointValue, 1);
                        secondPointLabel = ViewDataBinding.getFromArray(secondPointValue, 0);
                    }
                }
                // The title uses slot 3 with mask 0x38; a missing model or value leaves the
                // heading text null.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelGetTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelGetTitle);

                    if (viewModelGetTitle != null) {
                        title = viewModelGetTitle.getValue();
                    }
                }
        }
        // View writes are grouped by the same masks used above, so each view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, title);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, firstPointLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, firstPointDetail);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, secondPointLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, secondPointDetail);
        }
        // Visibility is set on the label, divider and value together, so a hidden row leaves no
        // divider behind.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, thirdPointLabel);
            this.thirdLabel.setVisibility(thirdPointVisibility);
            this.thirdDivider.setVisibility(thirdPointVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, thirdPointDetail);
            this.thirdValue.setVisibility(thirdPointVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-invalidation bit 0x20, which every mask above includes, so
                // all rows, the title and the registrations are rebuilt.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    private boolean onFirstChanged(androidx.lifecycle.LiveData<java.lang.String[]> First, int fieldId) {
        // Only the ALL field id sets slot 0's bit 0x1 and returns true; any other id returns false
        // and changes nothing.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onSecondChanged(androidx.lifecycle.LiveData<java.lang.String[]> Second, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onThirdChanged(androidx.lifecycle.LiveData<java.lang.String[]> Third, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onHeadingChanged(androidx.lifecycle.LiveData<java.lang.String> Heading, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number: 0 to bit 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstChanged((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
            case 1 :
                return onThirdChanged((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
            case 2 :
                return onSecondChanged((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
            case 3 :
                return onHeadingChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
