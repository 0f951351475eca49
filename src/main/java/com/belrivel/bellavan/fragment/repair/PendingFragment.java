/*
 * Shows a pull-to-refresh list of repair orders and reacts to taps on each row. A refresh asks the
 * presenter for the list, and setData rebuilds the rows and an optional banner header. When rows
 * exist, setData starts a one-second timer, and doNext counts down every row in state "1" until
 * none is left. Row buttons store the tapped index in `position`, where getPosition and
 * onActivityResult read it. Visibility, a local broadcast and pull-to-refresh all trigger reloads
 * through forceToRefresh. The fragment also binds PlayService and stores the bound instance in
 * AppCache.
 */
package com.belrivel.bellavan.fragment.repair;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpFragment;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.belrivel.bellavan.activity.repair.ConfirmMoneyActivity;
import com.belrivel.bellavan.activity.repair.InitiatePaymentActivity;
import com.belrivel.bellavan.activity.repair.RepairCancelOrderActivity;
import com.belrivel.bellavan.adapter.repair.PendingAdapter;
import com.belrivel.bellavan.bean.ActivityBean;
import com.belrivel.bellavan.bean.repair.PendingBean;
import com.belrivel.bellavan.model.PendingModel;
import com.belrivel.bellavan.presenter.PendingPresenter;
import com.belrivel.bellavan.service.PlayService;
import com.belrivel.bellavan.util.AppCache;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.util.NavigationDialog;
import com.belrivel.bellavan.util.RxTimerUtil;
import com.belrivel.bellavan.view.PendingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理
 */
public class PendingFragment extends BaseMvpFragment<PendingPresenter, PendingView> implements OnRefreshListener, PendingView, RxTimerUtil.IRxNext, PendingAdapter.OnBtClickLitener, INaviInfoCallback {

