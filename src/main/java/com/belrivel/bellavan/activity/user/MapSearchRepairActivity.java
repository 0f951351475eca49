/*
 * Shows a search screen for rescue entries: a typed query (Enter key or button) asks
 * MapRepairPresenter to search, and the list it receives is shown through getData. The presenter
 * is called with no arguments, so it has to read the query and the location values through this
 * view's getters, which read the launch Intent's extras. Tapping a row returns that RescueBean to
 * the caller with result code 6 and closes the screen. onCreate must bind views before initView
 * and setOnClick, because both use the bound fields.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RescueAdapter;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.model.MapRepairModel;
import com.belrivel.bellavan.presenter.MapRepairPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.MapRepairView;

import java.util.ArrayList;
import java.util.List;

/***
 * 搜索救援
 */
public class MapSearchRepairActivity extends BaseMvpActivity<MapRepairPresenter, MapRepairView> implements View.OnClickListener, MapRepairView, RescueAdapter.OnBtClickLitener {

    /**
     * Backing list shared by reference with RescueAdapter; getData changes it in place rather than
     * replacing it, so the adapter keeps seeing the same list.
     */
    private List<RescueBean> rescueBeans = new ArrayList<>();

    private RescueAdapter rescueAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @Override
    protected MapRepairPresenter createPresenter() {
        return new MapRepairPresenter(new MapRepairModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search_repair);
        ButterKnife.bind(this);

        initView();
        setOnClick();

    }

    private void initView() {
        // The third argument registers this activity as the adapter's button listener.
        rescueAdapter = new RescueAdapter(this, rescueBeans, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(this));
        // LRecyclerView needs its own wrapper adapter, so refreshes go through
        // mLRecyclerViewAdapter rather than rescueAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(rescueAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.colorLineLightGray)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The position indexes rescueBeans directly. putExtra only accepts the bean if
            // RescueBean is Serializable or Parcelable.
            intent.putExtra("rescueBean", rescueBeans.get(position));
            setResult(6, intent);
            this.finish();
        });
        // Pull-to-refresh and load-more are both off, so a search only runs from the button or the
        // Enter key.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
        et01.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {

                // Only the key-down of Enter triggers a search. Returning true consumes it, so the
                // EditText does not handle that key itself; every other event returns false and
                // goes through as normal.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Same empty-check as onClick. An empty query shows a toast and makes no
                    // request.
                    if (!getSearchName().isEmpty()) {
                        presenter.getGarage();
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01:
                // The text is not trimmed, so a query of only spaces counts as non-empty and is
                // sent.
                if (!getSearchName().isEmpty()) {
                    presenter.getGarage();
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
                break;
        }
    }

    @Override
    public void onbt01Click(View view, int position) {

    }

    /**
     * The location getters return null when the launching Intent did not carry that extra.
     */
    @Override
    public String getLongitude() {
        return getIntent().getStringExtra("longitude");
    }

    @Override
    public String getLatitude() {
        return getIntent().getStringExtra("latitude");
    }

    @Override
    public String getCitycode() {
        return getIntent().getStringExtra("citycode");
    }

    @Override
    public String getAdcode() {
        return getIntent().getStringExtra("adcode");
    }

    @Override
    public String getSearchName() {
        return et01.getText().toString();
    }

    @Override
    public void getData(List<RescueBean> rescueBeans) {
        // Clearing first means a failed or empty search also empties the old results, rather than
        // leaving them on screen.
        this.rescueBeans.clear();
        // A null list is handled the same as an empty one: the no-content layout is shown.
        if (rescueBeans != null && rescueBeans.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            // The keyboard is hidden only when results arrived, so the user can keep typing after
            // an empty search.
            KeyboardUtils.hideSoftInput(this);
            this.rescueBeans.addAll(rescueBeans);
        } else {
            llNoContent.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the emptied list redraws too.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

}
