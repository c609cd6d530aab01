/*
 * Concrete binding for the message list screen, where the include_list layout is bound as a nested
 * binding that follows this one. The constructor registers that nested binding as observed field
 * 0, so changes in it mark flag 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to it. The toolbar is only wrapped by id and is not part
 * of this cycle.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tallafen.app.R;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots for include data; under root slot 0, the include_list layout gets its own binding
    // at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {2},
            new int[] {R.layout.include_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeToolbar, 1);
    // The toolbar takes slot 1 and the RecyclerView slot 3, so slots 0 through 3 fill the 4-entry
    // array.
    sViewsWithIds.put(R.id.message_list_recyclerview, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 1 leaves room for observing the nested list binding; slot 2 already holds
    // an IncludeListBinding, so it is cast rather than bound.
    super(bindingComponent, root, 1
        , (IncludeListBinding) bindings[2]
        , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
        , (RecyclerView) bindings[3]
        );
    // Registers includeList as local field 0, which is how its changes reach onFieldChange.
    setContainedBinding(this.includeList);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is this binding's own flag; 0x1L is reserved for changes in includeList.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so a full rebind also refreshes it.
    includeList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's flags
    // are clear.
    if (includeList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested binding observes against the same lifecycle.
    includeList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is includeList, the only registered field; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeList((IncludeListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeList(IncludeListBinding IncludeList, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the nested binding sets flag 0x1; other ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the nested binding runs its own pass.
    executeBindingsOn(includeList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeList
      flag 1 (0x2L): null
  flag mapping end*/
}