    /**
     * Action the local receiver is registered for; any local broadcast with this action makes the
     * list refresh itself.
     */
    public static final String MY_BROADCAST_TAG = "com.belrivel.bellavan.pendingFragment";
    Unbinder unbinder;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Row data handed to PendingAdapter's constructor; every change made here is followed by a
     * notify call on one of the adapters.
     */
    private List<PendingBean> pendingBeans = new ArrayList<>();
    private PendingAdapter pendingAdapter;
    /**
     * Set on each timer tick; true only when no row is left in state "1" after that tick.
     */
    private boolean isfinish = false;
    /**
     * Index of the last row whose bt01 or bt02 was tapped. getPosition returns it, and
     * onActivityResult changes or removes the row at this index, so it must still point to the
     * same row when a result arrives.
     */
    private int position;
    private PlayServiceConnection mPlayServiceConnection;
    private DialogListener listener;
    /**
     * Forces a refresh through the list, so it relies on mRecyclerView still being bound when a
     * broadcast arrives.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mRecyclerView.forceToRefresh();
        }
    };
    /**
     * 根据需求，是否让fragment支持懒加载，只需要把canExcute置为true即可
     */
    public boolean canExcute = true;
    public boolean isFirstExcute = true;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @Override
    protected PendingPresenter createPresenter() {
        return new PendingPresenter(new PendingModel());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending, null);
        // Binding must come before initView, which uses mRecyclerView straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setOnClick();
        return view;
    }

    private void initView() { //绑定service
        Intent intent = new Intent();
        intent.setClass(getActivity(), PlayService.class);
        // Kept in a field so that onDestroyView can unbind the same connection.
        mPlayServiceConnection = new PlayServiceConnection();
        getActivity().bindService(intent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);

        pendingAdapter = new PendingAdapter(getActivity(), pendingBeans, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(getActivity()));
        // The wrapping adapter is what allows setData to add and remove a header view; list-wide
        // notifications go through it.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(pendingAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.item_margin)
                .setColorResource(R.color.colorLineLightGray)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setHasFixedSize(true);
        // Only pull-to-refresh loads data, and each pull calls onRefresh.
        mRecyclerView.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mRecyclerView.setOnRefreshListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume but unregistered only in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter(MY_BROADCAST_TAG));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
        // Stops the tick timer started in setData so that doNext no longer runs for this fragment.
        RxTimerUtil.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the bindService call made in initView.
        getActivity().unbindService(mPlayServiceConnection);
    }

    private void setOnClick() {

    }

    @Override
    public void onRefresh() {
        // The list comes back through setData or getDataFailure, and both end the refresh
        // animation.
        presenter.garageProcessingOrderList();
    }


    @Override
    public void setData(List<PendingBean> models, final ActivityBean activityBean) {
        // Removing the old banner first keeps repeated refreshes from stacking headers.
        mLRecyclerViewAdapter.removeHeaderView();

        if (activityBean != null) {
            View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_activity2, (ViewGroup) (getActivity()).findViewById(android.R.id.content), false);
            ImageView imageView = (ImageView) header.findViewById(R.id.activity_image);
            Glide.with(getActivity()).load(activityBean.getActiveimg()).apply(new RequestOptions().placeholder(R.mipmap.ic_def_active)).into(imageView);
            /* 点击广告事件 */
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), WebShopActivity.class);
                    intent.putExtra("title", "高山锦鲤抽奖");
                    // The page address is the activity URL plus its activeId and the stored user
                    // id as query parameters.
                    intent.putExtra("url", activityBean.getUrl() + "?activeId=" + activityBean.getActiveId() + "&userid=" + MyApplication.myPreferences.getUid());
                    startActivity(intent);
                }
            });
            mLRecyclerViewAdapter.addHeaderView(header);
        }

        // The old countdown is stopped before the rows are replaced, and it is restarted below
        // only when the new list has rows.
        RxTimerUtil.cancel();
        pendingBeans.clear();
        // Cleared along with the rows so the adapter keeps no entries left over from the previous
        // list.
        pendingAdapter.viewHolderList.clear();

        if (models != null && models.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            pendingBeans.addAll(models);
            // Calls doNext once a second until doNext or a later refresh cancels it.
            RxTimerUtil.interval(1000, this);
        } else {
            llNoContent.setVisibility(View.VISIBLE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(10);

    }

    @Override
    public void getDataFailure(String msg) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public String getVersion(int position) {

        // The numeric version is returned as a string; position must be a valid index into
        // pendingBeans.
        return String.valueOf(pendingBeans.get(position).getVersion());
    }

    @Override
    public String getRecueno(int position) {
        return pendingBeans.get(position).getRecueno();
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void takeOrderSuccess(int position) {
        // A taken order moves to state "2", and only that row is redrawn.
        pendingBeans.get(position).setState("2");
        pendingAdapter.notifyItemChanged(position);
    }

    @Override
    public void refuseOrderSuccess(int position) {
        // A refused order moves to state "4", and only that row is redrawn.
        pendingBeans.get(position).setState("4");
        pendingAdapter.notifyItemChanged(position);
    }

    /**
     * Each tick counts down rows in state "1". For example, a row with countdown 2 drops to 1 on
     * one tick, and on the next tick it is not above 1, so it changes to state "3". Once no row in
     * state "1" remains, the timer is cancelled.
     */
    @Override
    public void doNext(long number) {
        // Assume everything is finished, then clear the flag if any row is still in state "1"
        // after its update.
        isfinish = true;
        for (int i = 0; i < pendingBeans.size(); i++) {
            if (pendingBeans.get(i).getState().equals("1") && pendingBeans.get(i).getCountdownTime() > 1) {
                pendingBeans.get(i).setCountdownTime(pendingBeans.get(i).getCountdownTime() - 1);
                pendingAdapter.notifyData(i);
            } else if (pendingBeans.get(i).getState().equals("1")) {
                pendingBeans.get(i).setState("3");
                pendingAdapter.notifyItemChanged(i);
            }
            // Checked after the update, so a row that expires on this tick no longer keeps the
            // timer running.
            if (pendingBeans.get(i).getState().equals("1")) {
                isfinish = false;
            }
        }

        if (isfinish) {
            RxTimerUtil.cancel();
        }
    }

    @Override
    public void onInitNaviFailure() {
        // The only navigation callback with behaviour; the others below are empty or return null.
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
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }


    /**
     * When connected, the bound PlayService instance is stored in AppCache; a disconnect leaves
     * that stored value unchanged.
     */
    public class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppCache.setPlayService(((PlayService.PlayBinder) service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }


    @Override
    public void onbt01Click(View view, int position) {
        // The row index is stored first because later steps read it back: getPosition for the
        // presenter call, and onActivityResult after the started screen returns.
        this.position = position;
        if (pendingBeans.get(position).getState().equals("1")) {
            // In state "1" the order is refused through the presenter; in state "2" the cancel
            // screen opens with request code 8; other states do nothing.
            presenter.refuseOrder();
        } else if (pendingBeans.get(position).getState().equals("2")) {
            Intent intent = new Intent(getActivity(), RepairCancelOrderActivity.class);
            intent.putExtra("recueno", pendingBeans.get(position).getRecueno());
            startActivityForResult(intent, 8);
        }

    }

    @Override
    public void onbt02Click(View view, int position) {
        this.position = position;
        if (pendingBeans.get(position).getState().equals("1")) {
            // State "1" takes the order. State "2" opens the payment screen with paytype 0. State
            // "6" opens the amount confirmation screen. Other states do nothing.
            presenter.takingOrder();
        } else if (pendingBeans.get(position).getState().equals("2")) {
            Intent intent = new Intent(getActivity(), InitiatePaymentActivity.class);
            intent.putExtra("recgId", pendingBeans.get(position).getRecgId());
            intent.putExtra("paytype", 0);
            intent.putExtra("isguarantee", pendingBeans.get(position).getIsguarantee());
            startActivityForResult(intent, 6);
        } else if (pendingBeans.get(position).getState().equals("6")) {
            Intent intent = new Intent(getActivity(), ConfirmMoneyActivity.class);
            intent.putExtra("recgId", pendingBeans.get(position).getRecgId());
            intent.putExtra("price", pendingBeans.get(position).getPrice());
            intent.putExtra("isguarantee", pendingBeans.get(position).getIsguarantee());
            startActivityForResult(intent, 7);
        }

    }

    @Override
    public void ontv03Click(View view, int position) {
        // Dialling is offered only in states "2", "5" and "6". ACTION_DIAL opens the dialer with
        // the number filled in but does not place the call.
        if (pendingBeans.get(position).getState().equals("2") || pendingBeans.get(position).getState().equals("5") || pendingBeans.get(position).getState().equals("6")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + pendingBeans.get(position).getMobile());
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void ontv04Click(View view, final int position) {
        // The final position parameter captured here, not the shared field, picks the row, so a
        // later tap elsewhere cannot redirect this navigation.
        listener = new DialogListener(){
            @Override
            public void Reply(String str) {
                super.Reply(str);
                // Turns the dialog's reply into a target; an unknown reply leaves -1, and then
                // nothing is launched.
                int type = -1;
                switch (str){
                    case "self":
                        type = 0;
                        break;
                    case "tencent":
                        type =1;
                        break;
                    case "gaode":
                        type =2;
                        break;
                    case "baidu":
                        type =3;
                        break;
                }

                switch (type){
                    case 0:
                        //内置地图
                        Poi poi = new Poi(pendingBeans.get(position).getAddress(), new LatLng(Double.parseDouble(pendingBeans.get(position).getLatitude()),Double.parseDouble(pendingBeans.get(position).getLongitude())), "");
                        // Only the destination is given, with no start point or waypoints, and the
                        // route is calculated for driving.
                        AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER);
                        AmapNaviPage.getInstance().showRouteActivity(getActivity(),params,PendingFragment.this);
                        break;
                    case 1:
                        //腾讯地图
                        Intent intent = new Intent();
                        // Each external option builds a URI for another app. The address is
                        // URI-encoded, while the coordinates are added as stored. startActivity
                        // throws ActivityNotFoundException if no installed app handles the scheme.
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to="+Uri.encode(pendingBeans.get(position).getAddress())+"&tocoord="+pendingBeans.get(position).getLatitude()+","+pendingBeans.get(position).getLongitude()+"&referer=YOUR_TENCENT_MAP_KEY"));
                        startActivity(intent);
                        break;
                    case 2:
                        // 高德地图
                        Intent intent1 = new Intent();
                        intent1.setData(Uri.parse("amapuri://route/plan/?dlat="+pendingBeans.get(position).getLatitude()+"&dlon="+pendingBeans.get(position).getLongitude()+"&dname="+Uri.encode(pendingBeans.get(position).getAddress())+"&dev=0&t=0"));
                        startActivity(intent1);
                        break;
                    case 3:
                        //百度地图
                        Intent intent2 = new Intent();
                        intent2.setData(Uri.parse("baidumap://map/direction?destination=name:"+Uri.encode(pendingBeans.get(position).getAddress())+"|latlng:"+pendingBeans.get(position).getLatitude()+","+pendingBeans.get(position).getLongitude()+"&mode=driving&src= #Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
                        startActivity(intent2);
                        break;
                }

            }
        };

        NavigationDialog dialog = new NavigationDialog(getActivity(),listener);
        dialog.getWindow().setGravity(Gravity.BOTTOM); //可以设置显示的位置
        dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod); //添加动画
        dialog.show();

        // The width is changed after show(), once the dialog window exists, and is set to the full
        // display width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参值
        p.width =display.getWidth();    //宽度设置为全屏
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void oniv02Click(View view, int position) {
        if (pendingBeans.get(position).getState().equals("2") || pendingBeans.get(position).getState().equals("5") || pendingBeans.get(position).getState().equals("6")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + pendingBeans.get(position).getMobile());
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. Result 6 moves the row at position to
        // state "5", and results 7 and 8 remove it.
        if (resultCode == 6) {
            pendingBeans.get(position).setState("5");
            pendingAdapter.notifyItemChanged(position);
        } else if (resultCode == 7) {
            // Removing a row shifts later indices, so every row is bound again with its new
            // position (its buttons and the timer's ticks follow it).
            pendingBeans.remove(position);
            pendingAdapter.notifyDataSetChanged();

            // After a removal the placeholder is shown only when no rows remain.
            if (pendingBeans.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                llNoContent.setVisibility(View.GONE);
            }

        } else if (resultCode == 8) {
            pendingBeans.remove(position);
            pendingAdapter.notifyDataSetChanged();

            if (pendingBeans.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                llNoContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // canExcute starts true, so setUserVisibleHint calls that arrive before the views exist
        // return early. The first time this method runs, it clears the flag and replays the
        // current hint so that the deferred refresh can happen.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (canExcute) {
            return;
        }
        if (isVisibleToUser && isFirstExcute) {
            isFirstExcute = false;
        }
        // Refreshes every time the fragment becomes visible, not only the first time.
        if (getUserVisibleHint()) {
            mRecyclerView.forceToRefresh();
        }
    }
}
