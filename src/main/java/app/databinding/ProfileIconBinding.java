/*
 * Binds one profile icon entry to a circular image view inside a constraint layout. The image gets
 * the icon's photo URLs with the entry's photo geometry, a border tinted with the entry's
 * highlight color, and the supplied click listener. Bits are 0x1 for the listener, 0x2 for the
 * icon and 0x4 for a full invalidate, so changing only the listener leaves the image and border
 * alone. Nothing is observed; new data arrives only through the two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.models.BindingVariables;
import app.datetime.ViewUtilsKt;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.SecureDravaZoIcon;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectController;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileIconBinding extends EpoxyForWhomCookIconRegistBinding {

	@Nullable
	private static final IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS = null;

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final CircleImageView photoView;
	private long dirtyFlags = -1;

	public ProfileIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Two views: the root layout at index 0 and the photo at index 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS)
		);
	}

	private ProfileIconBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		// No LiveData is observed, so onFieldChange always returns false.
		super(bindingComponent, root, 0
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.photoView = (CircleImageView) bindings[1];
		this.photoView.setTag(null);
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
		// The profileIcon variable feeds setViewModel and clickListener feeds setClickListener;
		// any other id returns false.
		if (BindingVariables.profileIcon == variableId) {
			setViewModel((ProfileIconSelectController.ProfileIcon) variable);
		} else if (BindingVariables.clickListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ProfileIconSelectController.ProfileIcon ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// Notifies under the profileIcon id, the same id that setVariable maps to this setter.
		notifyPropertyChanged(BindingVariables.profileIcon);
		super.requestRebind();
	}

	public void setClickListener(@Nullable View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.clickListener);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		View.OnClickListener clickListener = this.clickListener;
		ProfileIconSelectController.ProfileIcon viewModel = this.viewModel;
		PhotoUrls viewModelIconPhoto_urls = null;
		KinuPhotoGeometry viewModelIconKinuPhotoGeometry = null;
		SecureDravaZoIcon viewModelIcon = null;
		int viewModelBorderColorTint = 0;

		// Example: setViewModel gives flags 0x2. 0x2 & 0x6 is nonzero, so the icon is reread and
		// the border and photo are rebound; 0x2 & 0x5 is zero, so the listener is left as is.
		if ((dirtyFlags & 0x6L) != 0) {
			if (viewModel != null) {
				// read viewModel.getImageGeometry()
				viewModelIconKinuPhotoGeometry = viewModel.getPhotoGeometry();
				// read viewModel.getIcon()
				viewModelIcon = viewModel.getSecureDravaZoIcon();
				// read viewModel.getBorderColorTint()
				viewModelBorderColorTint = viewModel.getHighlightColor();
			}

			// A null model or icon leaves the photo URLs null and the border color 0, and both are
			// still applied below.
			if (viewModelIcon != null) {
				// read viewModelIcon.getPhoto_urls()
				viewModelIconPhoto_urls = viewModelIcon.getPhoto_urls();
			}
		}
		// A null listener is passed through, which clears any earlier one on the photo view.
		if ((dirtyFlags & 0x5L) != 0) {
			this.photoView.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ViewUtilsKt.setCircleImageBorderColor(this.photoView, viewModelBorderColorTint);
			BindingAdaptersKt.setPhotoUrls(this.photoView, viewModelIconPhoto_urls, viewModelIconKinuPhotoGeometry);
		}
	}
}
