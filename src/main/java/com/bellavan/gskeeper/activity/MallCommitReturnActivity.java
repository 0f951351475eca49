/*
 * Return-request screen: onCreate binds the views and registers the activity with AppManager, and
 * initData fills a fixed list of six return reasons and makes the activity the click listener of
 * the reason row and the submit button. Tapping the reason row calls bottomWindow, which builds a
 * bottom popup listing those reasons in a RecyclerView and dims the window to half alpha.
 * Dismissing the popup restores full alpha through the inner listener. Tapping submit opens
 * MallCommitSuccessActivity.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.CommitReturnAdapter;
import com.bellavan.gskeeper.bean.vip.GoodsSizeBean;
import com.bellavan.gskeeper.utils.AppManager;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

public class MallCommitReturnActivity extends MyShopActivity {
    @BindView(R.id.reason_linear)
    LinearLayout reasonLinear;
    @BindView(R.id.desc_et)
    EditText descEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.tel_et)
    EditText telEt;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.reson_tv)
    TextView resonTv;
    /**
     * Replaced by a new instance each time bottomWindow runs, so only the most recently opened
     * picker is held here.
     */
    PopupWindow popupWindow;
    CommitReturnAdapter adapter;
    /**
     * Shared by every popup that bottomWindow builds, so any state kept on these beans carries
     * over from one opening to the next.
     */
    ArrayList<GoodsSizeBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's window; it must run before anything
        // touches them, such as the listeners set in initData.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initToolbar(true, true, true).setTitles("申请退货")
                .setMoreDrawableTitle(R.mipmap.car);
    }

    @Override
    public void widgetClick(View v) {
        // Switches on the clicked view's id; the reason row and the submit button are the views
        // that initData gives this activity as listener.
        switch (v.getId()) {
            case R.id.reason_linear:
                bottomWindow(reasonLinear);
                break;
            case R.id.commit_tv:
                startActivity(new Intent(this, MallCommitSuccessActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        reasonLinear.setOnClickListener(this);
        // Clearing first keeps the list at exactly six entries even if initData runs more than
        // once.
        list.clear();
        GoodsSizeBean goodsSizeBean1 = new GoodsSizeBean();
        goodsSizeBean1.setName("多拍/拍错/不喜欢");
        // Every reason starts unselected.
        goodsSizeBean1.setSelect(false);
        list.add(goodsSizeBean1);

        GoodsSizeBean goodsSizeBean2 = new GoodsSizeBean();
        goodsSizeBean2.setName("质量问题");
        goodsSizeBean2.setSelect(false);
        list.add(goodsSizeBean2);

        GoodsSizeBean goodsSizeBean3 = new GoodsSizeBean();
        goodsSizeBean3.setName("功能/效果与商品描述不符");
        goodsSizeBean3.setSelect(false);
        list.add(goodsSizeBean3);


        GoodsSizeBean goodsSizeBean4 = new GoodsSizeBean();
        goodsSizeBean4.setName("卖家发错货/未按约定时间发货");
        goodsSizeBean4.setSelect(false);
        list.add(goodsSizeBean4);


        GoodsSizeBean goodsSizeBean5 = new GoodsSizeBean();
        goodsSizeBean5.setName("假冒品牌");
        goodsSizeBean5.setSelect(false);
        list.add(goodsSizeBean5);


        GoodsSizeBean goodsSizeBean6 = new GoodsSizeBean();
        goodsSizeBean6.setName("收到商品少件或破损");
        goodsSizeBean6.setSelect(false);
        list.add(goodsSizeBean6);

        commitTv.setOnClickListener(this);
    }

    void bottomWindow(View view) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the width and height passed to the PopupWindow below decide
        // its size.
        LinearLayout mview = (LinearLayout) inflater.inflate(R.layout.popu_mall_commit_return, null);
        // Spans the full width, with the height fitted to the content.
        popupWindow = new PopupWindow(mview,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//popuWindow获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //为了点击空白处可以使popuWindow消失，单单popuWindow.setFouce(true)是不够的
        popupWindow.setAnimationStyle(R.style.Popupwindow);
        //设置相关动画
        int[] location = new int[2];
        //计算控件的坐标
        view.getLocationOnScreen(location);
        // The y offset is the anchor's screen y, negated; for example, an anchor at y=600 gives an
        // offset of -600 with bottom-left gravity.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        //设置背景色
        backgroundAlpha(0.5f);
        // This listener undoes backgroundAlpha(0.5f), so each new popup must register it or the
        // window would stay dimmed after dismissal.
        popupWindow.setOnDismissListener(new poponDismissListener());
        // This lookup runs inside the popup view, so it finds the popup's own commit_tv and not
        // the activity's bound field with the same id; its clicks never reach widgetClick.
        TextView commitTv = mview.findViewById(R.id.commit_tv);
        RecyclerView recyclerView = mview.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is made for each opening, but it is given the same shared list.
        adapter = new CommitReturnAdapter(R.layout.item_mall_commit_return);
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }

    //设置屏幕背景透明效果
    public void backgroundAlpha(float f) {
        // Changes the alpha of the whole activity window: 0.5 while the popup is open, 1 after it
        // is dismissed. FLAG_DIM_BEHIND is added on both calls and is not cleared here.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mall_commit_return;
    }

    /**
     * An inner (non-static) class, so it can call the enclosing activity's backgroundAlpha.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
