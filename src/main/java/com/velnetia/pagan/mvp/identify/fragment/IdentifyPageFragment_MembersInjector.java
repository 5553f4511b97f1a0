/*
 * Injects the presenter into an IdentifyPageFragment. injectMembers gets an IdentifyPresenter from
 * the provider and passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.velnetia.pagan.mvp.identify.fragment;

import com.velnetia.pagan.base.BaseFragment_MembersInjector;
import com.velnetia.pagan.mvp.identify.presenter.IdentifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyPageFragment_MembersInjector implements MembersInjector<IdentifyPageFragment> {
  private final Provider<IdentifyPresenter> mPresenterProvider;

  public IdentifyPageFragment_MembersInjector(Provider<IdentifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentifyPageFragment> create(
      Provider<IdentifyPresenter> mPresenterProvider) {
    return new IdentifyPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentifyPageFragment instance) {
    // The fragment reaches this through getFragmentComponent().inject(this) in initInject, and
    // this must happen before initEventAndData calls mPresenter.initRefresh.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
