/*
 * Finds the location and delivery-distance text views of a branch row in source and stores them in
 * a BranchAdapter.CustomViewHolder, failing if either id is missing or of the wrong type. unbind
 * nulls both fields and then the target.
 */
package com.zalvivio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivio.R;
import com.zalvivio.views.FTextView;

public class BranchAdapter$CustomViewHolder_ViewBinding<T extends BranchAdapter.CustomViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BranchAdapter$CustomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", FTextView.class);
    target.txtDeliverDistance = Utils.findRequiredViewAsType(source, R.id.txt_deliver_distance, "field 'txtDeliverDistance'", FTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtLocation = null;
    target.txtDeliverDistance = null;

    this.target = null;
  }
}
