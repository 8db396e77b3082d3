/*
 * Public, non-final static aliases for view ids from the app's R class, each of which any code can
 * reassign.
 */
package app.ui;

import com.lorderel.android.syreren.R;

public abstract class ViewIds {

    public static int viewIdA = R.id.dlLayout;

    public static int viewIdB = R.id.meal_nevi;

    public static int viewIdC = R.id.meal_recycler_viewLead;

    public static int viewIdD = R.id.ratingBar_splash;

    public static int viewIdE = R.id.swipeIme;

    public static int viewIdF = R.id.swipeView;

    public static int viewIdG = R.id.viewEn;

    public static int viewIdH = R.id.winner_tex;

    /**
     * viewIdI to viewIdO and viewIdQ point at the txtV-prefixed ids, while viewIdP between them
     * names a different kind of id.
     */
    public static int viewIdI = R.id.txtVAraz;

    public static int viewIdJ = R.id.txtVCarb;

    public static int viewIdK = R.id.txtVFib;

    public static int viewIdL = R.id.txtVProt;

    public static int viewIdM = R.id.txtVFat;

    public static int viewIdN = R.id.txtVSat;

    public static int viewIdO = R.id.txtVFoli;

    public static int viewIdP = R.id.watching_text;

    public static int viewIdQ = R.id.txtVKet;

    /**
     * viewIdR names an id called viewModel, which in this file is only a view id.
     */
    public static int viewIdR = R.id.viewModel;

    /**
     * The last two fields are named after their ids instead of taking lettered names.
     */
    public static int imageView = R.id.imageView;

    public static int photoContainer = R.id.photoContainer;
}
