package com.bellavan.gskeeper.fragment.mine;

import android.view.View;

import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.bean.EmplBean;
import com.bellavan.gskeeper.contract.mine.MineContract;
import com.bellavan.gskeeper.presenter.mine.MinePresenter;

/**
 * View side of MineContract backed by MinePresenter. Its presenter base is MyMvpFragment, not
 * MyBackMvpFragment as in the other screens here.
 */
public class MineFragment extends MyMvpFragment<MinePresenter> implements MineContract.IView {

    @Override
    protected int layoutRes() {
        return 0;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void checkMyPersonMax(EmplBean chatPersonBean) {

    }
}
