/*
 * The constructor finds both views by id in the fragment's inflated view and stores them on the
 * fragment; it must run before those fields are read.
 */
package com.velnetia.pagan.mvp.identify.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetia.pagan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the page's list and refresh layout. unbind clears both.
 */
public class IdentifyPageFragment_ViewBinding implements Unbinder {
  private IdentifyPageFragment target;

  public IdentifyPageFragment_ViewBinding(IdentifyPageFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or its view has another type; the quoted text names the field in
    // that error.
    target.mRvReport = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvReport'", RecyclerView.class);
    target.mHomeTrl = Utils.findRequiredViewAsType(source, R.id.home_trl, "field 'mHomeTrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyPageFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReport = null;
    target.mHomeTrl = null;
  }
}
