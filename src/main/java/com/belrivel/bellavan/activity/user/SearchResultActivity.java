/*
 * Searches garages by the typed name and shows the results as a paged, pull-to-refresh list. The
 * keyword is prefilled from the "name" intent extra, and initView ends by triggering a refresh, so
 * a search runs as soon as the screen opens. onRefresh resets to page 1 and clears the list.
 * onLoadMore moves to the next page while the count of received records is below the server's
 * total. getData posts the keyword, the page and the location held in Conn.locationMap; its
 * callback fills the shared list, updates the counters and the empty-state view, then ends the
 * refresh or load-more animation.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RescueAdapter;
import com.belrivel.bellavan.adapter.user.RescueSearReapirAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.bean.user.SearchGaragePageQueryBean;
import com.belrivel.bellavan.model.SearchResultModel;
import com.belrivel.bellavan.presenter.SearchResultPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.SearchResultView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The activity is its own refresh, load-more and click listener. The string getters further down
 * answer the SearchResultView interface straight from intent extras.
 */
public class SearchResultActivity extends BaseMvpActivity<SearchResultPresenter, SearchResultView> implements OnRefreshListener, SearchResultView, View.OnClickListener, OnLoadMoreListener, RescueAdapter.OnBtClickLitener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.bt_01)
    Button btn;


    /**
     * Backing list for RescueSearReapirAdapter, which is built over this same instance, so it is
     * only ever changed in place (clear, addAll) and never reassigned. The item click handler
     * indexes into it by row position.
     */
    private List<SearchGaragePageQueryBean.ResultBean.RecordsBean> list = new ArrayList<>();

    /**
     * 下拉刷新、上拉加载
     */
    private boolean IsRefresh = true;
    /**
     * Running sum of the size field of each response since the last refresh; onLoadMore compares
     * it with TOTAL_COUNTER. Being static it belongs to the class, but onRefresh sets it back to
     * zero before each first page.
     */
    private static int mCurrentCounter = 0;
    /**
     * Overwritten with the total from every successful response.
     */
    private static int TOTAL_COUNTER = 0;
    /**
     * Page number sent as pageNum. It starts at 1, onRefresh resets it to 1, and onLoadMore
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * Kept as a string because it goes into the JSON body as given; refreshComplete receives it
     * parsed to an int, so "10" is sent as "pageSize":"10" and also becomes refreshComplete(10).
     */
    private String pageSize = "10";
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @BindView(R.id.list)
    LRecyclerView mRecyclerView;

    private RescueSearReapirAdapter rescueAdapter;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;


    @Override
    protected SearchResultPresenter createPresenter() {
        return new SearchResultPresenter(new SearchResultModel());
    }

    /**
     * Builds and sends one page request for the current keyword. With an empty keyword it shows a
     * toast and sends nothing. On a load-more it also undoes the increment just made, so page 2
     * that became 3 goes back to 2 and the next attempt asks for 3 again. Either way the spinner
     * is stopped so the list does not stay in a loading state.
     */
    private void getData() {
        String name = et_01.getText().toString();
        final RequestParams params=new RequestParams();
        if (TextUtils.isEmpty(name)){
            Toast.makeText(this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
            if (!IsRefresh) page--;
            mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
            return;
        } else {
            // The endpoint sits under Conn.TestServer, and the request carries Conn.TestToken as
            // the Authorization header.
            params.setUri(Conn.TestServer+"garage/searchGaragePageQuery");
            params.setHeader(Conn.Authorization,Conn.TestToken);
            JSONObject obj=new JSONObject();
            try {
                obj.put("garageName",name);
                obj.put("pageNum",page);
                obj.put("pageSize",pageSize);
                // City and coordinates are read from Conn.locationMap when the request is built,
                // so the search uses the latest stored position, not one captured when the screen
                // opened.
                obj.put("cityName",Conn.locationMap.get("cityName"));
                obj.put("coordinateY",Conn.locationMap.get("coordinateY"));
                obj.put("coordinateX",Conn.locationMap.get("coordinateX"));

            } catch (JSONException e) {
                // If a put fails, the request still goes out with the fields added before the
                // exception.
                e.printStackTrace();
            }
            params.setBodyContent(obj.toString());
            // xUtils runs the POST asynchronously; only onSuccess and onError act on the result,
            // and the cancel and finish hooks are left empty.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    SearchGaragePageQueryBean bean = new Gson().fromJson(result, SearchGaragePageQueryBean.class);
                    // A refresh replaces the rows, while a load-more (IsRefresh false) appends
                    // after the existing ones.
                    if(IsRefresh)
                        list.clear();
                    // With a total of 23 and pages returning sizes 10, 10 and 3, the counter
                    // reaches 10, 20, then 23, and the next load-more finds 23 < 23 false and
                    // shows the no-more footer.
                    mCurrentCounter += bean.getResult().getSize();
                    TOTAL_COUNTER=bean.getResult().getTotal();
                    // The empty-state view shows only when no records are listed at all.
                    if (bean != null && bean.getResult().getRecords().size() > 0) {
                        llNoContent.setVisibility(View.GONE);
                        list.addAll(bean.getResult().getRecords());
                    } else {
                        llNoContent.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    // The wrapper adapter is notified, not rescueAdapter, because the
                    // LRecyclerView is attached to the wrapper, which adds the header and footer
                    // rows.
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                    // Ends whichever animation is running, pull-to-refresh or load-more, and
                    // passes the page size as the count of items just loaded.
                    mRecyclerView.refreshComplete(Integer.parseInt(pageSize));

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Failures go through getDataFailure, which shows a network toast and stops
                    // the spinner.
                    getDataFailure(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });



        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Views must be bound before initView, because it reads the edit text and sets up the
        // list.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        // Prefills the keyword so the automatic refresh at the end of initView searches for the
        // name passed in.
        et_01.setText(getName());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search button goes through refresh(), so a new search runs the full
                // onRefresh reset: page 1, empty list, counters zeroed.
                mRecyclerView.refresh();
            }
        });
        // The adapter shares the activity's list; the third argument is passed as null.
        rescueAdapter = new RescueSearReapirAdapter(this, list, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyRefreshHeader myRefreshHeaderView = new MyRefreshHeader(this);
        mRecyclerView.setRefreshHeader(myRefreshHeaderView);
        // LRecyclerViewAdapter wraps the data adapter so the list can show its refresh header and
        // load-more footer.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(rescueAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.colorLineLightGray)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped garage's id and region fields to the details screen, and the
                // driver's position from Conn.locationMap as the search sends it (coordinateX as
                // longitude, coordinateY as latitude): the garage's distance is measured from it.
                Intent intent = new Intent(SearchResultActivity.this, RepairFactoryDetailsActivity.class);
                intent.putExtra("garageId",list.get(position).getId());
                intent.putExtra("longitude",Conn.locationMap.get("coordinateX"));
                intent.putExtra("latitude",Conn.locationMap.get("coordinateY"));
                intent.putExtra("citycode",list.get(position).getCityCode());
                intent.putExtra("adcode",list.get(position).getAdcode());
                intent.putExtra("province",list.get(position).getProvinceName());
                intent.putExtra("address",list.get(position).getAddress());
                startActivity(intent);
            }
        });
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        // Footer texts for the three states: loading, end of results, and network failure with tap
        // to retry.
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        // Starts the header animation and calls onRefresh, which performs the first search.
        mRecyclerView.refresh();
    }

    private void setOnClick() {

    }


    @Override
    public void onClick(View view) {
    }

    /**
     * Clears the rows and notifies the adapter before the request, so old results vanish at once,
     * and requests page 1 in refresh mode.
     */
    @Override
    public void onRefresh() {
        IsRefresh=true;
        mCurrentCounter=0;
        list.clear();
        rescueAdapter.notifyDataSetChanged();
        page=1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Puts the response handler in append mode and lets getData roll back the page if the
        // keyword is empty.
        IsRefresh=false;
        if (mCurrentCounter < TOTAL_COUNTER) {
            page++;
            getData();
        } else {
            // Shows the end-of-list footer once every record counted in the total has been
            // received.
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onbt01Click(View view, int position) {

    }

    /**
     * These getters return the matching intent extra, or null when the caller did not pass it.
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
    public String getAddress() {
        return getIntent().getStringExtra("address");
    }

    @Override
    public String getProvince() {
        return getIntent().getStringExtra("province");
    }

    @Override
    public String getName() {
        return getIntent().getStringExtra("name");
    }

    @Override
    public void getDataFailure(String info) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        // Stops the refresh or load-more animation with the same count of 10 that pageSize holds.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void getData(List<RescueBean> list, int totlecount) {

    }
}
