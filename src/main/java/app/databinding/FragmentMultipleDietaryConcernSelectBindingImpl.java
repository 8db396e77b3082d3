/*
 * Binds the multiple dietary concern layout to a DietaryConcernViewModel. The constructor maps the
 * inflated tree into a 16-entry array, casts the entries into the base fields, creates two click
 * listeners and calls invalidateAll. Each LiveData the view model exposes is watched through one
 * local field slot, and a change comes back through onFieldChange, which sets that slot's dirty
 * bit and returns true so a rebind is scheduled. executeBindings takes and clears the flags,
 * re-reads only the LiveData whose bits are set, pushes those values into views, and runs the
 * included toolbar binding last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.daasuu.bl.BubbleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;

/**
 * Local field slots 0 to 8 each own one dirty bit. Bit 2 is slot 1, the included toolbar; bit 512
 * is a new view model; bit 1024 is the full refresh that z() sets.
 */
@SuppressWarnings("unchecked")
public class FragmentMultipleDietaryConcernSelectBindingImpl extends FragmentMultipleDietaryConcernSelectBinding implements ClickListener.Listener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	
	static {
		// The first argument to setIncludes, 2, is the binding index of the parent view that holds
		// the include, the app bar at bindings[2].
		includes = new ViewDataBinding.IncludedLayouts(16);
		// The included toolbar ends up at bindings[11], which the constructor casts to
		// LoadingToolbarBinding. 16 matches the count given to C, and 15 is the highest index
		// read.
		includes.setIncludes(2, new String[]{"view_registration_toolbar"}, new int[]{11},
				new int[]{LayoutIds.layoutViewRegistrationToolbar});
		// Views that have an id but no binding expression get indices 12 to 15; the private
		// constructor casts these to contentLayout, optionList, imageView and divider.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.contentLayout, 12);
		viewsWithIds.put(ViewIds.secondaryList, 13);
		viewsWithIds.put(ViewIds.hintImage, 14);
		viewsWithIds.put(ViewIds.footerDivider, 15);
	}
	
	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * Source id 1 in _internalCallbackOnClick; it is attached as the toolbar's navigation click.
	 */
	private final View.OnClickListener firstClickListener;
	/**
	 * Source id 2; it is attached to footerLayout, not to continueButton.
	 */
	private final View.OnClickListener secondClickListener;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 1024 before
	 * any pass runs. It is guarded by this object's monitor, because observers and setters mark
	 * bits while executeBindings clears them.
	 */
	private long dirtyFlags = -1L;
	
	/**
	 * mapBindings walks the root once and fills a 16-entry array using includes and viewsWithIds;
	 * the private constructor then consumes that array.
	 */
	public FragmentMultipleDietaryConcernSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
	}
	
	/**
	 * Bit 2 is outside mask 2045, so a toolbar change alone never re-reads view-model values.
	 */
	private boolean onChangeToolbar(LoadingToolbarBinding toolbar, int fieldId) {
		// Only BindingVariables.all marks the toolbar dirty; any other field id returns false, so
		// no rebind follows.
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 8, the LiveData from getContinueAlpha, lands here; its bit 256 appears in only one
	 * value mask, 1792.
	 */
	private boolean onChangeArrowState(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 256L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 3, from getSkipText, sets bit 8, which mask 1544 tests.
	 */
	private boolean onChangeNextEnabled(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 7, from getBubbleVisibility, sets bit 128, which mask 1664 tests.
	 */
	private boolean onChangeItems(androidx.lifecycle.MutableLiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 128L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 4, from getHeaderVisibility, sets bit 16, which mask 1552 tests.
	 */
	private boolean onChangeHasMore(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 16L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 0, from getArrowState, sets bit 1, which mask 1537 tests.
	 */
	private boolean onChangeExpandedState(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 2, from getSelectedCount, sets bit 4, which mask 1540 tests.
	 */
	private boolean onChangeSelectedCount(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 6, from getChoicesVisibility, sets bit 64, which mask 1600 tests.
	 */
	private boolean onChangeTitleText(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 64L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 5, from getTitle, sets bit 32, which mask 1568 tests.
	 */
	private boolean onChangeErrorMessage(LiveData data, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 32L;
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot numbers match the first argument of each updateLiveDataRegistration call, and
		// slot 1 is the toolbar binding. Each cast relies on its slot holding that type; an
		// unknown slot returns false and marks nothing.
		switch (localFieldId) {
			case 0:
				return this.onChangeExpandedState((LiveData) object, fieldId);
			case 1:
				return this.onChangeToolbar((LoadingToolbarBinding) object, fieldId);
			case 2:
				return this.onChangeSelectedCount((LiveData) object, fieldId);
			case 3:
				return this.onChangeNextEnabled((LiveData) object, fieldId);
			case 4:
				return this.onChangeHasMore((LiveData) object, fieldId);
			case 5:
				return this.onChangeErrorMessage((LiveData) object, fieldId);
			case 6:
				return this.onChangeTitleText((LiveData) object, fieldId);
			case 7:
				return this.onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 8:
				return this.onChangeArrowState((LiveData) object, fieldId);
			default:
				return false;
		}
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar binding observes its own LiveData, so it gets the same owner as this
		// binding.
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Only the viewModel id is handled, and a value of another type throws ClassCastException.
		// Any other id returns false, which tells the caller the variable was not consumed.
		if (BindingVariables.viewModel == variableId) {
			this.setViewModel((DietaryConcernViewModel) value);
		} else {
			return false;
		}
		
		return true;
	}
	
	@Override
	public void setViewModel(@Nullable DietaryConcernViewModel viewModel) {
		// The field is written before the flag, so the pass that requestRebind schedules sees the
		// new model. A null model is allowed: every LiveData registration is then dropped and
		// every value falls back to its default.
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 512 is in every value mask in l(), so swapping the view model re-reads all eight
			// values.
			this.dirtyFlags |= 512L;
		}
		
		this.notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		DietaryConcernViewModel vm;
		// sourceId comes from the ClickListener created with 1 or 2 in the constructor. Any other
		// id does nothing, and a null view model drops the click.
		switch (sourceId) {
			case 1:
				vm = this.viewModel;
				if (vm != null) {
					vm.onBackClick();
				}
				break;
			case 2:
				vm = this.viewModel;
				if (vm != null) {
					vm.onContinueClick();
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		// Copying and clearing under the lock means a change that arrives while views are being
		// set leaves a fresh bit and causes another pass, instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		// Read once, so every getter below uses the same model even if setViewModel runs in the
		// meantime.
		DietaryConcernViewModel vm = this.viewModel;
		float continueAlpha = 0.0F;
		int headerVisibility;
		int choicesVisibility;
		int bubbleVisibility;
		int selectedCount;
		int arrowRotation;
		String skipTextValue;
		String titleValue;
		// 2045 covers bits 1, 4, 8 through 1024 but not the toolbar bit 2. Each inner mask is one
		// slot bit | 512 | 1024; for example, 1537 = 1 + 512 + 1024.
		if ((flags & 2045L) != 0L) {
			// For example, if only slot 4 changed, flags is 16. That passes 2045 but only the 1552
			// test, so only the header visibility is re-read and set; the other locals keep
			// defaults that are never written to views.
			if ((flags & 1537L) != 0L) {
				LiveData arrowState = vm != null ? vm.getArrowState() : null;
				// This moves slot 0's observer to the current LiveData, or removes it when that is
				// null, so a later change returns through onFieldChange as slot 0.
				this.updateLiveDataRegistration(0, arrowState);
				// safeUnbox turns a missing LiveData or a null value into false, so the icon gets
				// the collapsed -90 rotation.
				boolean expanded = ViewDataBinding.safeUnbox(arrowState != null ? (Boolean) arrowState.getValue() : null);
				if ((flags & 1537L) != 0L) {
					flags |= expanded ? 4096L : 2048L;
				}
				
				// Expanded turns the back icon to 90 degrees and collapsed to -90.
				arrowRotation = expanded ? 90 : -90;
			} else {
				arrowRotation = 0;
			}
			
			if ((flags & 1540L) != 0L) {
				LiveData selectedCountData = vm != null ? vm.getSelectedCount() : null;
				this.updateLiveDataRegistration(2, selectedCountData);
				// A null count unboxes to 0.
				selectedCount = ViewDataBinding.safeUnbox(selectedCountData != null ? (Integer) selectedCountData.getValue() : null);
			} else {
				selectedCount = 0;
			}
			
			if ((flags & 1544L) != 0L) {
				LiveData skipTextData = vm != null ? vm.getSkipText() : null;
				this.updateLiveDataRegistration(3, skipTextData);
				// The String is passed on as is, including null.
				skipTextValue = skipTextData != null ? (String) skipTextData.getValue() : null;
			} else {
				skipTextValue = null;
			}
			
			if ((flags & 1552L) != 0L) {
				LiveData headerVisibilityData = vm != null ? vm.getHeaderVisibility() : null;
				this.updateLiveDataRegistration(4, headerVisibilityData);
				// The Integer is used directly as a View visibility value; null unboxes to 0,
				// which is View.VISIBLE.
				headerVisibility = ViewDataBinding.safeUnbox(
						headerVisibilityData != null ? (Integer) headerVisibilityData.getValue() : null);
			} else {
				headerVisibility = 0;
			}
			
			if ((flags & 1568L) != 0L) {
				LiveData titleData = vm != null ? vm.getTitle() : null;
				this.updateLiveDataRegistration(5, titleData);
				titleValue = titleData != null ? (String) titleData.getValue() : null;
			} else {
				titleValue = null;
			}
			
			if ((flags & 1600L) != 0L) {
				LiveData choicesVisibilityData = vm != null ? vm.getChoicesVisibility() : null;
				this.updateLiveDataRegistration(6, choicesVisibilityData);
				choicesVisibility = ViewDataBinding.safeUnbox(
						choicesVisibilityData != null ? (Integer) choicesVisibilityData.getValue() : null);
			} else {
				choicesVisibility = 0;
			}
			
			if ((flags & 1664L) != 0L) {
				LiveData bubbleVisibilityData = vm != null ? vm.getBubbleVisibility() : null;
				this.updateLiveDataRegistration(7, bubbleVisibilityData);
				bubbleVisibility = ViewDataBinding.safeUnbox(
						bubbleVisibilityData != null ? (Integer) bubbleVisibilityData.getValue() : null);
			} else {
				bubbleVisibility = 0;
			}
			
			if ((flags & 1792L) != 0L) {
				LiveData continueAlphaData = vm != null ? vm.getContinueAlpha() : null;
				this.updateLiveDataRegistration(8, continueAlphaData);
				// A null alpha unboxes to 0.0, which makes the button fully transparent.
				continueAlpha = ViewDataBinding.safeUnbox(continueAlphaData != null ? (Float) continueAlphaData.getValue() : null);
			}
		} else {
			// No value bit is set here, as with a toolbar-only change where flags is 2. Every view
			// setter below is then skipped and only the toolbar binding runs.
			continueAlpha = 0.0F;
			selectedCount = 0;
			skipTextValue = null;
			choicesVisibility = 0;
			bubbleVisibility = 0;
			arrowRotation = 0;
			titleValue = null;
			headerVisibility = 0;
		}
		
		// Rotation and alpha are guarded by SDK level 11, where View gained those setters.
		if ((flags & 1537L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
			this.backIcon.setRotation(arrowRotation);
		}
		
		// This runs only on the full refresh from z(). A new view model does not rebind the
		// listeners, the title resource or the np.b_2.a call.
		if ((flags & 1024L) != 0L) {
			// The full-refresh pass forwards these 17 boolean flags unchanged to the Insetter
			// adapter for the coordinator layout.
			dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false,
					false, false, false, false, false, false, false, false);
			this.footerLayout.setOnClickListener(this.secondClickListener);
			this.toolbarBinding.setTitleRes(25);
			this.toolbarBinding.setNavigationClickListener(this.firstClickListener);
		}
		
		if ((flags & 1568L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
		}
		
		if ((flags & 1664L) != 0L) {
			this.bubbleLayout.setVisibility(bubbleVisibility);
		}
		
		if ((flags & 1552L) != 0L) {
			this.headerLayout.setVisibility(headerVisibility);
		}
		
		if ((flags & 1792L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
			this.continueButton.setAlpha(continueAlpha);
		}
		
		if ((flags & 1544L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipText, skipTextValue);
		}
		
		if ((flags & 1600L) != 0L) {
			this.choiceList.setVisibility(choicesVisibility);
		}
		
		if ((flags & 1540L) != 0L) {
			// The selected count is what gets passed as the toolbar's progress visibility.
			this.toolbarBinding.setProgressVisibility(selectedCount);
		}
		
		// This runs last, so the toolbar applies the progress visibility, title and navigation
		// listener set above in the same pass.
		ViewDataBinding.executeBindingsOn(this.toolbarBinding);
	}
	
	@Override
	public boolean hasPendingBindings() {
		// This binding's flags are checked first and then the toolbar's, so pending work in the
		// included layout alone still reports true.
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		
		if (this.toolbarBinding.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1024 alone passes mask 2045 and every inner mask, so every value is read and every
			// view is set.
			this.dirtyFlags = 1024L;
		}
		
		// The toolbar is invalidated as well, so both bindings rewrite all their views on the next
		// pass.
		this.toolbarBinding.invalidateAll();
		super.requestRebind();
	}
	
	private FragmentMultipleDietaryConcernSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Index 0 is the root RelativeLayout, 1 to 10 are views with binding expressions, 11 is
		// the included toolbar and 12 to 15 are the id-only views. A cast that does not match the
		// view's type throws during construction.
		super(bindingComponent, root, 9, (AppBarLayout) bindings[2], (SyrerenIcon) bindings[8],
				(ConstraintLayout) bindings[12], (CoordinatorLayout) bindings[1], (TextView) bindings[7],
				(BubbleLayout) bindings[3], (ConstraintLayout) bindings[5], (AppCompatButton) bindings[10],
				(ImageView) bindings[14], (TextView) bindings[4], (RecyclerView) bindings[13],
				(LinearLayout) bindings[6], (RecyclerView) bindings[9], (View) bindings[15],
				(LoadingToolbarBinding) bindings[11]);
		// Clears the view tags that mapBindings used for lookup.
		this.appBar.setTag((Object) null);
		this.backIcon.setTag((Object) null);
		this.coordinatorLayout.setTag((Object) null);
		this.titleText.setTag((Object) null);
		this.bubbleLayout.setTag((Object) null);
		this.headerLayout.setTag((Object) null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.continueButton.setTag((Object) null);
		this.skipText.setTag((Object) null);
		this.footerLayout.setTag((Object) null);
		this.choiceList.setTag((Object) null);
		// Listeners are created after super() and before z(), so the first pass already has them
		// to attach.
		this.setContainedBinding(this.toolbarBinding);
		// Stores this binding on the root view, so it can be found from that view later.
		this.setRootTag(root);
		this.firstClickListener = new ClickListener(this, 1);
		this.secondClickListener = new ClickListener(this, 2);
		// Sets the full-refresh bit and requests the first pass, which applies every view value
		// and both listeners.
		this.invalidateAll();
	}
}
