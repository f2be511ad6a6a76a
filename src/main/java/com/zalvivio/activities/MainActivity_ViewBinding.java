/*
 * Fills MainActivity's five @BindView fields by looking up their ids in the given root view, and
 * nulls them again in unbind. ButterKnife.bind(this) in MainActivity returns an instance of this
 * class as its Unbinder.
 */
package com.zalvivio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivio.R;

/**
 * Binds the main screen's drawer list, branch list, category chooser, dish list and cart list.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has the wrong type;
    // the quoted field name appears in that error.
    target.lvDrawer = Utils.findRequiredViewAsType(source, R.id.lv_drawer, "field 'lvDrawer'", ListView.class);
    target.rvBranches = Utils.findRequiredViewAsType(source, R.id.rv_branches, "field 'rvBranches'", RecyclerView.class);
    target.spnCategories = Utils.findRequiredViewAsType(source, R.id.spn_categories, "field 'spnCategories'", Spinner.class);
    target.rvDishes = Utils.findRequiredViewAsType(source, R.id.rv_dishes, "field 'rvDishes'", RecyclerView.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDrawer = null;
    target.rvBranches = null;
    target.spnCategories = null;
    target.rvDishes = null;
    target.rvCart = null;

    this.target = null;
  }
}
