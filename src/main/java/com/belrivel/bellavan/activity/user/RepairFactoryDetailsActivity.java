/*
 * Shows one repair garage's detail screen: a map backdrop, a header of shop facts, a list of
 * evaluations, and actions to book, navigate, share and write a review. Each onResume starts two
 * loads that can finish in either order. getData posts straight to the server and fills `bean`
 * plus the hours, labels grid and rest notice. The presenter's getDetailGarage answers through
 * setData, which stores repairFactoryDetailsBean, draws the stars, refills the evaluation list and
 * shows or hides booking. Request inputs come from the launching Intent's extras, and most clicks
 * go through the single onClick switch.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.EvaluationAdapter;
import com.belrivel.bellavan.adapter.user.SearchRepairTypeDetailAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.RepairFactionDetailBean;
import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.bean.user.RepairFactoryDetailsBean;
import com.belrivel.bellavan.model.RepairFactoryDetailsModel;
import com.belrivel.bellavan.presenter.RepairFactoryDetailsPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.NavigationDialog;
import com.belrivel.bellavan.util.ShareDialog;
import com.belrivel.bellavan.view.RepairFactoryDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 维修厂详情
 */
public class RepairFactoryDetailsActivity extends BaseMvpActivity<RepairFactoryDetailsPresenter, RepairFactoryDetailsView> implements View.OnClickListener, RepairFactoryDetailsView, INaviInfoCallback, EvaluationAdapter.OnBtClickLitener {
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_rightTv)
    TextView titleRightTv;
    @BindView(R.id.bt_01)
    Button bt01;
    /**
     * Views from the inflated header layout are not part of the activity layout, so initView looks
     * them up by hand instead of binding them.
     */
    TextView fixCarTypeText;
    TextView timeText;
    TextView disText;
    TextView addressText;
    RecyclerView labelsRecyclerView;
    /**
     * Parsed garage/info response, replaced on each successful getData; it is null until the first
     * success, which is why the booking button and the address navigation reply check it first.
     */
    RepairFactionDetailBean bean;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    /**
     * One list instance is shared with EvaluationAdapter; setData clears and refills it in place
     * so the adapter keeps seeing the same reference.
     */
    private List<EvaluationBean> evaluationBeans = new ArrayList<>();
    private EvaluationAdapter evaluationAdapter;
    /**
     * Wraps evaluationAdapter so the list can carry the header and footer rows around the
     * evaluations.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;


    private TextView footTv01;
    private TextView tv01;           //店名
    private ImageView iv02;           //是否付费商家

    private ImageView ivStar01;////星星1
    private ImageView ivStar02;////星星2
    private ImageView ivStar03;////星星3
    private ImageView ivStar04;////星星4
    private ImageView ivStar05;////星星5
    private TextView tv02;//  单数
    private TextView tv03;//  车类型
    private TextView tv04;//修范围
    private TextView tv05;//地址
    private TextView tv06;//距离
    private TextView tv07;//评价数
    /**
     * Starts as a fresh bean so reads before setData have an object to call; setData swaps in the
     * presenter's result.
     */
    private RepairFactoryDetailsBean repairFactoryDetailsBean = new RepairFactoryDetailsBean();
    private TextView tv08;
    /**
     * Reassigned every time a navigation dialog is opened, so it only ever holds the latest
     * dialog's listener.
     */
    private DialogListener listener;
    /**
     * Becomes true once setData has drawn the stars, so a getData response arriving afterwards
     * does not reset them to empty.
     */
    private boolean starsSet = false;

    @Override
    protected RepairFactoryDetailsPresenter createPresenter() {
        return new RepairFactoryDetailsPresenter(new RepairFactoryDetailsModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_factory_details);
        // Binding must come before the Glide load and initView, since both use bound views
        // (backdrop, mRecyclerView).
        ButterKnife.bind(this);
        // Loads a static map image centred on the extras' longitude,latitude (longitude first) at
        // zoom 10, with a marker at the same point; the placeholder shows until it loads, and
        // setData later replaces it with the garage image.
        Glide.with(this).load("https://restapi.amap.com/v3/staticmap?location=" + getLongitude() + "," + getLatitude() + "&zoom=10&size=750*500&markers=mid,,:" + getLongitude() + "," + getLatitude() + "&key=YOUR_AMAP_KEY").apply(new RequestOptions().placeholder(R.mipmap.ic_xiupeichchangmoren)).into(backdrop);
        // initView has to run before setOnClick because tv05 is only found inside the header that
        // initView inflates.
        initView();
        setOnClick();
    }

    /**
     * tv08 and footTv01 get their listener later in setData, so those two respond only after
     * presenter data has arrived.
     */
    private void setOnClick() {
        bt01.setOnClickListener(this);
        fab.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
        tv05.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    private void initView() {
        // Inflating against the content root with attachToRoot false gives the header and footer
        // proper layout params without adding them to the window; the list adapter places them
        // instead.
        View header = LayoutInflater.from(this).inflate(R.layout.sample_header, (ViewGroup) this.findViewById(android.R.id.content), false);
        View foot = LayoutInflater.from(this).inflate(R.layout.sample_footer, (ViewGroup) this.findViewById(android.R.id.content), false);

        fixCarTypeText = (TextView) header.findViewById(R.id.fixCarTypeText1);
        timeText = (TextView) header.findViewById(R.id.timeText);
        disText = (TextView) header.findViewById(R.id.disText);
        addressText = (TextView) header.findViewById(R.id.addressText);

        labelsRecyclerView = (RecyclerView) header.findViewById(R.id.labelsRecyclerView);


        tv01 = (TextView) header.findViewById(R.id.tv_01);
        ivStar01 = (ImageView) header.findViewById(R.id.iv_star_01);
        ivStar02 = (ImageView) header.findViewById(R.id.iv_star_02);
        ivStar03 = (ImageView) header.findViewById(R.id.iv_star_03);
        ivStar04 = (ImageView) header.findViewById(R.id.iv_star_04);
        ivStar05 = (ImageView) header.findViewById(R.id.iv_star_05);
        tv02 = (TextView) header.findViewById(R.id.tv_02);
        tv03 = (TextView) header.findViewById(R.id.tv_03);
        tv04 = (TextView) header.findViewById(R.id.tv_04);
        tv05 = (TextView) header.findViewById(R.id.tv_05);
        tv06 = (TextView) header.findViewById(R.id.tv_06);
        tv07 = (TextView) header.findViewById(R.id.tv_07);
        tv08 = (TextView) header.findViewById(R.id.tv_08);

        iv02 = (ImageView) header.findViewById(R.id.iv_02);
        footTv01 = (TextView) foot.findViewById(R.id.foot_tv01);//底部查看评论

        // Passing this as the button listener routes a row's button presses to onbt01Click.
        evaluationAdapter = new EvaluationAdapter(this, evaluationBeans, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(evaluationAdapter);
        // The header is added before setAdapter and the footer after; both become extra rows
        // around the evaluation items.
        mLRecyclerViewAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.colorLineLightGray)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
        // Pull-to-refresh and load-more are both off, so the list shows exactly what setData last
        // supplied.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.addFooterView(foot);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        presenter.getDetailGarage();
    }

    /**
     * POSTs with the auth header and every parameter in the query string (garageId, coordinateX as
     * longitude, coordinateY as latitude); the JSON reply drives the header views.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.setHeader(Conn.Authorization, Conn.TestToken);
        params.setUri(Conn.TestServer + "garage/info?garageId=" + getGarageId() + "&coordinateX=" + getLongitude() + "&coordinateY=" + getLatitude());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Each success replaces bean wholesale, so later clicks use the newest response.
                bean = new Gson().fromJson(s, RepairFactionDetailBean.class);
                //评论数
                tv07.setText("评论(" + bean.getResult().getEvaluateCounts() + ")");
                ///店名
                tv01.setText(bean.getResult().getGarageName());
                //星星
                if (!starsSet) {
                    ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
                }

                fixCarTypeText.setText("维修车型：" + bean.getResult().getMajorModelsNameStr());
                // Shown as start-end, e.g. "08:00" and "18:00" become "08:00-18:00".
                timeText.setText(bean.getResult().getStartTime() + "-" + bean.getResult().getEndTime());
                disText.setText(bean.getResult().getDistance());
                addressText.setText(bean.getResult().getAddress());

                List<RepairFactionDetailBean.ResultBean.MajorProjectArrayBean> list = bean.getResult().getMajorProjectArray();
                SearchRepairTypeDetailAdapter searchRepairTypeAdapter = new SearchRepairTypeDetailAdapter(RepairFactoryDetailsActivity.this, list);
                // Lays the labels out three per row, so seven labels fill rows of 3, 3 and 1.
                labelsRecyclerView.setLayoutManager(new GridLayoutManager(RepairFactoryDetailsActivity.this, 3));
                labelsRecyclerView.setAdapter(searchRepairTypeAdapter);

                // Any isRest value other than 1, including 0, shows the rest overlay; its close
                // image only hides it, while its back image finishes the activity.
                if (bean.getResult().getIsRest() != 1) {
                    findViewById(R.id.isRestLayout).setVisibility(View.VISIBLE);
                    findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            findViewById(R.id.isRestLayout).setVisibility(View.GONE);
                        }
                    });
                    findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

                } else {
                    findViewById(R.id.isRestLayout).setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_01:
                // Booking needs the garage/info response, so a press before the first success does
                // nothing.
                if (bean == null) {
                    break;
                }
                // Hands on the server's garage id, the location extras, the address extra and the
                // whole response serialized back to JSON under "data".
                Intent intent = new Intent(this, FillInformationActivity.class);
                intent.putExtra("shopid", bean.getResult().getId());
                intent.putExtra("longitude", getLongitude());
                intent.putExtra("latitude", getLatitude());
                intent.putExtra("citycode", getCitycode());
                intent.putExtra("adcode", getAdcode());
                intent.putExtra("province", getProvince());
                intent.putExtra("data", new Gson().toJson(bean));
                intent.putExtra("address", getIntent().getStringExtra("address"));
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open, 0);
                break;
            case R.id.fab: {
                // The floating button's navigation reads name and coordinates from
                // repairFactoryDetailsBean, the presenter data, unlike the address click, which
                // uses bean.
                listener = new DialogListener() {
                    @Override
                    public void Reply(String str) {
                        super.Reply(str);
                        int i = -1;

                        // Maps the dialog's reply to an index; any other string leaves -1, which
                        // matches no case below, so nothing opens.
                        switch (str) {
                            case "self":
                                i = 0;
                                break;
                            case "tencent":
                                i = 1;
                                break;
                            case "gaode":
                                i = 2;
                                break;
                            case "baidu":
                                i = 3;
                                break;
                        }

                        switch (i) {
                            case 0: {
                                // coordinateY is used as latitude and coordinateX as longitude,
                                // matching the query in getData; Double.parseDouble throws on a
                                // null or non-numeric value.
                                com.amap.api.maps.model.Poi poi = new Poi(repairFactoryDetailsBean.getShopName(), new LatLng(Double.parseDouble(repairFactoryDetailsBean.getCoordinateY()), Double.parseDouble(repairFactoryDetailsBean.getCoordinateX())), "");
                                // Opens the in-app route page with only the end point set; this
                                // activity receives the navigation callbacks.
                                AmapNaviPage.getInstance().showRouteActivity(RepairFactoryDetailsActivity.this, new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER), RepairFactoryDetailsActivity.this);
                                break;
                            }
                            case 1: {
                                Intent intent = new Intent();
                                // The other choices build a URI for an external map app, with the
                                // name escaped by Uri.encode; startActivity throws
                                // ActivityNotFoundException if no installed app handles the
                                // scheme.
                                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=" + Uri.encode(repairFactoryDetailsBean.getShopName()) + "&tocoord=" + repairFactoryDetailsBean.getCoordinateY() + "," + repairFactoryDetailsBean.getCoordinateX() + "&referer=YOUR_QQMAP_KEY"));
                                startActivity(intent);
                                break;
                            }
                            case 2: {
                                Intent intent = new Intent();
                                // dlat takes coordinateY and dlon takes coordinateX, the same
                                // latitude/longitude pairing as above.
                                intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + repairFactoryDetailsBean.getCoordinateY() + "&dlon=" + repairFactoryDetailsBean.getCoordinateX() + "&dname=" + Uri.encode(repairFactoryDetailsBean.getShopName()) + "&dev=0&t=0"));
                                startActivity(intent);
                                break;
                            }
                            case 3: {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(repairFactoryDetailsBean.getShopName()) + "|latlng:" + repairFactoryDetailsBean.getCoordinateY() + "," + repairFactoryDetailsBean.getCoordinateX() + "&mode=driving&src= #Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                };
                //显示底部弹窗
                NavigationDialog addNav = new NavigationDialog(this, listener);
                // Pins the dialog to the bottom of the screen and uses the input-method slide
                // animation.
                addNav.getWindow().setGravity(Gravity.BOTTOM);
                addNav.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
                addNav.show();

                //设置宽度全屏
                Display d = getWindowManager().getDefaultDisplay();
                // Width is set after show(), so the already shown window is stretched to the
                // display width.
                WindowManager.LayoutParams p = addNav.getWindow().getAttributes();
                p.width = d.getWidth();
                addNav.getWindow().setAttributes(p);
            }
            break;
            case R.id.foot_tv01: {
                Intent intent1 = new Intent(this, AllEvaluationActivity.class);
                // The footer link opens the full evaluation list for this garage id and shop name.
                intent1.putExtra("garageId", getGarageId());
                intent1.putExtra("shopname", repairFactoryDetailsBean.getShopName());
                startActivity(intent1);
            }
            break;
            case R.id.iv_back: {
                this.finish();
            }
            break;
            case R.id.title_rightTv: {
                // Share text is the shop name, then "\nvip" unless grade is "0", then ",联合服务"
                // unless isguarantee is 0, then a newline and the address. Grade "1" with
                // isguarantee 0 gives "name\nvip\naddress". The link adds graId to
                // Conn.Serviceshare.
                ShareDialog addShare = new ShareDialog(this, "示例出行平台", repairFactoryDetailsBean.getShopName() + (repairFactoryDetailsBean.getGrade().equals("0") ? "" : "\n" + "vip") + (repairFactoryDetailsBean.getIsguarantee() == 0 ? "" : ",联合服务") + "\n" + repairFactoryDetailsBean.getDetailedaddress(), Conn.Serviceshare + "/?graId=" + getGarageId(), Conn.Service + repairFactoryDetailsBean.getAptitudeImg());
                addShare.getWindow().setGravity(Gravity.BOTTOM);
                addShare.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
                addShare.show();

                //设置宽度全屏
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = addShare.getWindow().getAttributes();
                p.width = d.getWidth();
                addShare.getWindow().setAttributes(p);
            }
            break;
            case R.id.tv_05: {
                // Address click shows the same dialog but navigates with bean's name and
                // coordinates, read when the user picks an app.
                listener = new DialogListener() {
                    @Override
                    public void Reply(String str) {
                        super.Reply(str);
                        // Picking an app before garage/info has answered does nothing.
                        if (bean == null) {
                            return;
                        }
                        int i = -1;

                        switch (str) {
                            case "self":
                                i = 0;
                                break;
                            case "tencent":
                                i = 1;
                                break;
                            case "gaode":
                                i = 2;
                                break;
                            case "baidu":
                                i = 3;
                                break;
                        }

                        switch (i) {
                            case 0: {
                                com.amap.api.maps.model.Poi poi = new Poi(bean.getResult().getGarageName(), new LatLng(Double.parseDouble(bean.getResult().getCoordinateY()), Double.parseDouble(bean.getResult().getCoordinateX())), "");
                                AmapNaviPage.getInstance().showRouteActivity(RepairFactoryDetailsActivity.this, new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER), RepairFactoryDetailsActivity.this);
                                break;
                            }
                            case 1: {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=" + Uri.encode(bean.getResult().getGarageName()) + "&tocoord=" + bean.getResult().getCoordinateY() + "," + bean.getResult().getCoordinateX() + "&referer=YOUR_QQMAP_KEY"));
                                startActivity(intent);
                                break;
                            }
                            case 2: {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + bean.getResult().getCoordinateY() + "&dlon=" + bean.getResult().getCoordinateX() + "&dname=" + Uri.encode(bean.getResult().getGarageName()) + "&dev=0&t=0"));
                                startActivity(intent);
                                break;
                            }
                            case 3: {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(bean.getResult().getGarageName()) + "|latlng:" + bean.getResult().getCoordinateY() + "," + bean.getResult().getCoordinateX() + "&mode=driving&src= #Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                };
                //显示底部弹窗
                NavigationDialog addNav = new NavigationDialog(this, listener);
                addNav.getWindow().setGravity(Gravity.BOTTOM);
                addNav.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
                addNav.show();

                //设置宽度全屏
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = addNav.getWindow().getAttributes();
                p.width = d.getWidth();
                addNav.getWindow().setAttributes(p);
            }
            break;
            case R.id.tv_08: {
                Intent intent1 = new Intent(this, WriteEvaluationActivity.class);
                // The review screen gets the garage id from the extras under the "shopid" key.
                intent1.putExtra("shopid", getGarageId());
                intent1.putExtra("shopname", repairFactoryDetailsBean.getShopName());
                startActivity(intent1);
            }
            break;
            default:
                break;
        }
    }


    /**
     * Every getter reads the launching Intent's string extra and returns null when the extra was
     * not passed.
     */
    @Override
    public String getGarageId() {
        return getIntent().getStringExtra("garageId");
    }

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
    public String getProvince() {
        return getIntent().getStringExtra("province");
    }

    @Override
    public String getAddress() {
        return getIntent().getStringExtra("address");
    }

    @Override
    public void setData(RepairFactoryDetailsBean bean) {
        this.repairFactoryDetailsBean = bean;
        starsSet = true;
        //标签
        if (bean.getGrade().equals("1")) {
            iv02.setVisibility(View.VISIBLE);
        } else {
            iv02.setVisibility(View.GONE);
        }
        //头图图片
        Glide.with(this).load(Conn.IMG_ + bean.getAptitudeImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_xiupeichchangmoren)).into(backdrop);

        // Refilling the shared list in place keeps the adapter's reference valid;
        // notifyDataSetChanged further down redraws the rows.
        evaluationBeans.clear();
        evaluationBeans.addAll(bean.getEvaluationBeans());

        ///店名
        tv01.setText(bean.getShopName());
        //星星
        if (bean.getStar() == 0.0) {
            ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() > 0.0 && bean.getStar() < 1.0) {
            ivStar01.setImageResource(R.mipmap.ic_star_half);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() == 1.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() > 1.0 && bean.getStar() < 2.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_half);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() == 2.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() > 2.0 && bean.getStar() < 3.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_half);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() == 3.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() > 3.0 && bean.getStar() < 4.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_half);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() == 4.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getStar() > 4.0 && bean.getStar() < 5.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_half);
        } else if (bean.getStar() == 5.0) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_start_check);
        }

        //  单数
        tv02.setText(bean.getOrdernum() + "单");
        //车类型
        tv03.setText("车类型：" + bean.getMajormodels());
        //修范围
        tv04.setText("主修范围：" + bean.getRepairProject());
        //地址
        tv05.setText(bean.getDetailedaddress());
        //距离
        tv06.setText("[" + bean.getDistance() + "]");

        // Overwrites the count caption that getData may already have set in tv07.
        tv07.setText("累计评价（" + bean.getEvaSize() + "）");

        evaluationAdapter.notifyDataSetChanged();
        // Attached here rather than in setOnClick, so these links stay inactive until presenter
        // data exists.
        tv08.setOnClickListener(this);
        footTv01.setOnClickListener(this);
        // isopen 0 hides the booking button; any other value shows it.
        if (bean.getIsopen() == 0) {
            bt01.setVisibility(View.GONE);
        } else {
            bt01.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void DeleteSuccess() {

    }

    @Override
    public void onInitNaviFailure() {
        ToastUtils.showShort("导航初始化失败");
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onbt01Click(View view, int position) {
        DialogListener listener = new DialogListener() {
            @Override
            public void affirm() {
                // The index is read when the user confirms, so it refers to the list contents at
                // that moment.
                presenter.deleteEvaluate(evaluationBeans.get(position).getId());
            }
        };
        DeleteDialog addDelete = new DeleteDialog(this, listener, 8);
        addDelete.setCancelable(false);
        addDelete.show();
    }
}
