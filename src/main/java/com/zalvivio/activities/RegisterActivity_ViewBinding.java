/*
 * Wires the register screen's views into a RegisterActivity instance and later clears them. The
 * constructor looks up each required view in source by id, casts it to the declared type and
 * stores it in the target's fields. It also puts a debouncing click listener on the register
 * button that calls target.onClick(). unbind nulls those fields, detaches that listener and drops
 * the target, so it can succeed only once after construction.
 */
package com.zalvivio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivio.R;
import com.zalvivio.views.FButton;
import com.zalvivio.views.FEditText;
import com.zalvivio.views.FTextView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnRegister so that unbind can still detach the click listener after
   * the target's field has been nulled.
   */
  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtToolbaTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbaTitle'", FTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", FEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", FEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", FEditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", FEditText.class);
    View view;
    // The button is fetched as a plain View first because the same view is both stored in a field
    // and given a click handler; the description names both uses for the error raised when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", FButton.class);
    btnRegisterView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // reaches target.onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails fast here instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtToolbaTitle = null;
    target.toolbar = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtMobile = null;
    target.edtPassword = null;
    target.edtCity = null;
    target.btnRegister = null;
    target.imgBg = null;

    // The listener is removed through the saved view because target.btnRegister is already null at
    // this point.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    this.target = null;
  }
}
