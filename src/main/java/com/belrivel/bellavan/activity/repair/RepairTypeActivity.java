/*
 * Lists the repair types returned by the presenter's getMajorRepair call in a three-column grid,
 * then returns the types whose isSelect is true to the calling screen. BaseMvpActivity.onCreate
 * attaches the presenter before this class sets its content, so initView can request the data
 * straight away. The answer comes back through setData, which refills the list the adapter was
 * built over. Pressing bt_01 joins the selected ids and short names into two comma-separated
 * extras and finishes with result code 1.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.repair.RepairFactoryTypeAdapter;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairTypeModel;
import com.belrivel.bellavan.presenter.RepairTypePresenter;
import com.belrivel.bellavan.view.RepairTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择维修类型 (the shop's major repair types), answered with result code 1.
 */
public class RepairTypeActivity extends BaseMvpActivity<RepairTypePresenter, RepairTypeView> implements RepairTypeView, View.OnClickListener {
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
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.tv_01)
    TextView tv01;

    /**
     * Created once and only changed in place by setData, so the adapter built over it in initView
     * keeps the same list object.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    private RepairFactoryTypeAdapter repairFactoryTypeAdapter;

    @Override
    protected RepairTypePresenter createPresenter() {
        return new RepairTypePresenter(new RepairTypeModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_type);
        // Binding must follow setContentView, because the view fields are looked up in the content
        // that was just set; initView reads them next.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("选择维修类型");
        tvTitleRight.setVisibility(View.GONE);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        tv01.setText("维修类型");
        repairFactoryTypeAdapter = new RepairFactoryTypeAdapter(this, repairTypeBeans);
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        recycle.setAdapter(repairFactoryTypeAdapter);
        // The request starts only after the adapter is attached, so setData always has a list and
        // an adapter to update.
        presenter.getMajorRepair();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }

    @Override
    public void setData(List<RepairTypeBean> repairTypeBeans_) {
        repairTypeBeans.clear();
        repairTypeBeans.addAll(repairTypeBeans_);
        repairFactoryTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01:
                String typeid = "";
                String typename = "";
                // Example: with the types of ids 3 and 7 selected, typeid becomes "3,7," and
                // typename gets two names, each followed by a comma. The two checks below then
                // drop the final comma, giving "3,7". When nothing is selected, both strings stay
                // empty and are still returned.
                for (int i = 0; i < repairTypeBeans.size(); i++) {
                    if (repairTypeBeans.get(i).isSelect()) {
                        typeid = typeid + repairTypeBeans.get(i).getId() + ",";
                        typename = typename + repairTypeBeans.get(i).getShortName() + ",";
                    }
                }
                if (typeid.endsWith(",")) {
                    typeid = typeid.substring(0, typeid.length() - 1);
                }
                if (typename.endsWith(",")) {
                    typename = typename.substring(0, typename.length() - 1);
                }
        
                Intent intent = new Intent();
                intent.putExtra("repairTypeid", typeid);
                intent.putExtra("repairTypename", typename);
                // The result code is 1, not RESULT_OK (-1). A caller must test for 1 before
                // reading repairTypeid and repairTypename.
                setResult(1, intent);
                finish();
                break;
        }
    }
}
