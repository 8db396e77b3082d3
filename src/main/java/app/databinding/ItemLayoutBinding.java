/*
 * Abstract base that holds seven views of a list-item layout as public final fields, so callers
 * and subclasses reach them without lookups. Subclasses locate the views and pass them in title,
 * subtitle, value, container, icon, label, chevron order, while localFieldCount goes straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class ItemLayoutBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final LinearLayout containerLayout;
	@NonNull
	public final SyrerenIcon iconView;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final ImageView chevronImage;
	
	protected ItemLayoutBinding(Object component, View root, int localFieldCount, TextView title, TextView subtitle,
	                            TextView value, LinearLayout container, SyrerenIcon icon, TextView label,
	                            ImageView chevron) {
		super(component, root, localFieldCount);
		this.titleText = title;
		this.subtitleText = subtitle;
		this.valueText = value;
		this.containerLayout = container;
		this.iconView = icon;
		this.labelText = label;
		this.chevronImage = chevron;
	}
}
