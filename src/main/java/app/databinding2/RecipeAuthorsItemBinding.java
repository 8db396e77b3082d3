/*
 * Fills one author row: a name, a short bio, and a photo loaded into an image view inside a round
 * clipping frame. setModel, variable id 153, stores the model, marks bit 0x1 and requests a
 * rebind. executeBindings reads the name, photo geometry, short bio and photo URLs from the model
 * and passes them to the two text views and to ImageViewUtilsKt.loadPhoto. Only the photo frame is
 * found by id; the other views come from binding tags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

import app.ui.common.ImageViewUtilsKt;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeAuthorsItemViewModel;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecipeAuthorsItemBinding extends BasicRecipeAuthorsItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so a pass is pending before the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  private final AppCompatImageView imageView;
  
  static {
    viewIds.put(ViewIds.photoFrame, 4);
  }
  
  public RecipeAuthorsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setModel((BasicRecipeAuthorsItemViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setModel(@Nullable BasicRecipeAuthorsItemViewModel Model) {
    this.viewModel = Model;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    BasicRecipeAuthorsItemViewModel model = this.viewModel;
    String nameModel = null;
    String bioModel = null;
    KinuPhotoGeometry photoGeometryModel = null;
    PhotoUrls photoUrlsModel = null;
    // Holds the flags masked by 0x3, that is the model bit 0x1 or the invalidate bit 0x2 from
    // invalidateAll.
    long photoUrlsModelNotNull = dirtyFlags & 0x3L;
    // A null model leaves all four values null, and they are still written below, which clears the
    // text and photo data shown by an earlier model.
    if (photoUrlsModelNotNull != 0L && model != null) {
      nameModel = model.getName();
      photoGeometryModel = model.getPhotoGeometry();
      bioModel = model.getShortBio();
      photoUrlsModel = model.getPhotoUrls();
    } 
    if (photoUrlsModelNotNull != 0L) {
      TextViewBindingAdapter.setText(this.nameView, nameModel);
      // The last four arguments are null here; only the URLs and geometry come from the model.
      ImageViewUtilsKt.loadPhoto(this.imageView, photoUrlsModel, photoGeometryModel, null, null, null, null);
      TextViewBindingAdapter.setText(this.detailView, bioModel);
    } 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  private RecipeAuthorsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are the text views, slot 4 is the photo frame (from viewIds), slot 1 is the
    // image view and slot 0 is the root.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (RoundClipFrameLayout)bindings[4]);
    this.nameView.setTag(null);
    this.root = (ConstraintLayout)bindings[0];
    this.root.setTag(null);
    this.imageView = (AppCompatImageView)bindings[1];
    this.imageView.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
