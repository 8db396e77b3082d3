package app.datetime;

/**
 * R.styleable holder for the custom views in com.lorderel.android.util.ui.
 */
public abstract class ButtonStyleable {
    public static final int[] styleable = com.lorderel.android.syreren.R.styleable.SocialLoginButton;

    public static final int iconWidth = com.lorderel.android.syreren.R.styleable.SocialLoginButton_iconWidth;

    public static final int iconSpacing = com.lorderel.android.syreren.R.styleable.SocialLoginButton_iconSpacing;

    public static final int[] RoundClipAttrs = com.lorderel.android.syreren.R.styleable.RoundClipFrameLayout;

    public static final int roundCornerRadius = com.lorderel.android.syreren.R.styleable.RoundClipFrameLayout_roundCornerRadius;

    public static final int[] SyrerenTextAttrs = com.lorderel.android.syreren.R.styleable.SyrerenText;

    public static final int syrerenLeftText = com.lorderel.android.syreren.R.styleable.SyrerenText_leftText;

    public static final int syrerenRightText = com.lorderel.android.syreren.R.styleable.SyrerenText_rightText;

    public static final int syrerenIconSide = com.lorderel.android.syreren.R.styleable.SyrerenText_iconSide;

    public static final int syrerenTextColor = com.lorderel.android.syreren.R.styleable.SyrerenText_textColor;

    public static final int syrerenTextSize = com.lorderel.android.syreren.R.styleable.SyrerenText_textSize;

    public static final int syrerenFontStyle = com.lorderel.android.syreren.R.styleable.SyrerenText_syrerenFontStyle;

    public static final int[] NutritionSimpleAttrs = com.lorderel.android.syreren.R.styleable.NutritionSimpleView;

    public static final int nutritionTitle = com.lorderel.android.syreren.R.styleable.NutritionSimpleView_nutritionTitle;

    public static final int nutritionValue = com.lorderel.android.syreren.R.styleable.NutritionSimpleView_nutritionValue;

    public static final int nutritionUnit = com.lorderel.android.syreren.R.styleable.NutritionSimpleView_nutritionUnit;

    public static final int nutritionColor = com.lorderel.android.syreren.R.styleable.NutritionSimpleView_nutritionColor;

    public static final int nutritionBold = com.lorderel.android.syreren.R.styleable.NutritionSimpleView_nutritionBold;

    public static final int nutritionTextSize = com.lorderel.android.syreren.R.styleable.NutritionSimpleView_nutritionTextSize;
}
