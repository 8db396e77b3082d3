/*
 * Each constant copies one BR variable id from the data module under the same name, except all,
 * which takes BR._all. A layout's binding receives a value for a declared variable through
 * ViewDataBinding.setVariable with one of these ids. Because the fields are final, they cannot be
 * reassigned after class initialisation.
 */
package app.ui;

/**
 * Data-binding variable ids, taken from BR.
 */
public abstract class BindingIds {
    /**
     * BR._all is the data binding id that stands for every variable at once, as used with
     * notifyPropertyChanged.
     */
    public static final int all = com.lorderel.android.data.BR._all;

    /**
     * BindingVariables also holds this id, as CHECKED.
     */
    public static final int checked = com.lorderel.android.data.BR.checked;

    public static final int clickListener = com.lorderel.android.data.BR.clickListener;

    public static final int data = com.lorderel.android.data.BR.data;

    public static final int editable = com.lorderel.android.data.BR.editable;

    public static final int editMode = com.lorderel.android.data.BR.editMode;

    public static final int expanded = com.lorderel.android.data.BR.expanded;

    public static final int food = com.lorderel.android.data.BR.food;

    public static final int graphData = com.lorderel.android.data.BR.graphData;

    public static final int highlighted = com.lorderel.android.data.BR.highlighted;

    public static final int label = com.lorderel.android.data.BR.label;

    public static final int menu = com.lorderel.android.data.BR.menu;

    public static final int onClickListener = com.lorderel.android.data.BR.onClickListener;

    /**
     * The primary and secondary ids come in value and visibility pairs, one id per bound variable.
     */
    public static final int primaryValue = com.lorderel.android.data.BR.primaryValue;

    public static final int primaryVisibility = com.lorderel.android.data.BR.primaryVisibility;

    public static final int secondaryValue = com.lorderel.android.data.BR.secondaryValue;

    public static final int secondaryVisibility = com.lorderel.android.data.BR.secondaryVisibility;

    public static final int selectable = com.lorderel.android.data.BR.selectable;

    public static final int state = com.lorderel.android.data.BR.state;

    public static final int subtitle = com.lorderel.android.data.BR.subtitle;

    public static final int title = com.lorderel.android.data.BR.title;
}
