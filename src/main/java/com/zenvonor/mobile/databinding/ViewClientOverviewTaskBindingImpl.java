package com.zenvonor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

/**
 * Generated binding for the task row layout; it has no variables, so ClientOverviewTaskView sets
 * the views directly and executeBindings only clears the dirty flag.
 */
public class ViewClientOverviewTaskBindingImpl extends ViewClientOverviewTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root LinearLayout, found by its layout tag; the five id'd views follow.
    sViewsWithIds.put(R.id.textSubject, 1);
    sViewsWithIds.put(R.id.textOwner, 2);
    sViewsWithIds.put(R.id.textDueDate, 3);
    sViewsWithIds.put(R.id.textDetails, 4);
    sViewsWithIds.put(R.id.imagePriority, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewClientOverviewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 6 covers the root at slot 0 plus five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewClientOverviewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers in sViewsWithIds decide each cast: slot 5 is imagePriority and slot 1 is
    // textSubject. Editing that table without these indexes casts the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag so the root is not read as binding data.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can look it up from that view.
    setRootTag(root);
    // The binding starts dirty, so executeBindings runs once; that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough, since there is nothing to bind.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings write it under.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables; like the generator, any id is reported as set.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields nothing is observed, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the dirty flag is cleared; the owning view writes the texts itself.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
