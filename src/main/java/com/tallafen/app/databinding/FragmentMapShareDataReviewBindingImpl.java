/*
 * Concrete binding for the share data map review screen: a three-slot array holds the root
 * LinearLayout (slot 0), the toolbar (slot 1) and the MapView (slot 2). After passing the toolbar
 * binding and the map to the superclass, the constructor tags the root and requests a rebind.
 * There are no variables or observed fields, so the dirty flag is the only state.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

import org.osmdroid.views.MapView;

public class FragmentMapShareDataReviewBindingImpl extends FragmentMapShareDataReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar is not treated as a nested layout; its view is found through the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeToolbar, 1);
    sViewsWithIds.put(R.id.mapShareDataReviewView, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMapShareDataReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 3 slots because the highest mapped slot is 2, plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMapShareDataReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A missing toolbar view leaves slot 1 null, so null is passed instead of a toolbar binding.
    super(bindingComponent, root, 0
        , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
        , (MapView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single flag dirty so hasPendingBindings reports true until a pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass that executeBindings carries out.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed here (count 0), so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a pass only clears the flags, which start with all bits set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
