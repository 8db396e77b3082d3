/*
 * Binds three String variables to the title, caption and subtitle TextViews. Each setter stores
 * its value, sets its dirty bit (0x2 title, 0x4 caption, 0x8 subtitle) and requests a rebind.
 * executeBindings then writes only the views whose own bit or the full-invalidation bit 0x10 is
 * set. No LiveData is observed, so no local fields are registered.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBindingImpl extends TitleBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because no view is found by id; all four slots come from tagged views, and the
	 * constructor clears those tags.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout mboundView0;
	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10.
	 */
	private long mDirtyFlags = -1L;

	public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings)
	{
		// Slot 1 is the title view, 3 the caption, 2 the subtitle, and slot 0 is the root
		// LinearLayout.
		super(bindingComponent, root, 0,
				(android.widget.TextView) bindings[1],
				(android.widget.TextView) bindings[3],
				(android.widget.TextView) bindings[2]);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.titleView.setTag(null);
		this.captionView.setTag(null);
		this.subtitleView.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x10L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			{
				if (this.mDirtyFlags != 0) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// `stupid` values are set by property changes. 
		java.lang.String stupidTitle = null;
		java.lang.String stupidCaption = null;
		java.lang.String stupidSubtitle = null;
		// Taking and clearing the flags under the lock means a setter called during this pass
		// leaves its bit for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		stupidTitle = title;
		stupidCaption = caption;
		stupidSubtitle = subtitle;
		// Example: after setCaption alone the flags are 0x4, so 0x12 and 0x18 both test zero and
		// only captionView is rewritten.
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, stupidTitle);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindingAdapter.setText(this.captionView, stupidCaption);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleView, stupidSubtitle);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Unknown ids return false. Known ids are cast, so a value of the wrong type throws
		// ClassCastException.
		if (BR.badgeCount == variableId) {
			setBadgeCount((java.lang.Integer) variable);
		}
		else if (BR.title == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (BR.caption == variableId) {
			setCaption((java.lang.String) variable);
		}
		else if (BR.subtitle == variableId) {
			setSubtitle((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the count. It sets no dirty bit and requests no rebind, and executeBindings
	 * never reads it.
	 */
	public void setBadgeCount(Integer badgeCount) {
		this.badgeCount = badgeCount;
	}

	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	public void setCaption(String caption) {
		this.caption = caption;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.caption);
		super.requestRebind();
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.subtitle);
		super.requestRebind();
	}
}
