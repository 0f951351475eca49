/*
 * Shows a city picker. onCreate binds the views, and initView styles the title, shows the caller's
 * "current_location" extra, attaches ChooseCityAdapter over an empty group list and asks
 * ChooseCityPresenter for the cities. The flat CityBean list comes back through getData. getData
 * groups it by upper-cased initial into the same list the adapter holds, then refreshes the
 * adapter.
 */
package com.belrivel.bellavan.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.ChooseCityAdapter;
import com.belrivel.bellavan.bean.user.ChooseCityBean;
import com.belrivel.bellavan.bean.user.CityBean;
import com.belrivel.bellavan.model.ChooseCityModel;
import com.belrivel.bellavan.presenter.ChooseCityPresenter;
import com.belrivel.bellavan.view.ChooseCityView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 选择城市：the cities grouped by initial letter. A tapped city goes back to the caller with
 * result code 1 and the CityBean (see CityAdapter).
 */
public class ChooseCityActivity extends BaseMvpActivity<ChooseCityPresenter, ChooseCityView> implements View.OnClickListener, ChooseCityView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Filled only by getData, and refilled in place because it is the instance handed to the
     * adapter in initView.
     */
    private List<ChooseCityBean> chooseCityBeans = new ArrayList<>();
    private ChooseCityAdapter chooseCityAdapter;

    @Override
    protected ChooseCityPresenter createPresenter() {
        return new ChooseCityPresenter(new ChooseCityModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("选择城市");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);
        // With no "current_location" extra the getter returns null and the text view shows
        // nothing.
        tv01.setText(getIntent().getStringExtra("current_location"));
        chooseCityAdapter = new ChooseCityAdapter(this, chooseCityBeans);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(chooseCityAdapter);
        // Requested last, once the adapter is attached, so the result from getData has a list and
        // adapter to land in.
        presenter.getCity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getData(List<CityBean> dataList) {
        // One group per initial, in letter order; cities keep the server's order inside a group.
        TreeMap<String, ChooseCityBean> groups = new TreeMap<>();
        for (CityBean cityBean : dataList) {
            // Upper-casing merges "a" and "A" into one group. Example: initials "b", "a", "B" give
            // group A with one city, then B with two, because the TreeMap orders its String keys.
            String initial = cityBean.getInitial().toUpperCase();
            ChooseCityBean group = groups.get(initial);
            if (group == null) {
                group = new ChooseCityBean();
                group.setInitial(initial);
                groups.put(initial, group);
            }
            group.getCityBeans().add(cityBean);
        }
        // Clearing first means a repeated call replaces the groups rather than appending
        // duplicates.
        chooseCityBeans.clear();
        chooseCityBeans.addAll(groups.values());
        chooseCityAdapter.notifyDataSetChanged();
    }
}
