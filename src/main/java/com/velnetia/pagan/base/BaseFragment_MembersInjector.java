package com.velnetia.pagan.base;

/**
 * Stores an injected presenter in a BaseFragment, for the fragments' MembersInjectors.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static <T extends IBasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
