/*
 * Binds a selectable card layout to seven values: name, subtitle, code, selected, note, accent
 * color and description. Each setter stores its value in a base-class field, sets its own dirty
 * bit under the object lock, notifies observers and requests a rebind. executeBindings then takes
 * and clears the bits and updates only the views whose bit, or the full-refresh bit 128, is set.
 * Selection switches the card height, the background and one view's visibility, while a null
 * subtitle or code hides the views tied to it.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.util.ui.SyrerenIcon;
import res.DrawableIds;
import app.ui.models.BindingVariables;
import app.ui.models.DimenIds;
import app.ui.models.ViewIds;

@SuppressWarnings("unchecked")
public class CardItemBinding extends StatCardBaseBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		// Only the divider is located by id, in slot 12; the other slots of the thirteen are
		// located by view tags.
		viewsWithIds.put(ViewIds.cardDivider, 12);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final View divider2;
	/**
	 * Bits 1, 2, 4, 8, 16, 32 and 64 mark name, subtitle, code, selected, note, accent color and
	 * description, and 128 forces everything; starting at -1 sets every bit, so a pass is pending
	 * before invalidateAll runs.
	 */
	private long dirtyFlags = -1L;
	
	public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Unknown ids return false and change nothing; selected and accentColor are unboxed, so
		// their values must be non-null.
		if (BindingVariables.name == variableId) {
			this.setName((String) value);
		} else if (BindingVariables.subtitle == variableId) {
			this.setSubtitle((String) value);
		} else if (BindingVariables.code == variableId) {
			this.setCode((String) value);
		} else if (BindingVariables.selected == variableId) {
			this.setSelected((Boolean) value);
		} else if (BindingVariables.note == variableId) {
			this.setNote((String) value);
		} else if (BindingVariables.accentColor == variableId) {
			this.setAccentColor((Integer) value);
		} else {
			if (BindingVariables.description != variableId) {
				return false;
			}
			
			this.setDescription((String) value);
		}
		
		return true;
	}
	
	public void setSubtitle(@Nullable String sub) {
		this.valueText = sub;
		synchronized (this) {
			// The lock pairs with executeBindings, which reads and clears the flags under the same
			// monitor, so a bit set while a pass runs stays set for the next requested pass.
			this.dirtyFlags |= 2L;
		}
		
		this.notifyPropertyChanged(BindingVariables.subtitle);
		super.requestRebind();
	}
	
	public void setDescription(@Nullable String desc) {
		this.labelText = desc;
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}
		
		this.notifyPropertyChanged(BindingVariables.description);
		super.requestRebind();
	}
	
	public void setSelected(boolean sel) {
		this.selected = sel;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		
		this.notifyPropertyChanged(BindingVariables.selected);
		super.requestRebind();
	}
	
	public void setCode(@Nullable String cd) {
		this.hint = cd;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		
		this.notifyPropertyChanged(BindingVariables.code);
		super.requestRebind();
	}
	
	public void setNote(@Nullable String nt) {
		this.unitText = nt;
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		
		this.notifyPropertyChanged(BindingVariables.note);
		super.requestRebind();
	}
	
	public void setName(@Nullable String name) {
		this.descriptionText = name;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		
		this.notifyPropertyChanged(BindingVariables.name);
		super.requestRebind();
	}
	
	public void setAccentColor(int col) {
		this.count = col;
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}
		
		this.notifyPropertyChanged(BindingVariables.accentColor);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Flags are copied and cleared together before the fields are read into locals, so a
			// setter called after this point marks new bits and gets another pass instead of being
			// missed.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		String namevar = this.descriptionText;
		String subvar = this.valueText;
		String codevar = this.hint;
		boolean selvar = this.selected;
		String notevar = this.unitText;
		int colvar = this.count;
		String descvar = this.labelText;
		float snameselectedheightvar = 0.0F;
		Drawable snameselectedviewbBackgroundvar = null;
		int tagnamevieweqPresentAndroidVisibilityvar = 0;
		int accentviewvisibilityGoneAndroidInt = 0;
		int sdiscountcodeviewcommonisnullAndroidInt = 0;
		// Mask 130 means subtitle or full refresh. A null subtitle gives 8 (GONE), otherwise 0
		// (VISIBLE); for example, setSubtitle(null) makes flags 2, 2 & 130 is non-zero, and the
		// subtitle, divider, action view and icon are all hidden further down.
		if ((flags & 130L) != 0L) {
			boolean subvarIsNull = subvar == null;
			if ((flags & 130L) != 0L) {
				flags |= subvarIsNull ? 32768L : 16384L;
			}
			
			accentviewvisibilityGoneAndroidInt = subvarIsNull ? 8 : 0;
		}
		
		if ((flags & 132L) != 0L) {
			boolean codevarIsNull = codevar == null;
			if ((flags & 132L) != 0L) {
				flags |= codevarIsNull ? 131072L : 65536L;
			}
			
			sdiscountcodeviewcommonisnullAndroidInt = codevarIsNull ? 8 : 0;
		}
		
		if ((flags & 136L) != 0L) {
			if ((flags & 136L) != 0L) {
				if (selvar) {
					flags |= 512L;
					flags |= 2048L;
					flags |= 8192L;
				} else {
					flags |= 256L;
					flags |= 1024L;
					flags |= 4096L;
				}
			}
			
			// When selected, descriptionView is visible and the card takes the selected height
			// dimension and background drawable; otherwise the view is hidden and the default ones
			// are used. These are computed and applied only when bit 8 or 128 is set.
			tagnamevieweqPresentAndroidVisibilityvar = selvar ? 0 : 8;
			snameselectedheightvar = this.card.getResources().getDimension(
					selvar ? DimenIds.cardHeightSelected : DimenIds.cardHeightDefault);
			Context stagselectedviewbBackgroundContextvar = this.rootLayout.getContext();
			Drawable snameselectedviewbBackgroundstagselectedviewbBackgroundContextgetDrawablesnameselectedviewbBackgroundvar = h.a_2.b(
					stagselectedviewbBackgroundContextvar,
					selvar ? DrawableIds.cardBackgroundSelected : DrawableIds.cardBackgroundDefault);
			snameselectedviewbBackgroundvar = snameselectedviewbBackgroundstagselectedviewbBackgroundContextgetDrawablesnameselectedviewbBackgroundvar;
		}
		
		if ((flags & 136L) != 0L) {
			BindingAdaptersKt.setHeight(this.card, snameselectedheightvar);
			t1.f_2.b(this.rootLayout, snameselectedviewbBackgroundvar);
			this.descriptionView.setVisibility(tagnamevieweqPresentAndroidVisibilityvar);
		}
		
		// Accent color tints the title, value and extra views together.
		if ((flags & 160L) != 0L) {
			this.titleView.setTextColor(colvar);
			this.valueView.setTextColor(colvar);
			this.extraView.setTextColor(colvar);
		}
		
		if ((flags & 130L) != 0L) {
			t1.e_2.e(this.subtitleView, subvar);
			this.subtitleView.setVisibility(accentviewvisibilityGoneAndroidInt);
			this.divider2.setVisibility(accentviewvisibilityGoneAndroidInt);
			this.actionView.setVisibility(accentviewvisibilityGoneAndroidInt);
			this.icon.setVisibility(accentviewvisibilityGoneAndroidInt);
		}
		
		// The description goes to unitView; below, the code sets hintView text and visibility, the
		// note sets actionView and the name sets extraView.
		if ((flags & 192L) != 0L) {
			t1.e_2.e(this.unitView, descvar);
		}
		
		if ((flags & 132L) != 0L) {
			t1.e_2.e(this.hintView, codevar);
			this.hintView.setVisibility(sdiscountcodeviewcommonisnullAndroidInt);
		}
		
		if ((flags & 144L) != 0L) {
			t1.e_2.e(this.actionView, notevar);
		}
		
		if ((flags & 129L) != 0L) {
			t1.e_2.e(this.extraView, namevar);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 128 is set, and every mask in executeBindings includes it, so one pass
			// refreshes all views.
			this.dirtyFlags = 128L;
		}
		
		super.requestRebind();
	}
	
	@SuppressLint({"RestrictedApi"})
	private CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Slot 0 is the card, slot 1 the root layout, slot 5 a second divider kept locally and
		// slot 12 the id-mapped divider; the rest go to the base-class text views and icon in the
		// base constructor's order.
		super(bindingComponent, root, 0, (CardView) bindings[0], (View) bindings[12], (TextView) bindings[9],
				(TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[2],
				(TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[8], (SyrerenIcon) bindings[6]);
		// Clearing each view's tag removes the marker mapBindings used to locate it; the root then
		// gets the binding tag and a full first pass is scheduled.
		this.card.setTag((Object) null);
		this.titleView.setTag((Object) null);
		this.subtitleView.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[1];
		this.rootLayout.setTag((Object) null);
		this.divider2 = (View) bindings[5];
		this.divider2.setTag((Object) null);
		this.valueView.setTag((Object) null);
		this.unitView.setTag((Object) null);
		this.descriptionView.setTag((Object) null);
		this.hintView.setTag((Object) null);
		this.actionView.setTag((Object) null);
		this.extraView.setTag((Object) null);
		this.icon.setTag((Object) null);
		setRootTag(root);
		this.invalidateAll();
	}
}
