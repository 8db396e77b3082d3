/*
 * Declares the title binding: three public TextViews for title, caption and subtitle, and
 * protected variable fields badgeCount, title, caption and subtitle that the subclass's setters
 * assign and its binding pass reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding{

	protected Integer badgeCount;
	protected String title;
	protected String caption;
	protected String subtitle;
	public final TextView captionView;
	public final TextView subtitleView;
	public final TextView titleView;

	protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleView,
			TextView captionView,
			TextView subtitleView)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.captionView = captionView;
		this.subtitleView = subtitleView;
	}

}
