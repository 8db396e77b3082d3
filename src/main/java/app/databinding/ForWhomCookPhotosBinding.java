/*
 * Fills four circular image views from four photo LiveData values on a
 * ForWhomCookInfoDialogViewModel, and passes the model's geometry along with each. Setting the
 * view model or invalidating marks every image for rebinding. An emission from one photo LiveData
 * reaches onFieldChange and sets only that photo's dirty bit, so the next executeBindings reloads
 * only that image. Bits 0x1 to 0x8 stand for photos one to four, 0x10 for a new view model and
 * 0x20 for a full invalidate. The flag word is read and cleared under the object's lock, so a
 * change marked during a rebind is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.models.BindingVariables;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookInfoDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForWhomCookPhotosBinding extends ForWhomCookInfoDialogBinding {

	@Nullable
	private static final IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS = null;

	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final CircleImageView photoOne;
	@NonNull
	private final CircleImageView photoTwo;
	@NonNull
	private final CircleImageView photoThree;
	@NonNull
	private final CircleImageView photoFour;
	/**
	 * invalidateAll in the constructor overwrites this with 0x20, so the first rebind covers all
	 * four images.
	 */
	private long dirtyFlags = -1;

	public ForWhomCookPhotosBinding(@NonNull DataBindingComponent bindingComponent,
									@NonNull View root) {
		// mapBindings collects five views: the root layout at index 0 and photos one to four at
		// indices 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS)
		);
	}

	private ForWhomCookPhotosBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		// Four observed-field slots, one per photo LiveData, numbered 0 to 3 as in onFieldChange.
		super(bindingComponent, root, 4
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.photoOne = (CircleImageView) bindings[1];
		this.photoOne.setTag(null);
		this.photoTwo = (CircleImageView) bindings[2];
		this.photoTwo.setTag(null);
		this.photoThree = (CircleImageView) bindings[3];
		this.photoThree.setTag(null);
		this.photoFour = (CircleImageView) bindings[4];
		this.photoFour.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the viewModel id is accepted; any other id returns false so the caller knows this
		// binding has no such variable.
		if (BindingVariables.viewModel == variableId) {
			setViewModel((ForWhomCookInfoDialogViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ForWhomCookInfoDialogViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// The view model bit makes every photo mask match, because each of 0x31, 0x32, 0x34
			// and 0x38 includes 0x10.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
		// unknown slot returns false and leaves the flags unchanged.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelPhotoOne((LiveData<PhotoUrls>) object, fieldId);
			case 1:
				return onChangeViewModelPhotoTwo((LiveData<PhotoUrls>) object, fieldId);
			case 2:
				return onChangeViewModelPhotoThree((LiveData<PhotoUrls>) object, fieldId);
			case 3:
				return onChangeViewModelPhotoFour((LiveData<PhotoUrls>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelPhotoOne(LiveData<PhotoUrls> ViewModelPhotoOne
			, int fieldId) {
		// LiveData changes arrive with BindingVariables._all. Any other field id is ignored and
		// returns false, so no rebind is requested.
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPhotoTwo(LiveData<PhotoUrls> ViewModelPhotoTwo
			, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPhotoThree(LiveData<PhotoUrls> ViewModelPhotoThree
			, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPhotoFour(LiveData<PhotoUrls> ViewModelPhotoFour
			, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ForWhomCookInfoDialogViewModel viewModel = this.viewModel;
		LiveData<PhotoUrls> viewModelPhotoOne = null;
		PhotoUrls viewModelPhotoOneGetValue = null;
		LiveData<PhotoUrls> viewModelPhotoFour = null;
		PhotoUrls viewModelPhotoFourGetValue = null;
		KinuPhotoGeometry viewModelPhotoGeometry = null;
		LiveData<PhotoUrls> viewModelPhotoThree = null;
		PhotoUrls viewModelPhotoThreeGetValue = null;
		LiveData<PhotoUrls> viewModelPhotoTwo = null;
		PhotoUrls viewModelPhotoTwoGetValue = null;

		// 0x3f is the union of all six bits, so the reads below are skipped only when nothing is
		// dirty.
		if ((dirtyFlags & 0x3fL) != 0) {
			// Example: photo one's LiveData emits, so the flags are 0x1. Here 0x1 & 0x31 is
			// nonzero, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only photo one is reread
			// and rebound.
			if ((dirtyFlags & 0x31L) != 0) {
				if (viewModel != null) {
					// read viewModel.getPhotoOne()
					viewModelPhotoOne = viewModel.getPhotoOne();
				}
				// This runs even when the model or its LiveData is null, so slot 0 tracks whatever
				// the current model returns and replaces any earlier registration on that slot.
				updateLiveDataRegistration(0, viewModelPhotoOne);

				if (viewModelPhotoOne != null) {
					// read ViewModelPhotoOne.getValue()
					viewModelPhotoOneGetValue = viewModelPhotoOne.getValue();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (viewModel != null) {
					// read viewModel.getPhotoTwo()
					viewModelPhotoTwo = viewModel.getPhotoTwo();
				}
				updateLiveDataRegistration(1, viewModelPhotoTwo);

				if (viewModelPhotoTwo != null) {
					// read ViewModelPhotoTwo.getValue()
					viewModelPhotoTwoGetValue = viewModelPhotoTwo.getValue();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (viewModel != null) {
					// read viewModel.getPhotoThree()
					viewModelPhotoThree = viewModel.getPhotoThree();
				}
				updateLiveDataRegistration(2, viewModelPhotoThree);

				if (viewModelPhotoThree != null) {
					// read ViewModelPhotoThree.getValue()
					viewModelPhotoThreeGetValue = viewModelPhotoThree.getValue();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				if (viewModel != null) {
					// read viewModel.getPhotoFour()
					viewModelPhotoFour = viewModel.getPhotoFour();
				}
				updateLiveDataRegistration(3, viewModelPhotoFour);

				if (viewModelPhotoFour != null) {
					// read ViewModelPhotoFour.getValue()
					viewModelPhotoFourGetValue = viewModelPhotoFour.getValue();
				}
			}
			// Geometry is read whenever any bit is set and is not observed, so a change to the
			// geometry alone does not trigger a rebind.
			if (viewModel != null) {
				// read viewModel.getGeometry()
				viewModelPhotoGeometry = viewModel.getGeometry();
			}
		}
		// Each image is filled from the photo field of the same number. Each image rebinds only
		// when its source bit is set.
		if ((dirtyFlags & 0x31L) != 0) {
			// A null model or LiveData leaves the value null, and setPhotoUrls is still called
			// with it.
			BindingAdaptersKt.setPhotoUrls(this.photoOne, viewModelPhotoOneGetValue, viewModelPhotoGeometry);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			BindingAdaptersKt.setPhotoUrls(this.photoTwo, viewModelPhotoTwoGetValue, viewModelPhotoGeometry);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			BindingAdaptersKt.setPhotoUrls(this.photoThree, viewModelPhotoThreeGetValue, viewModelPhotoGeometry);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			BindingAdaptersKt.setPhotoUrls(this.photoFour, viewModelPhotoFourGetValue, viewModelPhotoGeometry);
		}
	}
}
