/*
 * Shows two two-column grids of scenario items, each filled with six blank entries so that only
 * the item layout's static content appears. Neither adapter reads its item, so the entries only
 * set the count. init registers a broadcast receiver that logs the pos and content extras.
 * onDestroyView releases the bindings and unregisters the receiver.
 */
package com.bellavan.gskeeper.mall.classify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.baselibrary.base.BaseMvpFragment;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

/**
 * 分类，场景
 */
public class ScenarioFragment extends BaseMvpFragment<DemoPresenter> {

  @BindView(R.id.recycler1)
  RecyclerView recycler1;
  @BindView(R.id.recycler2)
  RecyclerView recycler2;
  Unbinder unbinder;
  /**
   * Kept as a field so the instance registered in init can be unregistered in onDestroyView.
   */
  ScenarioReceiver receiver = new ScenarioReceiver();

  @Override
  protected void initInject() {

  }


  @Override
  protected void init() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.classify.broadcast");
    getActivity().registerReceiver(receiver, intentFilter);

    // Two columns, so six entries make three rows.
    recycler1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout
      .item_mall_scenario) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {

      }
    };
    recycler1.setAdapter(adapter);

    recycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    BaseQuickAdapter adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout
      .item_mall_scenario) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {

      }
    };
    recycler2.setAdapter(adapter2);


    // One list backs both adapters; six empty strings give each grid six cells.
    ArrayList<String> data = new ArrayList<>();
    for (int i = 0; i < 6; i++) {
      data.add("");
    }
    adapter.setNewData(data);
    adapter2.setNewData(data);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }


  @Override
  protected int layoutRes() {
    return R.layout.fragment_mall_scenario;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();

    // receiver is assigned once and never null, so each view destruction unregisters the receiver
    // that init registered.
    if (null != receiver) {
      getActivity().unregisterReceiver(receiver);
    }
  }

  @Override
  public void widgetClick(View v) {

  }

  class ScenarioReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

      // Reads the pos and content extras only for the log.
      Log.e("receiver---", intent.getStringExtra("pos") + "--" + intent.getStringExtra
        ("content"));
    }
  }

  @Override
  public void onBackClick(View v) {

  }
}
