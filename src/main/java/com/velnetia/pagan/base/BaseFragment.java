/*
 * Subclasses give the layout, set mPresenter in initInject and load data in initEventAndData, and
 * the base calls these from the fragment lifecycle. The presenter is attached to this view right
 * after injection in onCreateView and detached in onDestroyView, so presenter calls are tied to
 * one view's lifetime.
 */
package com.velnetia.pagan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnetia.pagan.di.component.DaggerFragmentComponent;
import com.velnetia.pagan.di.component.FragmentComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates the layout, binds its views, injects the presenter and hands it this view. Data is
 * loaded once the view exists, or with lazy loading on the first onResume after it.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView {
    protected T mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    /**
     * Cleared in onDestroyView, so with lazy loading a recreated view loads again on its next
     * onResume.
     */
    private boolean isLoaded;

    protected abstract int getLayoutId(ViewGroup container);

    /**
     * Must set mPresenter, for example through getFragmentComponent(); onCreateView calls
     * attachView on it right after, which fails if it is still null.
     */
    protected abstract void initInject();

    protected abstract void initEventAndData();

    protected boolean isUseLazyLoading() {
        return false;
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void setStatusBar() {
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on each call, and so new presenters.
        return DaggerFragmentComponent.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(container), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initInject();
        mPresenter.attachView(this);
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isUseLazyLoading()) {
            initEventAndData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBar();
        if (isUseLazyLoading() && !isLoaded) {
            isLoaded = true;
            initEventAndData();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs first, so no event arrives after the presenter is detached and the views are
        // unbound.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        mPresenter.detachView();
        mUnbinder.unbind();
        isLoaded = false;
        super.onDestroyView();
    }
}
