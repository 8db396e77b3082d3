/*
 * Holds layout resource ids as public static int fields. The Epoxy models in this package return
 * one of them from getDefaultLayout, and that is how each model picks the layout it binds into.
 * The first group is written as plain int literals. The rest copy their values from the app's
 * generated R.layout class when this class is initialised. No field is final, so any code can
 * reassign one, and a model that reads the field afterwards returns the new value.
 */
package app.binding5;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and is only read
 * through its statics.
 */
public abstract class LayoutIds {
    /**
     * Literal ids whose values are fixed in this source rather than read from R, so they do not
     * follow any change in the ids the resource build generates.
     */
    public static int layoutIdA = 2131558712;
    public static int layoutIdB = 2131558746;
    public static int layoutIdC = 2131558832;
    public static int layoutIdD = 2131558851;
    public static int layoutIdE = 2131558871;
    public static int layoutIdF = 2131558879;
    public static int layoutIdSmallA = 2131558472;
    public static int layoutIdSmallB = 2131558473;
    public static int layoutIdSmallC = 2131558474;
    public static int layoutIdSmallD = 2131558475;
    public static int layoutIdSmallE = 2131558477;
    public static int layoutIdSmallF = 2131558482;
    public static int layoutIdSmallG = 2131558483;
    public static int layoutIdSmallH = 2131558484;
    public static int layoutIdSmallI = 2131558485;
    public static int layoutIdSmallJ = 2131558486;
    public static int layoutIdSmallK = 2131558489;
    public static int layoutIdSmallL = 2131558490;
    public static int layoutIdSmallM = 2131558491;
    public static int layoutIdSmallN = 2131558492;
    public static int layoutIdSmallO = 2131558493;
    public static int layoutIdSmallP = 2131558507;
    /**
     * ReadMoreBindingModel.getDefaultLayout returns this literal, not the R-backed epoxy_read_more
     * further down, so changing this value changes the layout that model binds.
     */
    public static int readMoreLayout = 2131558511;
    public static int layoutIdSmallR = 2131558512;
    public static int layoutIdSmallS = 2131558532;
    /**
     * Returned by SectionHeaderBindingModel.getDefaultLayout. The layout it names must declare
     * title, subTitle, isNew and visibility variables, or that model's full bind throws
     * IllegalStateException.
     */
    public static int sectionHeaderLayout = 2131558542;
    public static int layoutIdSmallU = 2131558543;
    /**
     * Returned by SpaceHeightBindingModel.getDefaultLayout. The layout must declare height and
     * color variables, or that model's full bind throws IllegalStateException.
     */
    public static int spaceHeightLayout = 2131558544;
    public static int layoutIdSmallW = 2131558545;
    public static int layoutIdSmallX = 2131558688;
    public static int layoutIdSmallY = 2131558689;
    public static int layoutIdSmallZ = 2131558711;
    /**
     * From here on, each value is copied from R.layout at class initialisation, so it follows
     * whatever id the resource build assigns instead of a fixed number.
     */
    public static int fragment_new_home = com.lorderel.android.syreren.R.layout.fragment_new_home;
    public static int epoxy_basic_article = com.lorderel.android.syreren.R.layout.epoxy_basic_article;
    public static int epoxy_basic_recipe_index = com.lorderel.android.syreren.R.layout.epoxy_basic_recipe_index;
    public static int epoxy_basic_recipe_information = com.lorderel.android.syreren.R.layout.epoxy_basic_recipe_information;
    public static int epoxy_basic_recipe_video_player = com.lorderel.android.syreren.R.layout.epoxy_basic_recipe_video_player;
    public static int epoxy_compose_container = com.lorderel.android.syreren.R.layout.epoxy_compose_container;
    public static int epoxy_home_article_asked_expert_item = com.lorderel.android.syreren.R.layout.epoxy_home_article_asked_expert_item;
    public static int epoxy_home_article_by_editors_carousel_item = com.lorderel.android.syreren.R.layout.epoxy_home_article_by_editors_carousel_item;
    public static int epoxy_home_article_by_editors_list_item = com.lorderel.android.syreren.R.layout.epoxy_home_article_by_editors_list_item;
    public static int epoxy_home_article_indicator = com.lorderel.android.syreren.R.layout.epoxy_home_article_indicator;
    public static int epoxy_home_article_syokujinokihon_item = com.lorderel.android.syreren.R.layout.epoxy_home_article_syokujinokihon_item;
    public static int epoxy_menu_caution = com.lorderel.android.syreren.R.layout.epoxy_menu_caution;
    public static int epoxy_menu_search = com.lorderel.android.syreren.R.layout.epoxy_menu_search;
    public static int epoxy_menu_search_divider = com.lorderel.android.syreren.R.layout.epoxy_menu_search_divider;
    public static int epoxy_menu_segment = com.lorderel.android.syreren.R.layout.epoxy_menu_segment;
    public static int epoxy_menu_theme = com.lorderel.android.syreren.R.layout.epoxy_menu_theme;
    public static int epoxy_new_feature_banner = com.lorderel.android.syreren.R.layout.epoxy_new_feature_banner;
    public static int epoxy_read_more = com.lorderel.android.syreren.R.layout.epoxy_read_more;
    public static int epoxy_recipe_by_theme_list = com.lorderel.android.syreren.R.layout.epoxy_recipe_by_theme_list;
    public static int epoxy_search = com.lorderel.android.syreren.R.layout.epoxy_search;
    public static int epoxy_section_header = com.lorderel.android.syreren.R.layout.epoxy_section_header;
    public static int epoxy_section_header_title_only = com.lorderel.android.syreren.R.layout.epoxy_section_header_title_only;
    public static int epoxy_space_height = com.lorderel.android.syreren.R.layout.epoxy_space_height;
    public static int epoxy_space_width = com.lorderel.android.syreren.R.layout.epoxy_space_width;
    /**
     * fragment_home_article, fragmentArticle and recyclerLayout all hold the same
     * R.layout.fragment_home_article value, so a comparison against any of the three matches the
     * same layout.
     */
    public static int fragment_home_article = com.lorderel.android.syreren.R.layout.fragment_home_article;
    public static int fragmentArticle = com.lorderel.android.syreren.R.layout.fragment_home_article;
    public static int recyclerLayout = com.lorderel.android.syreren.R.layout.fragment_home_article;
    /**
     * homeArticleAskedExpertItem through menuCaution hold the same values as the matching epoxy_
     * fields above. Each is a separate non-final field, so reassigning one does not change its
     * twin.
     */
    public static int homeArticleAskedExpertItem = com.lorderel.android.syreren.R.layout.epoxy_home_article_asked_expert_item;
    public static int homeArticleByEditorsCarouselItem = com.lorderel.android.syreren.R.layout.epoxy_home_article_by_editors_carousel_item;
    public static int homeArticleByEditorsListItem = com.lorderel.android.syreren.R.layout.epoxy_home_article_by_editors_list_item;
    public static int homeArticleSyokujinokihonItem = com.lorderel.android.syreren.R.layout.epoxy_home_article_syokujinokihon_item;
    public static int menuCaution = com.lorderel.android.syreren.R.layout.epoxy_menu_caution;
    public static int fragment_home_cooking_basics = com.lorderel.android.syreren.R.layout.fragment_home_cooking_basics;
    public static int fragment_new_feature_induce_dialog = com.lorderel.android.syreren.R.layout.fragment_new_feature_induce_dialog;
    public static int fragment_video_full_screen = com.lorderel.android.syreren.R.layout.fragment_video_full_screen;
    public static int recipe_by_theme_list = com.lorderel.android.syreren.R.layout.recipe_by_theme_list;
    public static int theme_recipes_fragment = com.lorderel.android.syreren.R.layout.theme_recipes_fragment;
    public static int view_home_menu = com.lorderel.android.syreren.R.layout.view_home_menu;
    public static int view_menu_recipe = com.lorderel.android.syreren.R.layout.view_menu_recipe;
    /**
     * The field name differs from the resource it reads, R.layout.search_menus_header, so search
     * by the resource name when tracing where this layout is used.
     */
    public static int searchMenusHeader = com.lorderel.android.syreren.R.layout.search_menus_header;
}
