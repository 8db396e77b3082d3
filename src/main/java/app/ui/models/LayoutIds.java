package app.ui.models;

/**
 * Layout resource ids used by the binding models.
 */
public abstract class LayoutIds {
    /**
     * Fields are public and not final, so they are not compile-time constants: readers see the
     * current value, and reassigning one changes what every later reader gets.
     */
    public static int layoutRes01 = 2131558456;
    public static int layoutRes02 = 2131558457;
    public static int layoutRes03 = 2131558458;
    public static int layoutRes04 = 2131558459;
    public static int layoutRes05 = 2131558465;
    /**
     * DietaryConcernGroupHeaderModel returns this from getDefaultLayout, so that layout must
     * declare a title variable or the full bind throws IllegalStateException.
     */
    public static int layoutDietaryConcernGroupHeader = 2131558478;
    public static int layoutRes07 = 2131558479;
    public static int layoutRes08 = 2131558481;
    public static int layoutRes09 = 2131558487;
    public static int layoutRes10 = 2131558488;
    public static int layoutRes11 = 2131558496;
    public static int layoutRes12 = 2131558498;
    public static int layoutRes13 = 2131558499;
    public static int layoutRes14 = 2131558502;
    public static int layoutRes15 = 2131558504;
    public static int layoutRes16 = 2131558506;
    public static int layoutRes17 = 2131558510;
    /**
     * AllergenIconRegistrationModel binds name, key, geometry, photoUrls, viewModel and isSelected
     * into this layout; each must exist there or binding throws.
     */
    public static int layoutAllergenIconRegistration = 2131558550;
    /**
     * AllergenLinkRegistrationModel binds only viewModel into this layout.
     */
    public static int layoutAllergenLinkRegistration = 2131558552;
    /**
     * AllergenNoticeRegistrationModel binds no variables, so this layout needs none.
     */
    public static int layoutAllergenNoticeRegistration = 2131558554;
    public static int layoutRes21 = 2131558556;
    public static int layoutRes22 = 2131558628;
    public static int layoutRes23 = 2131558629;
    public static int layoutRes24 = 2131558634;
    public static int layoutRes25 = 2131558635;
    public static int layoutRes26 = 2131558636;
    public static int layoutRes27 = 2131558637;
    public static int layoutRes28 = 2131558638;
    public static int layoutRes29 = 2131558664;
    public static int layoutRes30 = 2131558669;
    public static int layoutRes31 = 2131558680;
    public static int layoutRes32 = 2131558681;
    public static int layoutRes33 = 2131558685;
    public static int layoutRes34 = 2131558686;
    public static int layoutRes35 = 2131558690;
    public static int layoutRes36 = 2131558694;
    public static int layoutRes37 = 2131558695;
    public static int layoutRes38 = 2131558696;
    public static int layoutRes39 = 2131558703;
    public static int layoutRes40 = 2131558716;
    public static int layoutRes41 = 2131558717;
    public static int layoutRes42 = 2131558719;
    public static int layoutRes43 = 2131558720;
    public static int layoutRes44 = 2131558725;
    public static int layoutRes45 = 2131558726;
    public static int layoutRes46 = 2131558727;
    public static int layoutRes47 = 2131558729;
    public static int layoutRes48 = 2131558740;
    public static int layoutRes49 = 2131558744;
    public static int layoutRes50 = 2131558750;
    public static int layoutRes51 = 2131558858;
    public static int layoutRes52 = 2131558888;
}
