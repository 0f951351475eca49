/*
 * Lets the user drill down through vehicle types and hands the chosen one back to the fragment
 * that opened it. init asks the presenter for the top level, and the presenter answers through
 * selectCarTypeBean, selectCarSeconBean or selectCarFinishBean, which fill the list or show a
 * dialog anchored to the layout. Taps in the list and in the final-level dialog go back to
 * loadSelectSecond with the tapped id. A tap in the second-level dialog returns the type name and
 * id and closes this screen.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.SelectCarTypeAdapter;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.bellavan.gskeeper.contract.vip.SelectCarTypeContract;
import com.bellavan.gskeeper.presenter.vip.SelectCarTypePresenter;
import com.bellavan.gskeeper.widget.SelectCarTypeDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.List;

public class SelectCarTypeFragment extends MyBackMvpFragment<SelectCarTypePresenter> implements SelectCarTypeContract
    .IView {

  @BindView(R.id.l_recycle_select_car)
  LuRecyclerView lRecycleSelectCar;

  Unbinder unbinder;
  @BindView(R.id.liner_layout_select_car_type)
  LinearLayout linerLayoutSelectCarType;

  /**
   * The bundle is empty, and nothing in this fragment reads arguments.
   */
  public static SelectCarTypeFragment newInstance() {
    Bundle bundle = new Bundle();
    SelectCarTypeFragment fragment = new SelectCarTypeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int layoutRes() {
    return R.layout.fragment_select_car_type;
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected void init() {

    initToolbar(true, true, true).setMyTitle("选择车辆类型");
    // Requests the first level, passing 0L as the id.
    basePresenter.loadSelectCarType(0L);

  }


  @Override
  public void widgetClick(View view) {

    switch (view.getId()) {
      default:
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The binder kept here is released in onDestroyView. bind runs on the view returned by the
    // super call so the @BindView fields point into this fragment's layout.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void selectCarTypeBean(List<SelectCarTypeBean.ResultBean> result) {

    // Each call builds a fresh adapter and wrapper, so a new result list fully replaces the shown
    // one. The click listener below closes over this same list.
    SelectCarTypeAdapter adapter = new SelectCarTypeAdapter(_mActivity, result);
    lRecycleSelectCar.setLayoutManager(new LinearLayoutManager(getActivity()));
    LuRecyclerViewAdapter luRecyclerViewAdapter = new LuRecyclerViewAdapter(adapter);
    lRecycleSelectCar.setAdapter(luRecyclerViewAdapter);
    lRecycleSelectCar.setLoadMoreEnabled(false);

    luRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The tapped row's id goes back to the presenter, whose reply arrives through one of the
        // callbacks below.
        basePresenter.loadSelectSecond(result.get(position).getId());
      }
    });

  }


  @Override
  public void selectCarSeconBean(List<SelectCarTypeBean.ResultBean> result) {

    showSecondDialog(result);

  }

  @Override
  public void selectCarFinishBean(List<SelectCarTypeBean.ResultBean> result) {

    showFinishDialog(result);

  }

  private void showSecondDialog(List<SelectCarTypeBean.ResultBean> result) {
    SelectCarTypeDialog selectCarTypeDialog = new SelectCarTypeDialog(_mActivity, result);
    selectCarTypeDialog.show(linerLayoutSelectCarType);
    selectCarTypeDialog.setOnClickListener((postion, SelectBean) -> {

      Bundle bundle = new Bundle();
      // The chosen type goes back under the keys typeName and typeId with result code 100, and pop
      // then removes this fragment. A receiver must read the same keys.
      bundle.putString("typeName", SelectBean.getTypeName());
      bundle.putLong("typeId", SelectBean.getId());
      setFragmentResult(100, bundle);
      pop();

    });
  }

  private void showFinishDialog(List<SelectCarTypeBean.ResultBean> result) {
    SelectCarTypeDialog selectCarTypeDialog = new SelectCarTypeDialog(_mActivity, result);
    selectCarTypeDialog.show(linerLayoutSelectCarType);
    selectCarTypeDialog.setOnClickListener((postion, SelectBean) -> {
      // Unlike the second-level dialog, a tap here returns nothing and only asks the presenter for
      // entries under the tapped id.
      basePresenter.loadSelectSecond(SelectBean.getId());
    });
  }
}
