/*
 * Shows one category of the member's coupons in a list: unused, used or expired, chosen by tid.
 * init starts a POST to the coupon endpoint and builds an adapter that styles each row for that
 * category. When the response arrives, the matching list is stored in mCouponsUnUsedBeans and
 * handed to the adapter; if the list is empty, an empty-state panel shows a category-specific
 * message instead. Tapping a row opens the store details screen for that coupon's first coupon
 * code. getTid must be called before init, because both row rendering and the response handler
 * branch on tid.equals.
 */
package com.bellavan.gskeeper.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.baselibrary.base.BaseFragment;
import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import com.bellavan.gskeeper.bean.mall.MemberGouponBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.view.FitTextView;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MallMyCouponFragment extends BaseFragment {

    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and released through unbinder
     * in onDestroyView.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.no_rl)
    RelativeLayout noRl;
    @BindView(R.id.no_tv)
    TextView noTv;
    BaseQuickAdapter adapter;
    /**
     * "1" selects unused coupons, "2" used ones, and any other non-null value expired ones.
     */
    String tid;
    /**
     * Holds whichever list is currently displayed, whether unused, used or expired coupons. Item
     * clicks index into it by adapter position, so it is replaced each time the adapter's data is.
     */
    List<MemberGouponBean.ResultBean.CouponsUnUsedBean> mCouponsUnUsedBeans;

    public MallMyCouponFragment() {

    }

    @Override
    protected void init() {
        //获取网络数据
        initNetwork();

        //设置recycler的样式
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<MemberGouponBean.ResultBean.CouponsUnUsedBean,
                BaseViewHolder>(R.layout.item_mall_my_coupon) {
            @Override
            protected void convert(BaseViewHolder helper, final MemberGouponBean.ResultBean.CouponsUnUsedBean item) {
                LinearLayout linear = helper.getView(R.id.linear);
                TextView tv = helper.getView(R.id.tv);
                TextView useTv = helper.getView(R.id.use_tv);
                TextView timeTv = helper.getView(R.id.time_tv);
                FitTextView titleTv = helper.getView(R.id.titile_tv);
                // Unused coupons keep the layout's default colours. The title is the name, then 减,
                // then the amount, so a name N with amount 10 gives "N减10"; the validity date
                // appears underneath.
                if (tid.equals("1")) {
                    titleTv.setText(item.getMDescription().getName() + "减" + item.getMDescription().getAmount());
                    timeTv.setText("有效期: " + item.getMDescription().getDate());
                    useTv.setText("去使用");

                } else if (tid.equals("2")) {
                    linear.setBackgroundResource(R.mipmap.youhuiquan_gray);
                    tv.setVisibility(View.GONE);
                    useTv.setClickable(false);
                    useTv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.amap_navi_divider_white));
                    useTv.setText("已使用");
                    timeTv.setBackgroundResource(R.drawable.time_back_gray);
                    titleTv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.amap_navi_divider_white));
                    timeTv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.amap_navi_divider_white));
                } else {
                    linear.setBackgroundResource(R.mipmap.youhuiquan_gray);
                    tv.setVisibility(View.GONE);
                    useTv.setClickable(false);
                    useTv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.amap_navi_divider_white));
                    useTv.setText("已失效");
                    timeTv.setBackgroundResource(R.drawable.time_back_gray);
                    titleTv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.amap_navi_divider_white));
                    timeTv.setTextColor(getResources().getColor(com.amap.api.navi.R.color.amap_navi_divider_white));
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MallSelectDetailsActivity.class);
                // Takes the store id from the first coupon code of the tapped coupon. Position
                // matches mCouponsUnUsedBeans because that field and the adapter data are always
                // set from the same list.
                intent.putExtra("storeId", mCouponsUnUsedBeans.get(position).getCouponCode().get(0).getStoreId());

                startActivity(intent);
            }
        });

        recycler.setAdapter(adapter);
        //清空列表数据
        adapter.setNewData(null);
    }

    private void initNetwork() {
        //从网络获取优惠券列表
        OkHttpUtils.post()
                .url("https://gateway.mall.example/basic/memCoupon/getMemberCoupon")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Once the fragment is no longer added, the response is dropped, so the
                        // views and resources below are not touched.
                        if (!isAdded()) return;
                        Gson gson = new Gson();
                        MemberGouponBean memberGouponBean = gson.fromJson(response, MemberGouponBean.class);
                        // Any code other than 200 leaves the list and the empty-state panel
                        // unchanged.
                        if (memberGouponBean.getCode() == 200) {
                            //成功获取
                            MemberGouponBean.ResultBean result = memberGouponBean.getResult();
                            if (tid.equals("1")) {
                                // A null or empty list shows the empty panel with the
                                // unused-coupon message. Otherwise the panel is hidden, and the
                                // list becomes both the adapter data and the click lookup list;
                                // the two branches below follow the same rule for their own lists.
                                if (result.getCouponsUnUsed() != null && result.getCouponsUnUsed().size() != 0) {
                                    noRl.setVisibility(View.GONE);
                                    mCouponsUnUsedBeans = result.getCouponsUnUsed();
                                    adapter.setNewData(result.getCouponsUnUsed());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //无未使用优惠券
                                    noRl.setVisibility(View.VISIBLE);
                                    noTv.setText("暂无未使用的优惠卷");
                                }

                            } else if (tid.equals("2")) {
                                if (result.getCouponsUsed() != null && result.getCouponsUsed().size() != 0) {
                                    mCouponsUnUsedBeans = result.getCouponsUsed();
                                    adapter.setNewData(result.getCouponsUsed());
                                    adapter.notifyDataSetChanged();
                                    noRl.setVisibility(View.GONE);
                                } else {
                                    //没有已使用的优惠券
                                    noRl.setVisibility(View.VISIBLE);
                                    noTv.setText("暂无已使用的优惠卷");
                                }

                            } else {
                                if (result.getCouponsOver() != null && result.getCouponsOver().size() != 0) {
                                    mCouponsUnUsedBeans = result.getCouponsOver();
                                    adapter.setNewData(result.getCouponsOver());
                                    adapter.notifyDataSetChanged();
                                    noRl.setVisibility(View.GONE);
                                } else {
                                    //没有已过期优惠券
                                    noRl.setVisibility(View.VISIBLE);
                                    noTv.setText("暂无已失效的优惠券");
                                }

                            }


                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has produced the view, and keeps the Unbinder so
        // onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recycler, noRl and noTv after the view is destroyed; the binding refuses to be
        // unbound a second time.
        unbinder.unbind();
    }

    public class OnItemClickImpl implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    }

    /**
     * Sets the coupon category read by init, the row renderer and the response handler; it must be
     * called before init.
     */
    public void getTid(String tid) {
        this.tid = tid;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_my_coupon;
    }

    @Override
    public void onBackClick(View view) {

    }

    @Override
    public void widgetClick(View view) {

    }
}
