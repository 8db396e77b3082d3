/*
 * Copies each data-binding variable id from the library's BR class into a field under the name
 * used on this side. Lookups then compare against these fields and never reach into BR. The class
 * is abstract and has only static fields, so it is never instantiated and only its constants are
 * read.
 */
package app.binding5;

/**
 * Data-binding variable ids, taken from BR.
 */
public abstract class BindingIds {
    /**
     * BR._all is the id data binding uses to report that every property changed at once.
     */
    public static final int all = com.lorderel.android.data.BR._all;

    public static final int alpha = com.lorderel.android.data.BR.alpha;

    public static final int article = com.lorderel.android.data.BR.article;

    public static final int caption = com.lorderel.android.data.BR.caption;

    public static final int clickListener = com.lorderel.android.data.BR.clickListener;

    public static final int color = com.lorderel.android.data.BR.color;

    public static final int count = com.lorderel.android.data.BR.count;

    public static final int data = com.lorderel.android.data.BR.data;

    public static final int dataLiveData = com.lorderel.android.data.BR.dataLiveData;

    public static final int drawable = com.lorderel.android.data.BR.drawable;

    public static final int expanded = com.lorderel.android.data.BR.expanded;

    /**
     * favorite reads BR.isLast, not a BR field of its own name, so it carries whatever id isLast
     * has.
     */
    public static final int favorite = com.lorderel.android.data.BR.isLast;

    public static final int featured = com.lorderel.android.data.BR.featured;

    public static final int flag = com.lorderel.android.data.BR.flag;

    public static final int geometry = com.lorderel.android.data.BR.geometry;

    public static final int height = com.lorderel.android.data.BR.height;

    public static final int hidden = com.lorderel.android.data.BR.hidden;

    public static final int iconClickListener = com.lorderel.android.data.BR.iconClickListener;

    public static final int index = com.lorderel.android.data.BR.index;

    public static final int index2 = com.lorderel.android.data.BR.index2;

    public static final int isNew = com.lorderel.android.data.BR.isNew;

    public static final int konafuuni = com.lorderel.android.data.BR.konafuuni;

    /**
     * liveData holds BR._all, the same id as all and valueChanged, so a check against any one of
     * these three also matches the other two.
     */
    public static final int liveData = com.lorderel.android.data.BR._all;

    public static final int menu = com.lorderel.android.data.BR.menu;

    public static final int menuClickListener = com.lorderel.android.data.BR.menuClickListener;

    public static final int offset = com.lorderel.android.data.BR.offset;

    public static final int onClick = com.lorderel.android.data.BR.onClick;

    public static final int onClickListener = com.lorderel.android.data.BR.onClickListener;

    public static final int photoGeometry = com.lorderel.android.data.BR.photoGeometry;

    public static final int photoUrls = com.lorderel.android.data.BR.photoUrls;

    public static final int primaryText = com.lorderel.android.data.BR.primaryText;

    public static final int recipe = com.lorderel.android.data.BR.recipe;

    public static final int recipeSegment = com.lorderel.android.data.BR.recipeSegment;

    public static final int secondaryText = com.lorderel.android.data.BR.secondaryText;

    public static final int subTitle = com.lorderel.android.data.BR.subTitle;

    public static final int text = com.lorderel.android.data.BR.text;

    public static final int title = com.lorderel.android.data.BR.title;

    /**
     * Like liveData, this resolves to BR._all and cannot be told apart from all by its value.
     */
    public static final int valueChanged = com.lorderel.android.data.BR._all;

    public static final int viewModel = com.lorderel.android.data.BR.viewModel;

    public static final int visibility = com.lorderel.android.data.BR.visibility;

    public static final int visible = com.lorderel.android.data.BR.visible;
}
