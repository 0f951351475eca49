/*
 * Shows a personal-center screen: the layout comes from getLayoutId, six views are bound with
 * ButterKnife, and the toolbar is titled "个人中心".
 */
package com.bellavan.gskeeper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.belrivel.bellavan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MallPersonCenterActivity extends MyShopActivity {

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.icon_linear)
    LinearLayout iconLinear;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.birth_tv)
    TextView birthTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind searches this activity's window for the annotated ids, so it must come
        // after super.onCreate.
        ButterKnife.bind(this);
        // initToolbar returns an object whose setTitles sets the screen title, so the two calls
        // can be chained.
        initToolbar(true, true, false).setTitles("个人中心");

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_person_center;
    }

    @Override
    public void widgetClick(View v) {

    }
}
