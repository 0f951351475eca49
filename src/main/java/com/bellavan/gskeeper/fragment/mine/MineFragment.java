/*
 * Profile home screen: shows the garage name and login mobile from stored preferences and turns
 * taps on four rows into navigation. Three rows post a StartBrotherEvent on the activity-scoped
 * event bus, so a listener in the activity starts the target fragment. The staff row first asks
 * the presenter for the staff limit, and navigates only when checkMyPersonMax is called back with
 * it. Views are bound in onCreateView and released in onDestroyView.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.bean.EmplBean;
import com.bellavan.gskeeper.contract.mine.MineContract;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.presenter.mine.MinePresenter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class MineFragment extends MyMvpFragment<MinePresenter> implements MineContract.IView {

    @BindView(R.id.tv_mine_garage_name)
    TextView tvMineGarageName;
    @BindView(R.id.tv_mine_mobile)
    TextView tvMineMobile;
    @BindView(R.id.rl_mine_personnel)
    RelativeLayout rlMinePersonnel;
    @BindView(R.id.rl_mine_bill)
    RelativeLayout rlMineBill;
    @BindView(R.id.rl_mine_feedback)
    RelativeLayout rlMineFeedback;
    @BindView(R.id.rl_mine_system)
    RelativeLayout rlMineSystem;
    Unbinder unbinder;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        setStatusBarcolor(false);
        setOnClick(rlMinePersonnel, rlMineBill, rlMineFeedback, rlMineSystem);
        // Both values are read once in init, so later changes to the stored preferences don't show
        // until init runs again.
        tvMineGarageName.setText(MyApplication.mBasePreferences.getGarageName());
        tvMineMobile.setText(MyApplication.mBasePreferences.getloginMobile());
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rl_mine_personnel:
                // The staff screen opens once the quota is known (checkMyPersonMax).
                basePresenter.loadMyPersonMax(MyApplication.mBasePreferences.getGarageId());
                break;
            case R.id.rl_mine_bill:
                // Each new screen is posted on the bus scoped to _mActivity instead of being
                // started here.
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(BillFragment.newInstance()));
                break;
            case R.id.rl_mine_feedback:
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(MyFeedbackFragment.newInstance()));
                break;
            case R.id.rl_mine_system:
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(MySystemFragment.newInstance()));
                break;
        }
    }

    @Override
    public void checkMyPersonMax(EmplBean chatPersonBean) {
        // The limit from the reply is the argument MyPersonnelFragment is created with.
        EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(MyPersonnelFragment.newInstance(chatPersonBean.getLimit())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this the view fields are null.
        unbinder.unbind();
    }
}
