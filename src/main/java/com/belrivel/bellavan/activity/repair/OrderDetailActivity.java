/*
 * Detail screen for one rescue order on the repair shop side. onCreate binds the views, hides the
 * evaluation card and the voice view, binds to PlayService and asks the presenter for the order;
 * getRescueId supplies the order id from the intent. setOrderDetailData then fills the texts, the
 * fault tags and the voice row. Playback goes through the PlayService instance that the connection
 * stores in AppCache, so tapping the voice row can play only once a service is stored there.
 * onDestroy releases the service binding opened in onCreate.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.ResponseOrderDetailBean;
import com.belrivel.bellavan.model.OrderDetailModel;
import com.belrivel.bellavan.presenter.OrderDetailPresenter;
import com.belrivel.bellavan.service.PlayService;
import com.belrivel.bellavan.util.AppCache;
import com.belrivel.bellavan.view.OrderDetailView;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 订单详情 of a rescue order on the repair shop's side: the driver, the car, the faults and the
 * voice message. The order comes as the long extra "RescueId".
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter, OrderDetailView> implements OrderDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.cv_order_detail_detail)
    CardView mCvOrderDetailDetail;
    @BindView(R.id.tv_order_detail_detail_num)
    TextView mTvOrderDetailDetailNum;
    @BindView(R.id.tv_order_detail_status)
    TextView mTvOrderDetailStatus;
    @BindView(R.id.ll_order_detail_status)
    RelativeLayout mLlOrderDetailStatus;
    @BindView(R.id.profile_image)
    CircleImageView mProfileImage;
    @BindView(R.id.tv_order_detail_name_item)
    TextView mTvOrderDetailNameItem;
    @BindView(R.id.tv_order_detail_date_item)
    TextView mTvOrderDetailDateItem;
    @BindView(R.id.tv_order_detail_distance_item)
    TextView mTvOrderDetailDistanceItem;
    @BindView(R.id.tv_order_detail_address_item)
    TextView mTvOrderDetailAddressItem;
    @BindView(R.id.tv_order_detail_car_type_item)
    TextView mTvOrderDetailCarTypeItem;
    @BindView(R.id.tv_order_detail_car_num_item)
    TextView mTvOrderDetailCarNumItem;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.ll_voice_detail)
    LinearLayout mLlVoiceDetail;
    @BindView(R.id.order_detail_recycler_view)
    RecyclerView mOrderDetailRecyclerView;
    @BindView(R.id.order_detail_discounts)
    TextView mOrderDetailDiscounts;
    @BindView(R.id.order_detail_amount)
    TextView mOrderDetailAmount;
    @BindView(R.id.order_detail_money)
    TextView mOrderDetailMoney;
    @BindView(R.id.remark_user_icon)
    CircleImageView mRemarkUserIcon;
    @BindView(R.id.tv_order_detail_remark_name)
    TextView mTvOrderDetailRemarkName;
    @BindView(R.id.tv_order_detail_remark_date)
    TextView mTvOrderDetailRemarkDate;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar mRating;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_remark_cartype)
    TextView mTvRemarkCartype;
    @BindView(R.id.tv_remark_maintain_type)
    TextView mTvRemarkMaintainType;
    @BindView(R.id.tv_remark_reply)
    TextView mTvRemarkReply;
    @BindView(R.id.cv_order_detail_remark)
    CardView mCvOrderDetailRemark;
    @BindView(R.id.tv_order_detail_voice_length)
    TextView mTvOrderDetailVoiceLength;
    @BindView(R.id.ll_voice_view)
    LinearLayout mLlVoiceView;

    /**
     * The voice value of the last loaded order, which the play request prefixes with Conn.Service;
     * null until setOrderDetailData runs.
     */
    private String voice;
    /**
     * Kept so that onDestroy unbinds the same connection object that onCreate bound.
     */
    private PlayServiceConnection mPlayServiceConnection;

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(new OrderDetailModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // The order carries no evaluation or bill here, so those cards stay hidden.
        mCvOrderDetailRemark.setVisibility(View.GONE);
        mLlVoiceView.setVisibility(View.GONE);

        Intent intent = new Intent(this, PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE creates the service if needed, but onServiceConnected arrives later on
        // the main thread, so the service from this binding is not in AppCache during onCreate.
        bindService(intent, mPlayServiceConnection, BIND_AUTO_CREATE);

        // The result comes back through setOrderDetailData.
        presenter.getOrderDetail();
    }

    @OnClick({R.id.iv_back, R.id.ll_voice_detail, R.id.tv_remark_reply})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_voice_detail://语音
                // AppCache returns null while no connection has stored a service yet, so an early
                // tap shows the playService_is_null toast instead of playing.
                if (AppCache.getPlayService() != null) {
                    AppCache.getPlayService().stopPlayVoiceAnimation2();
                    // The path played is Conn.Service followed by the order's voice value.
                    AppCache.getPlayService().play(Conn.Service + voice, 1);
                } else {
                    ToastUtils.showShort(R.string.playService_is_null);
                }
                break;
        }
    }

    @Override
    public long getRescueId() {
        // Gives 0 when the extra is missing; the extra must be put as a long, since an int stored
        // under this key is not read by getLongExtra and also yields 0.
        return getIntent().getLongExtra("RescueId", 0);
    }

    @Override
    public void setOrderDetailData(ResponseOrderDetailBean bean) {
        mTvOrderDetailDetailNum.setText(bean.getCode());
        // status() turns the code into a label; codes it does not list show an empty text.
        mTvOrderDetailStatus.setText(status(bean.getStatus()));
        mTvOrderDetailNameItem.setText(bean.getMemberName());
        mTvOrderDetailDateItem.setText(bean.getCreateTime());
        mTvOrderDetailDistanceItem.setText(bean.getDistance());
        mTvOrderDetailAddressItem.setText(bean.getAddress());
        mTvOrderDetailCarTypeItem.setText(bean.getVehicleTypeName());
        mTvOrderDetailCarNumItem.setText(bean.getVehicleNo());
        // Each fault string becomes one tag view inflated from item_order_flow_layout; setting a
        // new adapter replaces the tags from an earlier load.
        mFlowLayout.setAdapter(new TagAdapter<String>(bean.getFaults()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the parent for its layout params but not attached, because
                // TagFlowLayout adds the returned view itself.
                TextView textView = (TextView) LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.item_order_flow_layout, parent, false);
                textView.setText(s);
                return textView;
            }
        });
        voice = bean.getVoice();
        // isEmpty covers both null and "", and hides the row so no play request can start without
        // a voice.
        if (TextUtils.isEmpty(voice)) {
            mLlVoiceDetail.setVisibility(View.GONE);
        } else {
            mLlVoiceDetail.setVisibility(View.VISIBLE);
            // A double-quote mark follows the number, so a voice time of 12 shows as 12".
            mTvOrderDetailVoiceLength.setText(bean.getVoiceTime() + "\"");
        }
    }

    /**
     * The same labels as the order list: 2 accepted, 3 refused, 4 awaiting payment, 6 to 8
     * cancelled, 5 and 9 completed.
     */
    private static String status(int status) {
        // Example: 7 and 8 fall through to the 已取消 return they share with 6, while 0, 1 and any
        // other unlisted code give "".
        switch (status) {
            case 2:
                return "已接单";
            case 3:
                return "已拒绝";
            case 4:
                return "待支付";
            case 5:
            case 9:
                return "已完成";
            case 6:
            case 7:
            case 8:
                return "已取消";
            default:
                return "";
        }
    }

    public class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to PlayService.PlayBinder, so this connection expects
            // PlayService's own binder.
            AppCache.setPlayService(((PlayService.PlayBinder) iBinder).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in onCreate and releases this screen's hold on the service.
        unbindService(mPlayServiceConnection);
    }
}
