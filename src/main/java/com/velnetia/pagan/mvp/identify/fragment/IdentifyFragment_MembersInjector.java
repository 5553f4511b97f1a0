/*
 * Injects the presenter into an IdentifyFragment. injectMembers gets an IdentifyPresenter from the
 * provider and passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.velnetia.pagan.mvp.identify.fragment;

import com.velnetia.pagan.base.BaseFragment_MembersInjector;
import com.velnetia.pagan.mvp.identify.presenter.IdentifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyFragment_MembersInjector implements MembersInjector<IdentifyFragment> {
  private final Provider<IdentifyPresenter> mPresenterProvider;

  public IdentifyFragment_MembersInjector(Provider<IdentifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentifyFragment> create(
      Provider<IdentifyPresenter> mPresenterProvider) {
    return new IdentifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentifyFragment instance) {
    // IdentifyFragment reaches this through getFragmentComponent().inject(this) in initInject, and
    // this must happen before initEventAndData uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
