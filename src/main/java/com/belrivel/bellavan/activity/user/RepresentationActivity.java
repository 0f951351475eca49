/*
 * Lets the user pick a reason and file a complaint (申述) about an order. The presenter loads the
 * reasons and hands them to setData, which fills the list the adapter shows. Pressing the button
 * submits through the presenter only when a reason is selected. As the presenter's view, the
 * activity answers with the "recueno" intent extra and the selected reason. On Success it closes
 * itself along with any open OrderReceivedActivity.
 */
package com.belrivel.bellavan.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.CanceReasonAdapter;
import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.model.RepresentationModel;
import com.belrivel.bellavan.presenter.RepresentationPresenter;
import com.belrivel.bellavan.view.RepresentationView;

import java.util.ArrayList;
import java.util.List;

/*
申述订单
* */
public class RepresentationActivity extends BaseMvpActivity<RepresentationPresenter,RepresentationView> implements View.OnClickListener, RepresentationView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bt_01)
    Button bt01;
    private CanceReasonAdapter canceReasonAdapter;
    /**
     * The adapter holds this same list object, so its contents are replaced in place and the field
     * is never reassigned.
     */
    private List<CanceReasonBean> canceReasonBeans = new ArrayList<>();
    @Override
    protected RepresentationPresenter createPresenter() {
        return new RepresentationPresenter(new RepresentationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_cance_order);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("申述订单");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        canceReasonAdapter = new CanceReasonAdapter(this,canceReasonBeans);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(canceReasonAdapter);
        // Reasons are requested only after the adapter is attached, so setData always has an
        // adapter to notify.
        presenter.driverComplainReason();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_01:
                // An empty string from getCancelreason means no reason row is selected.
                if(getCancelreason().isEmpty()){
                    ToastUtils.showShort("请选择申述原因");
                }else {
                    presenter.saveDriverComplain();
                }
                break;
        }
    }

    @Override
    public String getRecueno() {
        return getIntent().getStringExtra("recueno");
    }

    /**
     * Walks every reason and keeps the last selected one. If two rows were selected the later row
     * wins; with none selected the result is the empty string.
     */
    @Override
    public String getCancelreason() {
        String reason = "";
        for (int i=0;i<canceReasonBeans.size();i++){
            if(canceReasonBeans.get(i).isSelect()){
                reason = canceReasonBeans.get(i).getReason();
            }
        }
        return reason;
    }

    @Override
    public void Success() {
        // Also closes any running OrderReceivedActivity, so back navigation does not return to it.
        ActivityUtils.finishActivity(OrderReceivedActivity.class);
        finish();
    }

    @Override
    public void setData(List<CanceReasonBean> mDatas) {
        // Clearing and refilling the shared list, then notifying, keeps the adapter's rows in step
        // with the new reasons.
        canceReasonBeans.clear();
        canceReasonBeans.addAll(mDatas);
        canceReasonAdapter.notifyDataSetChanged();
    }
}
