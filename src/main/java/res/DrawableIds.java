package res;

/**
 * Resource ID constants for R.drawable.
 * <br/>R.drawable的资源ID常数。
 */
public abstract class DrawableIds {
    public static int drawableCapA = 2131230899;

    public static int drawableCapA0 = 2131231169;

    public static int drawableCapA1 = 2131231395;

    public static int drawableCapB = 2131230900;

    public static int drawableCapB0 = 2131231173;

    public static int drawableCapB1 = 2131231396;

    public static int drawableCapC = 2131230901;

    public static int drawableCapC0 = 2131231174;

    public static int drawableCapC1 = 2131231398;

    public static int drawableCapD = 2131230902;

    public static int drawableCapD0 = 2131231175;

    public static int drawableCapD1 = 2131231400;

    public static int drawableCapE = 2131230903;

    public static int drawableCapE0 = 2131231178;

    public static int drawableCapE1 = 2131231406;

    public static int drawableCapF = 2131230904;

    public static int drawableCapF0 = 2131231197;

    public static int drawableCapF1 = 2131231417;

    public static int drawableCapG = 2131230905;

    public static int drawableCapG0 = 2131231205;

    public static int drawableCapG1 = 2131231418;

    public static int drawableCapH = 2131230914;

    public static int drawableCapH0 = 2131231206;

    public static int drawableCapH1 = 2131231419;

    public static int drawableCapI = 2131230925;

    public static int drawableCapI0 = 2131231207;

    public static int drawableCapI1 = 2131231420;

    public static int drawableCapJ = 2131230926;

    public static int drawableCapJ0 = 2131231209;

    public static int drawableCapJ1 = 2131231421;

    public static int drawableCapK = 2131230927;

    public static int drawableCapK0 = 2131231210;

    public static int drawableCapK1 = 2131231422;

    public static int drawableCapL = 2131230958;

    public static int drawableCapL0 = 2131231211;

    public static int drawableCapL1 = 2131231423;

    public static int drawableCapM = 2131230959;

    public static int drawableCapM0 = 2131231212;

    public static int drawableCapM1 = 2131231424;

    public static int drawableCapN = 2131230963;

    public static int drawableCapN0 = 2131231213;

    public static int drawableCapN1 = 2131231425;

    public static int drawableCapO = 2131230965;

    public static int drawableCapO0 = 2131231214;

    public static int drawableCapO1 = 2131231428;

    public static int drawableCapP = 2131230966;

    public static int drawableCapP0 = 2131231215;

    public static int drawableCapP1 = 2131231441;

    public static int drawableCapQ = 2131230968;

    public static int drawableCapQ0 = 2131231220;

    public static int drawableCapQ1 = 2131231451;

    public static int drawableCapR = 2131230970;

    public static int drawableCapR0 = 2131231221;

    public static int drawableCapR1 = 2131231460;

    public static int drawableCapS = 2131230992;

    public static int drawableCapS0 = 2131231222;

    public static int drawableCapS1 = 2131231462;

    public static int drawableCapT = 2131231012;

    public static int drawableCapT0 = 2131231226;

    public static int drawableCapT1 = 2131231474;

    public static int drawableCapU = 2131231015;

    public static int colorPlaceholder = 2131231227;

    public static int drawableCapU1 = 2131231491;

    public static int drawableCapV = 2131231016;

    public static int drawableCapV0 = 2131231234;

    public static int drawableCapV1 = 2131231492;

    public static int drawableCapW = 2131231017;

    public static int drawableCapW0 = 2131231235;

    public static int drawableCapW1 = 2131231493;

    public static int drawableCapX = 2131231023;

    public static int drawableCapX0 = 2131231237;

    public static int drawableCapX1 = 2131231498;

    public static int drawableCapY = 2131231027;

    public static int drawableCapY0 = 2131231238;

    public static int drawableCapY1 = 2131231503;

    public static int drawableCapZ = 2131231029;

    public static int drawableCapZ0 = 2131231241;

    public static int drawableCapZ1 = 2131231505;

    public static int drawableA = 2131230838;

    public static int drawableA0 = 2131231031;

    public static int drawableA1 = 2131231242;

    public static int drawableA2 = 2131231506;

    public static int drawableB = 2131230839;

