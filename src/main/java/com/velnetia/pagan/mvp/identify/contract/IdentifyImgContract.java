/*
 * Links a submission view and its presenter. The view provides two RecyclerViews, the chosen
 * photos, a description string and a FragmentManager. The presenter offers initCate, initBuyWay
 * and submit, and calls back through setButton and submitSuccess.
 */
package com.velnetia.pagan.mvp.identify.contract;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.List;

public interface IdentifyImgContract {
    interface View extends IBaseView{
        RecyclerView getCateRv();
        RecyclerView getBuyWayRv();
        List<Photo> getPhotos();
        String getDescription();
        FragmentManager getFm();

        void setButton(boolean enable);
        void submitSuccess();
    }
    interface Presenter extends IBasePresenter<View>{
        void initBuyWay();
        void initCate();
        void submit();
    }
}
