/*
 * Wires a SettingDialog to its layout. The constructor looks up each required child view under a
 * root view, stores it in the dialog's fields, and routes clicks on nine of those views to the
 * dialog's single onClick handler. Each clickable view is also kept in a private field here so
 * that unbind can later detach its listener. Binding must happen before unbind, and unbind may run
 * only once; after it, the dialog's view fields are null.
 */
package com.landelia.wenziyuyin.txt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landelia.wenziyuyin.R;

public class SettingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog that receives the views and clicks; unbind nulls it to mark the bindings as
   * released.
   */
  private SettingDialog target;

  /**
   * Clickable views are kept here only so that unbind can remove the listeners set on them.
   */
  private View view2131231334;

  private View view2131231306;

  private View view2131230953;

  private View view2131230949;

  private View view2131230950;

  private View view2131230951;

  private View view2131230952;

  private View view2131230740;

  private View view2131230777;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content must already
   * be set or the required lookups fail.
   */
  public SettingDialog_ViewBinding(SettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingDialog_ViewBinding(final SettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the quoted
    // text in its message; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tv_subtract' and method 'onClick'");
    target.tv_subtract = Utils.castView(view, R.id.tv_subtract, "field 'tv_subtract'", TextView.class);
    view2131231334 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onClick once; the dialog tells its buttons apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_size gets no listener, so it is looked up and cast in one call and needs no kept
    // reference.
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_default, "field 'iv_bg_default' and method 'onClick'");
    // The background choices are cast to CircleImageView, so the layout must use that type for
    // these ids.
    target.iv_bg_default = Utils.castView(view, R.id.iv_bg_default, "field 'iv_bg_default'", CircleImageView.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_1, "field 'iv_bg1' and method 'onClick'");
    target.iv_bg1 = Utils.castView(view, R.id.iv_bg_1, "field 'iv_bg1'", CircleImageView.class);
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_2, "field 'iv_bg2' and method 'onClick'");
    target.iv_bg2 = Utils.castView(view, R.id.iv_bg_2, "field 'iv_bg2'", CircleImageView.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_3, "field 'iv_bg3' and method 'onClick'");
    target.iv_bg3 = Utils.castView(view, R.id.iv_bg_3, "field 'iv_bg3'", CircleImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_4, "field 'iv_bg4' and method 'onClick'");
    target.iv_bg4 = Utils.castView(view, R.id.iv_bg_4, "field 'iv_bg4'", CircleImageView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onClick'");
    target.a = Utils.castView(view, R.id.a, "field 'a'", TextView.class);
    view2131230740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onClick'");
    target.b = Utils.castView(view, R.id.b, "field 'b'", TextView.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingDialog target = this.target;
    // A second unbind throws instead of silently passing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subtract = null;
    target.tv_size = null;
    target.tv_add = null;
    target.iv_bg_default = null;
    target.iv_bg1 = null;
    target.iv_bg2 = null;
    target.iv_bg3 = null;
    target.iv_bg4 = null;
    target.a = null;
    target.b = null;

    // Removing each listener drops the anonymous listener's reference to the dialog, and nulling
    // the field lets the view be collected.
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230740.setOnClickListener(null);
    view2131230740 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
