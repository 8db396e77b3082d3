/*
 * Holds view ids as public static int fields, used to name views inside inflated layouts. The
 * first group is plain int literals that are not final. The second group is final and copies each
 * value from the app's generated R.id class when this class is initialised, so no code can
 * reassign those fields.
 */
package app.binding5;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and is only read
 * through its statics.
 */
public abstract class ViewIds {
    /**
     * Literal ids with fixed values, not read from R and not final, so any code can reassign them.
     * The letter suffixes are names only.
     */
    public static int viewIdA = 2131363238;
    public static int viewIdB = 2131363299;
    public static int viewIdC = 2131363369;
    public static int viewIdD = 2131363408;
    public static int viewIdE = 2131363435;
    public static int viewIdF = 2131363496;
    public static int viewIdG = 2131363564;
    public static int viewIdH = 2131363565;
    public static int viewIdI = 2131363589;
    public static int viewIdSmallA = 2131362005;
    public static int viewIdSmallB = 2131362008;
    public static int viewIdSmallC = 2131362012;
    public static int viewIdSmallD = 2131362154;
    public static int viewIdSmallE = 2131362160;
    public static int viewIdSmallF = 2131362206;
    public static int viewIdSmallG = 2131362439;
    public static int viewIdSmallH = 2131362558;
    public static int viewIdSmallI = 2131362572;
    public static int viewIdSmallJ = 2131362573;
    public static int viewIdSmallK = 2131362574;
    public static int viewIdSmallL = 2131362583;
    public static int viewIdSmallM = 2131362708;
    public static int viewIdSmallN = 2131362776;
    public static int viewIdSmallO = 2131362778;
    public static int viewIdSmallP = 2131362780;
    public static int viewIdSmallQ = 2131362781;
    public static int viewIdSmallR = 2131362789;
    public static int viewIdSmallS = 2131362928;
    public static int viewIdSmallT = 2131362929;
    public static int viewIdSmallU = 2131363000;
    public static int viewIdSmallV = 2131363002;
    public static int viewIdSmallW = 2131363012;
    public static int viewIdSmallX = 2131363146;
    public static int viewIdSmallY = 2131363233;
    public static int viewIdSmallZ = 2131363237;
    /**
     * From here on, each field is final and reads the R.id entry of the same name. app_bar and
     * appBarLayout are different resources even though their names are close.
     */
    public static final int app_bar = com.lorderel.android.syreren.R.id.app_bar;
    public static final int appBarLayout = com.lorderel.android.syreren.R.id.appBarLayout;
    public static final int article_thumbnail = com.lorderel.android.syreren.R.id.article_thumbnail;
    public static final int captionText = com.lorderel.android.syreren.R.id.captionText;
    public static final int divider = com.lorderel.android.syreren.R.id.divider;
    /**
     * first_compose_view and second_compose_view, like first_icon and second_icon further down,
     * are separate R.id entries, so each must be looked up by its own field.
     */
    public static final int first_compose_view = com.lorderel.android.syreren.R.id.first_compose_view;
    public static final int first_icon = com.lorderel.android.syreren.R.id.first_icon;
    public static final int icon = com.lorderel.android.syreren.R.id.icon;
    public static final int indicator = com.lorderel.android.syreren.R.id.indicator;
    public static final int labelText = com.lorderel.android.syreren.R.id.labelText;
    public static final int loadingProgress = com.lorderel.android.syreren.R.id.loadingProgress;
    public static final int photoFrame = com.lorderel.android.syreren.R.id.photoFrame;
    public static final int photoIcon = com.lorderel.android.syreren.R.id.photoIcon;
    public static final int progressBar = com.lorderel.android.syreren.R.id.progressBar;
    public static final int recipe_list = com.lorderel.android.syreren.R.id.recipe_list;
    public static final int recipesLayout = com.lorderel.android.syreren.R.id.recipesLayout;
    public static final int recycler_title_layout = com.lorderel.android.syreren.R.id.recycler_title_layout;
    public static final int recyclerView = com.lorderel.android.syreren.R.id.recyclerView;
    public static final int searchBar = com.lorderel.android.syreren.R.id.searchBar;
    public static final int second_compose_view = com.lorderel.android.syreren.R.id.second_compose_view;
    public static final int second_icon = com.lorderel.android.syreren.R.id.second_icon;
    /**
     * Reads R.id.syrerenIcon, an entry distinct from the plain icon, photoIcon and videoIcon ids
     * in this class.
     */
    public static final int syrerenIcon = com.lorderel.android.syreren.R.id.syrerenIcon;
    public static final int tabs = com.lorderel.android.syreren.R.id.tabs;
    public static final int videoIcon = com.lorderel.android.syreren.R.id.videoIcon;
    public static final int videoInfoLayout = com.lorderel.android.syreren.R.id.videoInfoLayout;
    public static final int videoLabel = com.lorderel.android.syreren.R.id.videoLabel;
    public static final int view_pager = com.lorderel.android.syreren.R.id.view_pager;
}
