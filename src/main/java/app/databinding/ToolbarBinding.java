package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

/**
 * Base binding of the registration screens' toolbar layout (view_registration_toolbar), under the name their
 * bindings use; its views and variables are those of LoadingToolbarBinding.
 */
public abstract class ToolbarBinding extends LoadingToolbarBinding {
    /** The toolbar's contact button (a view with an id and no expression). */
    public final View supportButton;

    /** The contact button under the pregnancy step's name for it. */
    public final View supportIcon;

    protected ToolbarBinding(Object component, View root, int localFieldCount, ProgressBar progress,
                             ImageView image, Toolbar toolbar) {
        super(component, root, localFieldCount, progress, image, toolbar);
        this.supportButton = root.findViewById(com.lorderel.android.syreren.R.id.supportButton);
        this.supportIcon = supportButton;
    }

    /** The toolbar view itself (the point-of-concern screen's name for it). */
    public Toolbar getToolbarView() {
        return toolbar;
    }

    /** The diet-pace screen's progress bar: its maximum, then its value. */
    public void setProgressMax(int max) {
        progressBar.setMax(max);
    }

    /** The pregnancy step's name for setProgressMax. */
    public void setMaxProgress(int max) {
        setProgressMax(max);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /** The toolbar's button, under the diet-pace screen's name for the navigation listener. */
    public void setOnButtonClick(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    /** The pregnancy step's name for setOnButtonClick. */
    public void setClickListener(View.OnClickListener listener) {
        setOnButtonClick(listener);
    }

    /** Shows or hides the back arrow (the point-of-concern screen opened from a study shows it). */
    public void setNavigationIconVisibility(int visibility) {
        if (visibility != View.VISIBLE) toolbar.setNavigationIcon(null);
        else if (toolbar.getNavigationIcon() == null) toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    /** Shows or hides the contact button. */
    public void setActionVisibility(int visibility) {
        if (supportButton != null) supportButton.setVisibility(visibility);
    }
}
