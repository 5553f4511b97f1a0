/*
 * A presenter that serves one view between attachView and detachView.
 */
package com.velnetia.pagan.base;

public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();
}
