/*
 * Shows one repair shop's details, which it gets from the presenter, and lets the user dial a
 * customer-service number. onCreate sets the layout, binds the views, styles the title bar and
 * asks the presenter for the details. The result comes back through setData, which caches the bean
 * and fills the views. The cached bean joins the two halves: tapping tv06 dials only after setData
 * has run.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.RepairDetailsBean;
import com.belrivel.bellavan.model.RepairDetailsModel;
import com.belrivel.bellavan.presenter.RepairDetailsPresenter;
import com.belrivel.bellavan.view.RepairDetailsView;

public class RepairDetailsActivity extends BaseMvpActivity<RepairDetailsPresenter, RepairDetailsView> implements View.OnClickListener, RepairDetailsView {

    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;

    /**
     * Null until setData runs. onClick reads the customer phone from it.
     */
    private RepairDetailsBean repairDetailsBean ;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected RepairDetailsPresenter createPresenter() {
        return new RepairDetailsPresenter(new RepairDetailsModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks views up in the
        // content, and initView then needs the bound fields.
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("修配厂信息");
        tvTitleRight.setVisibility(View.GONE);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        // Html.fromHtml turns the span into a colored run inside the text. tv06 also serves as the
        // dial link registered in setOnClick.
        tv06.setText(Html.fromHtml("如果想修改修配厂信息，请联系<span style='color: #5f74a9'>电话客服</span>"));

        // By the time the request is made, every view that setData fills is bound, so a result
        // arriving at any later point can fill them.
        presenter.garageDetail() ;

    }

    private void setOnClick() {
        tv06.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_06:
                // details not loaded yet, no customer service number known
                if (repairDetailsBean == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission. The user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+repairDetailsBean.getCustomerPhone()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setData(RepairDetailsBean repairDetailsBean) {
        this.repairDetailsBean = repairDetailsBean ;
        // The image URL is Conn.IMG_ followed by the shop image path, and the placeholder shows
        // while it loads.
        Glide.with(this).load(Conn.IMG_ +repairDetailsBean.getShopimg()).apply(new RequestOptions().placeholder(R.mipmap.ic_user_uncheck)).into(iv01);
        tv01.setText(repairDetailsBean.getShopName());
        // An Isguarantee of 0 hides iv02. Any other value, such as 1, shows it.
        if (repairDetailsBean.getIsguarantee()==0){
            iv02.setVisibility(View.GONE);
        }else {
            iv02.setVisibility(View.VISIBLE);
        }
        tv02.setText(repairDetailsBean.getRepairProject());
        tv03.setText(repairDetailsBean.getMajormodels());
        tv04.setText(repairDetailsBean.getDetailedaddress());
        // The opening hours are joined with a dash. For example, a starttime of 08:00 and an
        // endtime of 18:00 give 08:00—18:00.
        tv05.setText(repairDetailsBean.getStarttime()+"—"+repairDetailsBean.getEndtime());
        tvContactName.setText(repairDetailsBean.getContacts());
        tvContactPhone.setText(repairDetailsBean.getContactnumber());
    }
}
