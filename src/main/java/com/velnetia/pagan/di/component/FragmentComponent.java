/*
 * Lists the fragments it can inject; BaseFragment.getFragmentComponent returns an implementation.
 */
package com.velnetia.pagan.di.component;

import com.velnetia.pagan.mvp.identify.fragment.IdentifyFragment;
import com.velnetia.pagan.mvp.identify.fragment.IdentifyPageFragment;

public interface FragmentComponent {
    void inject(IdentifyFragment fragment);

    void inject(IdentifyPageFragment fragment);
}
