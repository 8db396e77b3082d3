/*
 * Gives several names to the same BR ids, so one binding variable can be reached through any of
 * its aliases. Because aliases share one int, setting a value through any of them lands in the
 * same layout variable. Some ids here also appear in BindingIds, such as label, subtitle and
 * title.
 */
package app.ui.models;

/**
 * Data-binding variable ids, taken from BR.
 */
public abstract class BindingVariables {
    /**
     * The five fields _all, ALL, all, anyChangeId and liveData all equal BR._all, the id that data
     * binding reads as every property at once, for example in notifyPropertyChanged.
     */
    public static final int _all = com.lorderel.android.data.BR._all;

    public static final int accentColor = com.lorderel.android.data.BR.accentColor;

    public static final int ALL = com.lorderel.android.data.BR._all;

    public static final int all = com.lorderel.android.data.BR._all;

    public static final int anyChangeId = com.lorderel.android.data.BR._all;

    /**
     * CHECKED is the same id as BindingIds.checked.
     */
    public static final int CHECKED = com.lorderel.android.data.BR.checked;

    /**
     * clickHandlerVariable maps to BR.clickHandler, an id separate from clickListener.
     */
    public static final int clickHandlerVariable = com.lorderel.android.data.BR.clickHandler;

    public static final int clickListener = com.lorderel.android.data.BR.clickListener;

    /**
     * clickListenerId and clickListener hold the one BR.clickListener id.
     */
    public static final int clickListenerId = com.lorderel.android.data.BR.clickListener;

    public static final int code = com.lorderel.android.data.BR.code;

    public static final int description = com.lorderel.android.data.BR.description;

    /**
     * FIRST_CLICK_LISTENER and SECOND_CLICK_LISTENER map to two distinct ids, firstClickListener
     * and secondClickListener.
     */
    public static final int FIRST_CLICK_LISTENER = com.lorderel.android.data.BR.firstClickListener;

    public static final int fragment = com.lorderel.android.data.BR.fragment;

    public static final int geometry = com.lorderel.android.data.BR.geometry;

    public static final int LABEL = com.lorderel.android.data.BR.label;

    public static final int label = com.lorderel.android.data.BR.label;

    public static final int listener = com.lorderel.android.data.BR.listener;

    /**
     * liveData is BR._all, not an id of its own.
     */
    public static final int liveData = com.lorderel.android.data.BR._all;

    /**
     * MODEL and model share one id, as do LABEL and label, and SUBTITLE and subtitle.
     */
    public static final int MODEL = com.lorderel.android.data.BR.model;

    public static final int model = com.lorderel.android.data.BR.model;

    public static final int name = com.lorderel.android.data.BR.name;

    public static final int note = com.lorderel.android.data.BR.note;

    public static final int photoGeometry = com.lorderel.android.data.BR.photoGeometry;

    public static final int presenter = com.lorderel.android.data.BR.presenter;

    public static final int profileIcon = com.lorderel.android.data.BR.profileIcon;

    public static final int sampleRecipe = com.lorderel.android.data.BR.sampleRecipe;

    public static final int SECOND_CLICK_LISTENER = com.lorderel.android.data.BR.secondClickListener;

    public static final int selected = com.lorderel.android.data.BR.selected;

    public static final int SUBTITLE = com.lorderel.android.data.BR.subtitle;

    public static final int subtitle = com.lorderel.android.data.BR.subtitle;

    public static final int text = com.lorderel.android.data.BR.text;

    public static final int title = com.lorderel.android.data.BR.title;

    /**
     * titleVariable equals title, and toolbarVariable maps to BR.toolbar.
     */
    public static final int titleVariable = com.lorderel.android.data.BR.title;

    public static final int toolbarVariable = com.lorderel.android.data.BR.toolbar;

    public static final int urls = com.lorderel.android.data.BR.urls;

    public static final int value = com.lorderel.android.data.BR.value;

    /**
     * viewModel, viewModelId and viewModelVariable all hold the one BR.viewModel id.
     */
    public static final int viewModel = com.lorderel.android.data.BR.viewModel;

    public static final int viewModelId = com.lorderel.android.data.BR.viewModel;

    public static final int viewModelVariable = com.lorderel.android.data.BR.viewModel;
}
