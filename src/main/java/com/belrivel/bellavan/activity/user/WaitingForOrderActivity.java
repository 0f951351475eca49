/*
 * Shows a waiting screen with a blue title bar, a rotating image, a running mm:ss counter and
 * three collapsible panels that each show the same five-item grid of repair types. onCreate
 * inflates the layout and binds the views. initView then fills the grids, starts the rotation and
 * a one-second interval, and setOnClick wires the panel headers and buttons to onClick. onClick
 * opens one panel at a time and closes the other two, or moves to another screen. Each interval
 * tick arrives in doNext, which rewrites tvTime, and onDestroy cancels the interval.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RepairTypeAdapter;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.AnimationUtil;
import com.belrivel.bellavan.util.RxTimerUtil;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * Implements RxTimerUtil.IRxNext so it can be passed as the callback to RxTimerUtil.interval; the
 * presenter type is the plain base one, and nothing in this class calls it.
 */
public class WaitingForOrderActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener, RxTimerUtil.IRxNext {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_time_rote)
    ImageView ivTimeRote;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.tv_two_02)
    TextView tvTwo02;
    @BindView(R.id.tv_two_03)
    TextView tvTwo03;
    @BindView(R.id.iv_star_two_01)
    ImageView ivStarTwo01;
    @BindView(R.id.iv_star_two_02)
    ImageView ivStarTwo02;
    @BindView(R.id.iv_star_two_03)
    ImageView ivStarTwo03;
    @BindView(R.id.iv_star_two_04)
    ImageView ivStarTwo04;
    @BindView(R.id.iv_star_two_05)
    ImageView ivStarTwo05;
    @BindView(R.id.tv_two_01)
    TextView tvTwo01;
    @BindView(R.id.tv_two_call)
    TextView tvTwoCall;
    @BindView(R.id.recycle_two)
    RecyclerView recycleTwo;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.iv_star_three_01)
    ImageView ivStarThree01;
    @BindView(R.id.iv_star_three_02)
    ImageView ivStarThree02;
    @BindView(R.id.iv_star_three_03)
    ImageView ivStarThree03;
    @BindView(R.id.iv_star_three_04)
    ImageView ivStarThree04;
    @BindView(R.id.iv_star_three_05)
    ImageView ivStarThree05;
    @BindView(R.id.tv_three_01)
    TextView tvThree01;
    @BindView(R.id.tv_three_03)
    TextView tvThree03;
    @BindView(R.id.tv_three_02)
    TextView tvThree02;
    @BindView(R.id.tv_three_call)
    TextView tvThreeCall;
    @BindView(R.id.recycle_three)
    RecyclerView recycleThree;
    @BindView(R.id.iv_one_01)
    ImageView ivOne01;
    @BindView(R.id.iv_star_one_01)
    ImageView ivStarOne01;
    @BindView(R.id.iv_star_one_02)
    ImageView ivStarOne02;
    @BindView(R.id.iv_star_one_03)
    ImageView ivStarOne03;
    @BindView(R.id.iv_star_one_04)
    ImageView ivStarOne04;
    @BindView(R.id.iv_star_one_05)
    ImageView ivStarOne05;
    @BindView(R.id.tv_one_01)
    TextView tvOne01;
    @BindView(R.id.tv_one_02)
    TextView tvOne02;
    @BindView(R.id.tv_one_03)
    TextView tvOne03;
    @BindView(R.id.ll_three_01)
    LinearLayout llThree01;
    @BindView(R.id.iv_two_01)
    ImageView ivTwo01;
    @BindView(R.id.ll_two_01)
    LinearLayout llTwo01;
    @BindView(R.id.iv_three_01)
    ImageView ivThree01;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.recycle_one)
    RecyclerView recycleOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.ll_one_01)
    LinearLayout llOne01;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_for_order);
        // Binding must come after setContentView because the @BindView fields are looked up in the
        // inflated layout; initView and setOnClick dereference them and would throw
        // NullPointerException if run before this.
        ButterKnife.bind(this);

        initView();

        setOnClick();

    }

    private void initView() {
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));

        tvTitle.setText(R.string.waiting_for_order);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));

        // With the back arrow hidden, tvTitleRight is the title bar's only control, and onClick
        // sends it to OrderReceivedActivity.
        ivBack.setVisibility(View.GONE);

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setText(R.string.hide);

        // One RescueBean with five identical RepairTypeBean entries feeds the grids;
        // getRepairProject() is appended to directly, so it has to return a non-null, modifiable
        // list.
        RescueBean rescueBean = new RescueBean();
        rescueBean.setShopName("dddd");
        for (int i = 0;i < 5 ;i++){
            RepairTypeBean typeBean = new RepairTypeBean();
            typeBean.setShortName("全修");
            rescueBean.getRepairProject().add(typeBean);
        }
        // The same adapter instance and list back all three RecyclerViews, so the three grids
        // always show the same items.
        RepairTypeAdapter typeAdapter = new RepairTypeAdapter(this,rescueBean.getRepairProject());

        // A span count of 5 matches the five entries, so each grid fills exactly one row.
        recycleOne.setLayoutManager(new GridLayoutManager(this,5));
        recycleOne.setAdapter(typeAdapter);

        recycleTwo.setLayoutManager(new GridLayoutManager(this,5));
        recycleTwo.setAdapter(typeAdapter);

        recycleThree.setLayoutManager(new GridLayoutManager(this,5));
        recycleThree.setAdapter(typeAdapter);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        animation.setInterpolator(interpolator);

        ivTimeRote.startAnimation(animation);

        // Starts a one-second interval with this activity as the callback, so each tick lands in
        // doNext; it is paired with RxTimerUtil.cancel() in onDestroy.
        RxTimerUtil.interval(1000L, this);

    }

    /**
     * Registers this activity for the three panel headers, the title-bar text and bt01; onClick
     * tells them apart by view id.
     */
    private void setOnClick() {
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
        rl03.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        bt01.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three panel cases follow one accordion rule: a visible panel is closed and its
            // summary row shown, a hidden one is opened and its summary hidden, and the other two
            // panels are closed with their summaries shown either way. For example, tapping rl_02
            // while rlOne is open closes rlOne, opens rlTwo, hides llTwo01 and shows llOne01 and
            // llThree01.
            case R.id.rl_01:
                // The body's visibility is the only open/closed state; no separate flag is kept.
                if (rlOne.getVisibility() == View.VISIBLE){
                    AnimationUtil.animateDropClose(rlOne);
                    llOne01.setVisibility(View.VISIBLE);
                }else {
                    AnimationUtil.animateDropOpendip(rlOne,80);
                    llOne01.setVisibility(View.GONE);
                }

                AnimationUtil.animateDropClose(rlTwo);
                AnimationUtil.animateDropClose(rlThree);

                llTwo01.setVisibility(View.VISIBLE);
                llThree01.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_02:
                if (rlTwo.getVisibility() == View.VISIBLE){
                    AnimationUtil.animateDropClose(rlTwo);
                    llTwo01.setVisibility(View.VISIBLE);
                }else {
                    AnimationUtil.animateDropOpendip(rlTwo,80);
                    llTwo01.setVisibility(View.GONE);
                }

                AnimationUtil.animateDropClose(rlOne);
                AnimationUtil.animateDropClose(rlThree);

                llOne01.setVisibility(View.VISIBLE);
                llThree01.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_03:
                if (rlThree.getVisibility() == View.VISIBLE){
                    AnimationUtil.animateDropClose(rlThree);
                    llThree01.setVisibility(View.VISIBLE);
                }else {
                    AnimationUtil.animateDropOpendip(rlThree,80);
                    llThree01.setVisibility(View.GONE);
                }

                AnimationUtil.animateDropClose(rlTwo);
                AnimationUtil.animateDropClose(rlOne);

                llOne01.setVisibility(View.VISIBLE);
                llTwo01.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_title_right:
                // Replaces this screen with OrderReceivedActivity; finish() removes it from the
                // back stack, so Back does not return here.
                startActivity(new Intent(this,OrderReceivedActivity.class));
                finish();
                break;
            case R.id.bt_01:
                // Unlike the title action, this leaves the waiting screen under
                // CancelOrderActivity.
                startActivity(new Intent(this,CancelOrderActivity.class));
                break;
        }
    }

    @Override
    public void doNext(long number) {
        // Splits the tick count into minutes and seconds, each padded to two digits: 125 gives 2
        // and 5, shown as "02:05". Minutes are padded but not capped, so 6000 shows "100:00".
        int s = (int) (number/60);
        int s1 = (int) (number%60);
        tvTime.setText(String.format("%02d",s) + ":" + String.format("%02d",s1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Counterpart of the RxTimerUtil.interval call in initView, so no further ticks are meant
        // to reach doNext after destruction.
        RxTimerUtil.cancel();
    }
}