    public static int drawableB0 = 2131231035;

    public static int drawableB1 = 2131231243;

    public static int drawableB2 = 2131231507;

    public static int drawableC = 2131230840;

    public static int drawableC0 = 2131231118;

    public static int drawableC1 = 2131231246;

    public static int drawableC2 = 2131231508;

    public static int drawableD = 2131230841;

    public static int drawableD0 = 2131231119;

    public static int drawableD1 = 2131231254;

    public static int drawableD2 = 2131231509;

    public static int drawableE = 2131230842;

    public static int drawableE0 = 2131231120;

    public static int drawableE1 = 2131231255;

    public static int drawableE2 = 2131231519;

    public static int drawableF = 2131230850;

    public static int drawableF0 = 2131231121;

    public static int drawableF1 = 2131231277;

    public static int drawableF2 = 2131231522;

    public static int drawableG = 2131230874;

    public static int drawableG0 = 2131231123;

    public static int drawableG1 = 2131231279;

    public static int drawableG2 = 2131231523;

    public static int drawableH = 2131230875;

    public static int drawableH0 = 2131231124;

    public static int drawableH1 = 2131231282;

    public static int drawableH2 = 2131231527;

    public static int drawableI = 2131230876;

    public static int drawableI0 = 2131231125;

    public static int drawableI1 = 2131231283;

    public static int drawableI2 = 2131231530;

    public static int drawableJ = 2131230877;

    public static int drawableJ0 = 2131231126;

    public static int drawableJ1 = 2131231285;

    public static int drawableJ2 = 2131231531;

    public static int drawableK = 2131230879;

    public static int drawableK0 = 2131231128;

    public static int drawableK1 = 2131231286;

    public static int drawableK2 = 2131231533;

    public static int drawableL = 2131230883;

    public static int drawableL0 = 2131231136;

    public static int drawableL1 = 2131231287;

    public static int drawableL2 = 2131231536;

    public static int drawableM = 2131230884;

    public static int drawableM0 = 2131231142;

    public static int drawableM1 = 2131231288;

    public static int drawableM2 = 2131231537;

    public static int drawableN = 2131230885;

    public static int drawableN0 = 2131231143;

    public static int drawableN1 = 2131231289;

    public static int drawableN2 = 2131231541;

    public static int drawableO = 2131230886;

    public static int drawableO0 = 2131231144;

    public static int drawableO1 = 2131231291;

    public static int drawableO2 = 2131231542;

    public static int drawableP = 2131230887;

    public static int drawableP0 = 2131231146;

    public static int drawableP1 = 2131231303;

    public static int drawableP2 = 2131231543;

    public static int drawableQ = 2131230888;

    public static int drawableQ0 = 2131231148;

    public static int drawableQ1 = 2131231351;

    public static int drawableQ2 = 2131231550;

    public static int drawableR = 2131230889;

    public static int drawableR0 = 2131231149;

    public static int drawableR1 = 2131231372;

    public static int drawableR2 = 2131231551;

    public static int drawableS = 2131230890;

    public static int drawableS0 = 2131231150;

    public static int drawableS1 = 2131231374;

    public static int drawableS2 = 2131231552;

    public static int drawableT = 2131230891;

    public static int drawableT0 = 2131231159;

    public static int drawableT1 = 2131231375;

    public static int drawableT2 = 2131231553;

    public static int drawableU = 2131230892;

    public static int drawableU0 = 2131231160;

    public static int drawableU1 = 2131231376;

    public static int drawableU2 = 2131231554;

    public static int drawableV = 2131230893;

    public static int drawableV0 = 2131231161;

    public static int drawableV1 = 2131231378;

    public static int drawableV2 = 2131231558;

    public static int drawableW = 2131230894;

    public static int drawableW0 = 2131231162;

    public static int drawableW1 = 2131231379;

    public static int drawableW2 = 2131231559;

    public static int drawableX = 2131230896;

    public static int drawableX0 = 2131231163;

    public static int drawableX1 = 2131231380;

    public static int drawableY = 2131230897;

    public static int drawableY0 = 2131231167;

    public static int drawableY1 = 2131231391;

    public static int drawableZ = 2131230898;

    public static int drawableZ0 = 2131231168;

    public static int drawableZ1 = 2131231392;
}
