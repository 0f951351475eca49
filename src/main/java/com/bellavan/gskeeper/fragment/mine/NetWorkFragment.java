/*
 * Network-diagnostics screen that only sets its toolbar title over the fragment_net_work_tools
 * layout. It binds no views of its own and handles no clicks: init registers no ids and
 * widgetClick is empty. The presenter is injected through initInject like on the other screens
 * here, but this class never calls it.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.contract.mine.NetWorkContract;
import com.bellavan.gskeeper.presenter.mine.NetWorkPersenter;
import com.belrivel.bellavan.R;

public class NetWorkFragment extends MyBackMvpFragment<NetWorkPersenter> implements NetWorkContract.IView{
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static NetWorkFragment newInstance() {
        Bundle args = new Bundle();
        NetWorkFragment fragment = new NetWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(true, true, true).setMyTitle("网络诊断");
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_net_work_tools;
    }

    /**
     * Nothing is registered with setOnClick, so no tap is routed here.
     */
    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
