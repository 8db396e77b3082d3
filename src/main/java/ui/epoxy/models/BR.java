package ui.epoxy.models;

/**
 * The variable ids MultipleDietaryConcernSelectedListItemBindingModel sets: its layout's binding
 * (ClickableTextLinearLayoutBinding) takes the row's label as text and its tap as clickListener.
 */
public abstract class BR {
  public static final int name = com.lorderel.android.data.BR.text;

  public static final int onClick = com.lorderel.android.data.BR.clickListener;
}
