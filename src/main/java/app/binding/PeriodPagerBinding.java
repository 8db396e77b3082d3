/*
 * Declares the binding for the period pager layout: eight view fields (two navigation icons, from
 * and to text, tabs, two frames and a ViewPager2) plus a PeriodView variable. Subclasses implement
 * its setter so that it schedules a rebind. The static inflate methods create an instance from
 * LayoutIds.layoutId11 through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.util.periodview.PeriodView;

import app.datetime.LayoutIds;

public abstract class PeriodPagerBinding extends ViewDataBinding{

	/**
	 * Kept here so subclasses can read it during a binding pass. It is assigned through the
	 * subclass's setPeriodView.
	 */
	protected PeriodView periodView;
	public final AppCompatImageView nextIcon;
	public final AppCompatImageView prevIcon;
	public final TextView fromText;
	public final TextView toText;
	public final TabLayout tabLayout;
	public final FrameLayout firstFrame;
	public final FrameLayout secondFrame;
	public final ViewPager2 pager;

	protected PeriodPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView nextIcon,
			AppCompatImageView prevIcon,
			TextView fromText,
			TextView toText,
			TabLayout tabLayout,
			FrameLayout firstFrame,
			FrameLayout secondFrame,
			ViewPager2 pager)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.nextIcon = nextIcon;
		this.prevIcon = prevIcon;
		this.fromText = fromText;
		this.toText = toText;
		this.tabLayout = tabLayout;
		this.firstFrame = firstFrame;
		this.secondFrame = secondFrame;
		this.pager = pager;
	}

	/**
	 * Convenience overload that passes null as the binding component to the four-argument inflate.
	 */
	public static PeriodPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static PeriodPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast holds only if the binding created for this layout is a PeriodPagerBinding;
		// otherwise it throws ClassCastException.
		return (PeriodPagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId11, root, attachToRoot, bindingComponent);
	}

	public abstract void setPeriodView(PeriodView periodView);

	public PeriodView getPeriodView() {
		return periodView;
	}

}
