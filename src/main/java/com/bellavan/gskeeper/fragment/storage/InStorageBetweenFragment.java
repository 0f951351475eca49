package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.view.View;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.contract.storage.InStorageBetweenContract;
import com.bellavan.gskeeper.presenter.storage.InStorageBetweenPresenter;

/**
 * Entry to new-goods stock-in. It has no content of its own: once shown it replaces itself with
 * the goods-type choice, so back from there returns to the caller's screen.
 */
public class InStorageBetweenFragment extends MyBackMvpFragment<InStorageBetweenPresenter> implements InStorageBetweenContract.IView {

    public static InStorageBetweenFragment newInstance() {
        Bundle bundle = new Bundle();
        InStorageBetweenFragment fragment = new InStorageBetweenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return 0;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false).setMyTitle("新建商品入库");
        startWithPop(SelectGoodsFragment.newInstance());
    }

    @Override
    public void widgetClick(View v) {
    }
}
