/*
 * Both inject methods share one presenter provider, wrap it in the fragment's MembersInjector and
 * hand that the fragment; the provider builds IdentifyPresenter through its no-argument
 * constructor.
 */
package com.velnetia.pagan.di.component;

import com.velnetia.pagan.mvp.identify.fragment.IdentifyFragment;
import com.velnetia.pagan.mvp.identify.fragment.IdentifyFragment_MembersInjector;
import com.velnetia.pagan.mvp.identify.fragment.IdentifyPageFragment;
import com.velnetia.pagan.mvp.identify.fragment.IdentifyPageFragment_MembersInjector;
import com.velnetia.pagan.mvp.identify.presenter.IdentifyPresenter;

import javax.inject.Provider;

/**
 * Injects the fragments through their MembersInjectors. The provider is unscoped: every injected
 * fragment gets a presenter of its own.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private final Provider<IdentifyPresenter> identifyPresenterProvider = IdentifyPresenter::new;

  /**
   * Private, so instances come only from create.
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a new component on each call; BaseFragment.getFragmentComponent calls it each time,
   * unless a subclass overrides that.
   */
  public static FragmentComponent create() {
    return new DaggerFragmentComponent();
  }

  @Override
  public void inject(IdentifyFragment fragment) {
    IdentifyFragment_MembersInjector.create(identifyPresenterProvider).injectMembers(fragment);
  }

  @Override
  public void inject(IdentifyPageFragment fragment) {
    IdentifyPageFragment_MembersInjector.create(identifyPresenterProvider).injectMembers(fragment);
  }
}
