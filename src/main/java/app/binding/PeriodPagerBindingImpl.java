/*
 * Binds a PeriodView's LiveData to the period pager: fromText and toText fill the two TextViews,
 * and canNext picks the next icon's tint. setPeriodView stores the variable, marks it dirty and
 * requests a rebind. executeBindings then reads the LiveData and registers them as local fields 0
 * to 2, so later value changes come back through onFieldChange. It writes only the views whose
 * bits are set. Bits: 0x1 canNext, 0x2 toText, 0x4 fromText, 0x8 periodView, 0x10 full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lorderel.android.util.periodview.PeriodView;

import com.lorderel.android.data.BR;
import app.datetime.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import res.ColorIds;

public class PeriodPagerBindingImpl extends PeriodPagerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 4 to 8 are found by view id. Slots 0 to 3 are the root LinearLayout, fromText, toText
	 * and nextIcon, whose tags the constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.viewId18, 4);
		sViewsWithIds.put(ViewIds.viewId23, 5);
		sViewsWithIds.put(ViewIds.viewId0, 6);
		sViewsWithIds.put(ViewIds.viewId22, 7);
		sViewsWithIds.put(ViewIds.viewId24, 8);
	}
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	public PeriodPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private PeriodPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings)
	{
		// Passes 3 as the local field count, one per observed LiveData (canNext, toText,
		// fromText). The slot indices must match sViewsWithIds.
		super(bindingComponent, root, 3,
				(androidx.appcompat.widget.AppCompatImageView) bindings[3],
				(androidx.appcompat.widget.AppCompatImageView) bindings[6],
				(android.widget.TextView) bindings[1],
				(android.widget.TextView) bindings[2],
				(com.google.android.material.tabs.TabLayout) bindings[4],
				(android.widget.FrameLayout) bindings[7],
				(android.widget.FrameLayout) bindings[5],
				(androidx.viewpager2.widget.ViewPager2) bindings[8]);
		this.nextIcon.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.fromText.setTag(null);
		this.toText.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full-invalidation bit. Every mask in executeBindings includes 0x10, so
			// the tint and both texts are all rewritten.
			this.mDirtyFlags = 0x10L;
		}
		this.requestRebind();
	}

	private boolean onChangeCanNext(MutableLiveData _canNext, int localFieldId) {
		// Only a BR._all change marks canNext dirty. Any other field id returns false and leaves
		// the flags alone.
		if (localFieldId != BR._all)
		{
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		return true;
	}

	private boolean onChangeToText(MutableLiveData _toText, int localFieldId) {
		if (localFieldId != BR._all)
		{
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		return true;
	}

	private boolean onChangeFromText(MutableLiveData _fromText, int localFieldId) {
		if (localFieldId != BR._all)
		{
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x4L;
		}
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes by registration slot (0 canNext, 1 toText, 2 fromText), matching the
		// updateLiveDataRegistration calls in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onChangeCanNext(((MutableLiveData) object), fieldId);
			case 1 :
				return onChangeToText(((MutableLiveData) object), fieldId);
			case 2 :
				return onChangeFromText(((MutableLiveData) object), fieldId);
			default :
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
		androidx.lifecycle.LiveData<java.lang.Boolean> stupidPeriodViewCanNext = null;
		PeriodView stupidPeriodView = null;
		int stupidCanNextViewGetDrawableNextIconAndroidColorBlackNextIconAndroidColorWhite = 0;
		java.lang.String stupidToText = null;
		java.lang.String stupidFromText = null;
		boolean stupidPeriodViewCanNext1 = false;
		androidx.lifecycle.LiveData<java.lang.String> stupidPeriodViewToText = null;
		androidx.lifecycle.LiveData<java.lang.String> stupidPeriodViewFromText = null;
		synchronized (this) {
			// Copying and clearing the flags under the lock means changes arriving during this
			// pass set fresh bits and are handled by the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		stupidPeriodView = this.periodView;
		// 0x19 is canNext, periodView or full invalidation. With a null periodView the LiveData
		// stays null, and slot 0 is registered with null.
		if ((dirtyFlags & 0x19L) != 0) {
			if (stupidPeriodView != null) {
				// read periodView.canNext
				stupidPeriodViewCanNext = stupidPeriodView.getCanNext();
			}
			updateLiveDataRegistration(0, stupidPeriodViewCanNext);
			// read periodView.canNext.getValue()
			stupidPeriodViewCanNext1 = ViewDataBinding.safeUnbox((stupidPeriodViewCanNext != null ? stupidPeriodViewCanNext.getValue() : null));
			// A null LiveData or a null value unboxes to false through safeUnbox, so the icon is
			// then tinted with ColorIds.colorR instead of colorY.
			if ((dirtyFlags & 0x19L) != 0) {
				if (stupidPeriodViewCanNext1) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
			// pick the next icon's tint color by periodView.canNext.getValue()
			stupidCanNextViewGetDrawableNextIconAndroidColorBlackNextIconAndroidColorWhite = (stupidPeriodViewCanNext1) ? getColorFromResource(this.nextIcon, ColorIds.colorY) : getColorFromResource(this.nextIcon, ColorIds.colorR);
		}
		// 0x1a is toText, periodView or full invalidation. For example, after setPeriodView the
		// flags are 0x8 and all three branches run, while a toText value change alone (0x2)
		// updates only toText.
		if ((dirtyFlags & 0x1aL) != 0) {
			if (stupidPeriodView != null) {
				// read periodView.toText
				stupidPeriodViewToText = stupidPeriodView.getToText();
			}
			updateLiveDataRegistration(1, stupidPeriodViewToText);
			if (stupidPeriodViewToText != null) {
				// read periodView.toText.getValue()
				stupidToText = stupidPeriodViewToText.getValue();
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			if (stupidPeriodView != null) {
				// read periodView.fromText
				stupidPeriodViewFromText = stupidPeriodView.getFromText();
			}
			updateLiveDataRegistration(2, stupidPeriodViewFromText);
			if (stupidPeriodViewFromText != null) {
				// read periodView.fromText.getValue()
				stupidFromText = stupidPeriodViewFromText.getValue();
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// image tinting needs API 21
			if (getBuildSdkInt() >= 21) {
				this.nextIcon.setImageTintList(Converters.convertColorToColorStateList(stupidCanNextViewGetDrawableNextIconAndroidColorBlackNextIconAndroidColorWhite));
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			// A null string, from a missing PeriodView or a LiveData with no value, is passed to
			// setText as is.
			TextViewBindingAdapter.setText(this.fromText, stupidFromText);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.toText, stupidToText);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.periodView is accepted. Any other id returns false and changes nothing.
		if (BR.periodView == variableId) {
			setPeriodView((PeriodView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPeriodView(PeriodView periodView) {
		this.periodView = periodView;
		synchronized (this) {
			// Bit 0x8 makes every branch of executeBindings read the new view's LiveData and move
			// the three registrations to them.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.periodView);
		super.requestRebind();
	}
}
