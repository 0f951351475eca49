/*
 * Lets the user rate an order with one to five stars, pick tags for that rating and write a
 * comment, then submit. initView reads the label list and starting score passed by
 * PayOrderSuccessActivity, lights the stars, and fills a two-column grid with the tags of the
 * matching label entry, where entry n-1 holds the tags for n stars. Clicking a different star
 * swaps in that rating's tags with none selected. The submit button asks the presenter to evaluate
 * the order, and the getters supply the score, selected tags, comment and order number as strings.
 * Success finishes the screen with a close animation.
 */
package com.belrivel.bellavan.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.EvaluationLabelAdapter;
import com.belrivel.bellavan.bean.user.EvaluationLabelBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.PleaseEvaluationModel;
import com.belrivel.bellavan.presenter.PleaseEvaluationPresenter;
import com.belrivel.bellavan.view.PleaseEvaluationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价
 */

public class PleaseEvaluationActivity extends BaseMvpActivity<PleaseEvaluationPresenter, PleaseEvaluationView> implements View.OnClickListener, PleaseEvaluationView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_star_01)
    ImageView ivStar01;
    @BindView(R.id.iv_star_02)
    ImageView ivStar02;
    @BindView(R.id.iv_star_03)
    ImageView ivStar03;
    @BindView(R.id.iv_star_04)
    ImageView ivStar04;
    @BindView(R.id.iv_star_05)
    ImageView ivStar05;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.et_01)
    EditText et01;

    /**
     * One entry per star rating, indexed by score minus one; initView replaces it with the list
     * from the intent.
     */
    private List<EvaluationLabelBean> evaluationLabelBeans = new ArrayList<>();
    /**
     * Current score, 1 to 5 when started from PayOrderSuccessActivity; onClick compares against it
     * to skip re-clicks of the same star.
     */
    private int star;
    private EvaluationLabelAdapter evaluationLabelAdapter;
    /**
     * Tags currently shown in the grid; the adapter holds this same list, so it is refilled in
     * place and never reassigned.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();

    @Override
    protected PleaseEvaluationPresenter createPresenter() {
        return new PleaseEvaluationPresenter(new PleaseEvaluationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText(R.string.please_evaluation);
        // Unchecked cast of the list sent by PayOrderSuccessActivity; the screen must be started
        // with this extra, because the tag lookup below dereferences it.
        evaluationLabelBeans = (List<EvaluationLabelBean>) getIntent().getSerializableExtra("evaluationLabelBean");
        // Falls back to 1 when the extra is absent, so the first entry's tags are shown.
        star = getIntent().getIntExtra("star", 1);
        // Lights the first star stars, e.g. 4 selects stars one to four and clears five; a value
        // outside 1 to 5 matches no case and leaves the stars as laid out.
        switch (star) {
            case 1:
                ivStar01.setSelected(true);
                ivStar02.setSelected(false);
                ivStar03.setSelected(false);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case 2:
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(false);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case 3:
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case 4:
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(true);
                ivStar05.setSelected(false);
                break;
            case 5:
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(true);
                ivStar05.setSelected(true);
                break;
        }
        // Requires the list to hold at least star entries, e.g. star 5 reads index 4; these tags
        // keep whatever select state they already had.
        repairTypeBeans.addAll(evaluationLabelBeans.get(star - 1).getKeywords());
        evaluationLabelAdapter = new EvaluationLabelAdapter(this, repairTypeBeans);
        // Lays the tags out two per row.
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        recycle.setAdapter(evaluationLabelAdapter);
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
        ivStar01.setOnClickListener(this);
        ivStar02.setOnClickListener(this);
        ivStar03.setOnClickListener(this);
        ivStar04.setOnClickListener(this);
        ivStar05.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays 0 only for the submit button, since every other registered view is a star that
        // sets it.
        int starSize = 0;

        switch (v.getId()) {
            case R.id.bt_01:
                // Hands submission to the presenter; the condition after the switch then skips the
                // tag reload for this click.
                presenter.evaluateOrder();
                break;
            case R.id.iv_star_01:
                starSize = 1;
                ivStar01.setSelected(true);
                ivStar02.setSelected(false);
                ivStar03.setSelected(false);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_02:
                starSize = 2;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(false);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_03:
                starSize = 3;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_04:
                starSize = 4;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(true);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_05:
                starSize = 5;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(true);
                ivStar05.setSelected(true);
                break;
        }
        // Re-clicking the current star goes no further, so tags already chosen for that rating are
        // kept.
        if (v.getId() == R.id.bt_01 || starSize == star) {

        } else {
            // 选择星星等级
            star = starSize;
            // Refilled in place because the adapter holds this list; a new list would not reach
            // the grid.
            repairTypeBeans.clear();
            repairTypeBeans.addAll(evaluationLabelBeans.get(star - 1).getKeywords());
            // Clears the selection on the new rating's tags so each switch starts with no tag
            // chosen, e.g. going from 5 to 2 shows entry 1's tags all unselected.
            for (int i = 0; i < repairTypeBeans.size(); i++) {
                repairTypeBeans.get(i).setSelect(false);
            }
            evaluationLabelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so every close, including Success, plays activity_close,
        // matching the activity_open used when this screen was started.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public String getStar() {
        // Score as text, e.g. 3 becomes "3".
        return star + "";
    }

    @Override
    public String getKeyword() {
        // Builds a comma-separated list of the short names of selected tags: with A and C
        // selected, the loop gives "A,C," and the trim yields "A,C"; with none selected it returns
        // "".
        String typeShortName = "";
        for (int i = 0; i < repairTypeBeans.size(); i++) {
            if (repairTypeBeans.get(i).isSelect()) {
                typeShortName = typeShortName + repairTypeBeans.get(i).getShortName() + ",";
            }
        }
        if (typeShortName.endsWith(",")) {
            typeShortName = typeShortName.substring(0, typeShortName.length() - 1);
        }
        return typeShortName;
    }

    @Override
    public String getContent() {
        // Comment text exactly as typed, possibly empty.
        return et01.getText().toString();
    }

    @Override
    public String getRecueno() {
        // Order number forwarded by PayOrderSuccessActivity; null if the extra is missing.
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public void Success() {
        // Goes through the overridden finish, so the close animation plays.
        finish();
    }
}
