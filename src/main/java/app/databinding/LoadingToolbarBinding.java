/*
 * Abstract base for a toolbar layout with a progress bar and header image, exposing the three
 * views as final fields. It declares four bindable values (icon resource, navigation click
 * listener, progress visibility, title resource) as protected fields with abstract setters, so
 * each subclass stores a value and decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingToolbarBinding extends ViewDataBinding {
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ImageView headerImage;
	@NonNull
	public final Toolbar toolbar;
	
	protected int iconRes;
	
	public abstract void setIconRes(int res);
	
	protected View.OnClickListener navigationClickListener;
	
	public abstract void setNavigationClickListener(View.OnClickListener clickListener);
	
	protected int progressVisibility;
	
	public abstract void setProgressVisibility(int visibility);
	
	protected int titleRes;
	
	public abstract void setTitleRes(int titleRes);
	
	protected LoadingToolbarBinding(Object component, View root, int localFieldCount, ProgressBar progress,
	                                ImageView image, Toolbar toolbar) {
		super(component, root, localFieldCount);
		this.progressBar = progress;
		this.headerImage = image;
		this.toolbar = toolbar;
	}
}
