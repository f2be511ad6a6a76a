/*
 * Finds the name, price and count text views and the minus and plus images of a cart row in
 * source, and stores them in a CartItemsAdapter.CustomViewHolder. Each lookup fails if its id is
 * missing or the view has the wrong type. unbind nulls all five fields and then the target.
 */
package com.zalvivio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivio.R;
import com.zalvivio.views.FTextView;

public class CartItemsAdapter$CustomViewHolder_ViewBinding<T extends CartItemsAdapter.CustomViewHolder> implements
    Unbinder {
  protected T target;

  @UiThread
  public CartItemsAdapter$CustomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", FTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", FTextView.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.img_minus, "field 'imgMinus'", ImageView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", FTextView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtPrice = null;
    target.imgMinus = null;
    target.txtCount = null;
    target.imgPlus = null;

    this.target = null;
  }
}
