/*
 * Runs the rescue home panel inside MapRepairActivity: shortcut buttons open login, mall, order,
 * search, rescue form, place picker, and two web or recommendation screens, while a list below
 * shows nearby garages fetched page by page. Most buttons that need an account first check the
 * stored token and send the user to the login screen when it is empty. Garage pages come from
 * getNearAllGaragePageQuery, which posts the location from Conn.locationMap with pageNum and
 * appends each reply to dataList. pageNum, mCurrentCounter and isNoMore are shared by the scroll
 * listener, onLoadMore, onRefresh and the request callback, and together decide which page is
 * asked for next and when paging stops.
 */
package com.belrivel.bellavan.fragment.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavan.gskeeper.activity.MallActivity;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.RescueMenuFragmentBinding;
import com.belrivel.bellavan.activity.TuijianActivity;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.belrivel.bellavan.activity.user.FillInformationActivity;
import com.belrivel.bellavan.activity.user.MapRepairActivity;
import com.belrivel.bellavan.activity.user.NearbyPlaceActivity;
import com.belrivel.bellavan.activity.user.SearchRepairActivity;
import com.belrivel.bellavan.activity.user.UserOrderActivity;
import com.belrivel.bellavan.adapter.user.RescueHomeReapirAdapter;
import com.belrivel.bellavan.adapter.user.RescueNearAllAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.user.CityBean;
import com.belrivel.bellavan.bean.user.NearAllGaragePageQueryBean;
import com.belrivel.bellavan.bean.user.RescueBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RescueMenuFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    public RescueMenuFragmentBinding binding;

    /**
     * Rows for the near-all adapter; the adapter's button callback uses its position to index this
     * list for the shop id.
     */
    List<RescueBean> list = new ArrayList<>();

    private RescueNearAllAdapter rescueAdapter;

    /**
     * Rows of the paged garage list shown through adapter; each page's records are appended, and
     * only onRefresh empties it.
     */
    List<NearAllGaragePageQueryBean.ResultBean.RecordsBean> dataList = new ArrayList<>();

    /**
     * One-based page number sent with the next request; it is incremented before a next-page
     * request and stepped back when a request fails.
     */
    int pageNum = 1;

    LRecyclerViewAdapter lRecyclerViewAdapter;

    RescueHomeReapirAdapter adapter;

    private MapRepairActivity mMapRepairActivity;

    /**
     * Records received since the last refresh, compared against the server's total to decide
     * whether more pages exist.
     */
    int mCurrentCounter = 0;

    /**
     * Becomes true once mCurrentCounter reaches the total, which stops the scroll listener from
     * asking for more pages.
     */
    boolean isNoMore = false;

    /**
     * binding is assigned in onCreateView, so this must not be called before the view exists.
     */
    public void setLocation(String city, String location) {
        binding.llCity.setText(city);
        binding.llLocation.setText(location);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host cast below requires the fragment to sit in a MapRepairActivity; any other host
        // throws ClassCastException here.
        binding = DataBindingUtil.inflate(inflater, R.layout.new_user_main_rescue_menu, null, false);
        mMapRepairActivity = (MapRepairActivity) getActivity();

        binding.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.myPreferences.getToken())) {
                    Intent intent = new Intent(getContext(), MsLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MallActivity.class);
                    startActivity(intent);
                }
            }
        });

        rescueAdapter = new RescueNearAllAdapter(getContext(), list,
                new RescueNearAllAdapter.OnBtClickLitener() {
                    @Override
                    public void onbt01Click(View view, int position) {
                        if (TextUtils.isEmpty(MyApplication.myPreferences.getToken())) {
                            Intent intent = new Intent(getContext(), MsLoginActivity.class);
                            startActivity(intent);
                        } else {
                            MapRepairActivity activity = (MapRepairActivity) getActivity();
                            Intent intent = new Intent(getActivity(), FillInformationActivity.class);
                            // position comes from the near-all adapter and must be a valid index
                            // into list.
                            intent.putExtra("shopid", list.get(position).getId());
                            // Location values are read from the host activity at click time, so
                            // the form gets whatever the host holds right now.
                            intent.putExtra("longitude", activity.longitude);
                            intent.putExtra("latitude", activity.latitude);
                            intent.putExtra("citycode", activity.citycode);
                            intent.putExtra("adcode", activity.adcode);
                            intent.putExtra("province", activity.province);
                            intent.putExtra("address" , activity.current_location);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.activity_open, 0);
                        }
                    }
                });

        // adapter shares dataList by reference, so appending to dataList followed by
        // notifyDataSetChanged updates the list.
        adapter = new RescueHomeReapirAdapter(getContext(), dataList, null);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Paging is driven by the host panel's scroll listener set further down, not only by the
        // list's own load-more footer.
        binding.recycleView.setNestedScrollingEnabled(false);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        binding.recycleView.setAdapter(lRecyclerViewAdapter);
        binding.recycleView.setOnRefreshListener(this);
        binding.recycleView.setPullRefreshEnabled(false);
        binding.recycleView.setLoadMoreEnabled(true);
        binding.recycleView.setOnLoadMoreListener(this);
        // The 10 here matches the pageSize of 10 sent with every request.
        binding.recycleView.refreshComplete(10);
        binding.recycleView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        // Footer texts for the loading, end-of-list and network-error states, in that order.
        binding.recycleView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        binding.recycleView.refresh();

        binding.userOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.myPreferences.getToken())) {
                    Intent intent = new Intent(getContext(), MsLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), UserOrderActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.searchFixCarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No token check here: the search screen opens for any user, carrying the host's
                // current location.
                MapRepairActivity activity = (MapRepairActivity) getActivity();
                Intent intent = new Intent(getActivity(), SearchRepairActivity.class);
                intent.putExtra("longitude", activity.longitude);
                intent.putExtra("latitude", activity.latitude);
                intent.putExtra("citycode", activity.citycode);
                intent.putExtra("adcode", activity.adcode);
                intent.putExtra("province", activity.province);
                intent.putExtra("address" , activity.current_location);
                startActivity(intent);
            }
        });

        binding.rescueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.myPreferences.getToken())) {
                    Intent intent = new Intent(getContext(), MsLoginActivity.class);
                    startActivity(intent);
                } else {
                    MapRepairActivity activity = (MapRepairActivity) getActivity();
                    Intent intent = new Intent(getContext(), FillInformationActivity.class);
                    intent.putExtra("longitude", activity.longitude);
                    intent.putExtra("latitude", activity.latitude);
                    intent.putExtra("citycode", activity.citycode);
                    intent.putExtra("cityName", activity.citycode);
                    intent.putExtra("adcode", activity.adcode);
                    intent.putExtra("province", activity.province);
                    intent.putExtra("address" , activity.current_location);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });

        binding.searchCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapRepairActivity activity = (MapRepairActivity) getActivity();
                Intent intent1 = new Intent(getActivity(), NearbyPlaceActivity.class);
                intent1.putExtra("current_location", activity.current_location);
                intent1.putExtra("longitude", activity.longitude);
                intent1.putExtra("latitude", activity.latitude);
                // Request code 1; onActivityResult branches on resultCode only, so the picker's
                // result code selects the update.
                startActivityForResult(intent1, 1);
            }
        });

        binding.tuijianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web screen with a fixed title and address, with no login check.
                Intent intent = new Intent(getContext(), WebShopActivity.class);
                intent.putExtra("title", "高山课堂");
                intent.putExtra("url", "http://www.course-site.example/wap.aspx");
                startActivity(intent);
            }
        });

        binding.yindaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TuijianActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        // Load the next page once the panel is scrolled to the bottom
        mMapRepairActivity.buttonPanelLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when scrollY equals child height minus panel height; for a 2000 px child
                // in an 800 px panel that is scrollY 1200, the bottom edge.
                if (!isNoMore && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageNum++;
                    getNearAllGaragePageQuery();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 carries a Bundle with the city name, the place snippet and the city code, which
        // is written back to the host.
        if (resultCode == 1 && data != null) {//城市、地址选择
            Bundle bundle = data.getBundleExtra("Bundle");
            binding.llCity.setText(bundle.getString("CityName"));
            binding.llLocation.setText(bundle.getString("Snippet"));

            MapRepairActivity activity = (MapRepairActivity) getActivity();
            activity.citycode = bundle.getString("CityCode");
        }
        // Result 2 carries a CityBean; its code replaces the host's citycode, and its name fills
        // both the city and location text.
        if (resultCode == 2 && data != null) {//城市选择
            CityBean cityBean = (CityBean) data.getSerializableExtra("CityBean");
            if (cityBean != null) {
                if (!TextUtils.isEmpty(cityBean.getName())) {
                    binding.llCity.setText(cityBean.getName());//更新当前城市
                }
                binding.llLocation.setText(cityBean.getName());//更新定位地址

                MapRepairActivity activity = (MapRepairActivity) getActivity();
                activity.citycode = cityBean.getCode();
            }
        }
    }

    /**
     * Builds a JSON body of location and paging values, posts it with a fixed authorization
     * header, and on success appends the page and updates the no-more state.
     */
    public void getNearAllGaragePageQuery() {
        RequestParams requestParams = new RequestParams();
        requestParams.setUri(Conn.TestServer + "garage/nearAllGaragePageQuery");
        requestParams.setHeader(Conn.Authorization, Conn.TestToken);
        // The JSON starts from Conn.locationMap's entries, so any other keys in that map are sent
        // too.
        JSONObject jsonObject = new JSONObject(Conn.locationMap);
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            jsonObject.put("cityName", Conn.locationMap.get("cityName"));
            jsonObject.put("coordinateY", Conn.locationMap.get("coordinateY"));
            jsonObject.put("coordinateX", Conn.locationMap.get("coordinateX"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the fragment is detached; with no activity the host
                // casts below would fail, so the reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                NearAllGaragePageQueryBean bean = new Gson().fromJson(result, NearAllGaragePageQueryBean.class);
                // A reply with zero records while no rows are shown yet shows the no-data view,
                // hides the list and calls disAbleButton(true) on the host.
                if (bean.getResult().getRecords().size() == 0 && dataList.isEmpty()) {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                    MapRepairActivity activity = (MapRepairActivity) getActivity();
                    activity.disAbleButton(true);
                } else {
                    binding.noData.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    MapRepairActivity activity = (MapRepairActivity) getActivity();
                    activity.disAbleButton(false);

                    // Records are appended even on page 1, which is why onRefresh clears dataList
                    // before asking again.
                    dataList.addAll(bean.getResult().getRecords());
                    adapter.notifyDataSetChanged();

                    mCurrentCounter += bean.getResult().getRecords().size();
                    // With a total of 25 and pages of 10, 10 and 5, the counter goes 10, 20, 25,
                    // and only the third reply sets no-more.
                    if (mCurrentCounter < bean.getResult().getTotal()) {
                        isNoMore = false;
                        binding.recycleView.setNoMore(false);
                    } else {
                        isNoMore = true;
                        binding.recycleView.setNoMore(true);
                    }
                }
            }

            // Errors step pageNum back so a retry asks for the same page, and stop the footer.
            // Cancellation leaves the list, footer and pageNum as they are.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The guard keeps pageNum at 1 or above when the first page fails.
                if (pageNum > 1) {
                    pageNum--;
                }
                binding.recycleView.refreshComplete(10);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Called by the list footer; it advances the page the same way as the scroll listener.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        getNearAllGaragePageQuery();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and drops the shown rows before asking again.
        pageNum = 1;
        mCurrentCounter = 0;
        isNoMore = false;
        dataList.clear();
        getNearAllGaragePageQuery();
    }
}
