/*
 * Binds IdentifyFragment's views from its root view. The constructor finds the three fields by id,
 * failing if any is missing or of the wrong type, and connects a debounced click on home_identify
 * to onViewClicked. unbind clears those fields and the listener, and may run only once.
 */
package com.velnetia.pagan.mvp.identify.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetia.pagan.R;
import com.velnetia.pagan.widgit.ScrollingDigitalAnimation;
import com.velnetia.pagan.widgit.TabLayout;

public class IdentifyFragment_ViewBinding implements Unbinder {
  private IdentifyFragment target;

  /**
   * Stored so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0901ab;

  public IdentifyFragment_ViewBinding(final IdentifyFragment target, View source) {
    this.target = target;

    View view;
    target.mHomeClientNum = Utils.findRequiredViewAsType(source, R.id.home_client_num, "field 'mHomeClientNum'", ScrollingDigitalAnimation.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_identify, "method 'onViewClicked'");
    view7f0901ab = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been reset
    // on the main thread, so a fast double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyFragment target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeClientNum = null;
    target.mTabLayout = null;
    target.vpRecord = null;

    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
