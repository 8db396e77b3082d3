/*
 * Holds the views of an icon row layout as public final fields set once in the constructor: a left
 * and a right SyrerenIcon, a LinearLayoutCompat container and a TextView label. The subclass
 * supplies them from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class IconRowBinding extends ViewDataBinding{

	public final SyrerenIcon leftIcon;
	public final SyrerenIcon rightIcon;
	public final androidx.appcompat.widget.LinearLayoutCompat container;
	public final TextView label;

	protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SyrerenIcon leftIcon,
			SyrerenIcon rightIcon,
			androidx.appcompat.widget.LinearLayoutCompat container,
			TextView label)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.container = container;
		this.label = label;
	}

}
