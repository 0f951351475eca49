/*
 * Shows the flash-sale screen: getData posts a request for sale periods and their records, builds
 * one tab per period into menuLayout, and hands the selected period to initList. initList starts a
 * per-second Timer countdown to the period's start or end, and fills listView with the records
 * whose group id matches the period. Tapping a tab requests everything again with that period's
 * id, so each selection rebuilds the tabs from a fresh response. The bean field holds the latest
 * parsed response and is read by getRecordsBean. The countdown fields are shared by initData,
 * startCount, the timer thread and onDestroy.
 */
package com.belrivel.bellavan.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belrivel.bellavan.AdapterItemBinding;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.QGActivityBinding;
import com.belrivel.bellavan.QGItemBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.QGBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class QGActivity extends Activity {

    /**
     * This is the activity's layout binding. Inside onSuccess a local binding of the same name
     * shadows it, so that code reaches this one as QGActivity.this.binding.
     */
    QGActivityBinding binding;
    /**
     * Holds the latest parsed response and is replaced on every successful request. getRecordsBean
     * reads its records, so it must be set before initList runs.
     */
    QGBean bean;

    /**
     * Holds the root layouts of the tabs built from the latest response; onSuccess clears it
     * before adding new ones.
     */
    List<LinearLayout> bingList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qg);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty id asks for the default period.
        getData("");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the Timer thread, so no further ticks post text updates after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps only the flash records of the latest response whose offer group id equals ID. ID must
     * not be null. If nothing matches, the list is empty and the adapter shows no rows.
     */
    private List<QGBean.ResultBean.FlashPageBean.RecordsBean> getRecordsBean(String ID) {
        List<QGBean.ResultBean.FlashPageBean.RecordsBean> list = new ArrayList<>();
        for (QGBean.ResultBean.FlashPageBean.RecordsBean b : bean.getResult().getFlashPage().getRecords()) {
            if (ID.equals(b.getOfferCommand().getGroupId())) {
                list.add(b);
            }
        }
        return list;
    }

    /**
     * Posts the list request for page 1 with up to 100 records and passes ID as limitId. The
     * callback replaces all tabs with the ones from the response.
     */
    private void getData(final String ID) {
        RequestParams params = new RequestParams("http://gateway.mall.example/product/flashsale/flashSaleList");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("limitId", ID);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Old tabs are cleared before parsing, so repeated taps do not stack tabs from
                // earlier responses.
                bingList.clear();
                binding.menuLayout.removeAllViews();
                bean = new Gson().fromJson(result, QGBean.class);
                // Only a code of 200 builds tabs. Any other code leaves menuLayout empty, because
                // it was already cleared above.
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getResult().getLimitPage().size(); i++) {
                        final QGBean.ResultBean.LimitPageBean b = bean.getResult().getLimitPage().get(i);
                        QGItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(QGActivity.this), R.layout.item_qg, null, false);
                        binding.itemTitle.setText(b.getName());

                        // At or after the end the status gets the ended label, at or before the
                        // start the upcoming label, and strictly between start and end the
                        // in-progress label. Example: with start 1000, end 2000 and ctime 1500,
                        // only the last branch runs.
                        long ctime = System.currentTimeMillis();
                        if (ctime >= b.getEndTime()) {
                            binding.statusText.setText("已结束");
                        }
                        if (ctime <= b.getStartTime()) {
                            binding.statusText.setText("即将开始");
                        } else if (ctime > b.getStartTime() && ctime < b.getEndTime()) {
                            binding.statusText.setText("抢购中");
                        }

                        if (!bingList.contains(binding.rootLayout)) {
                            bingList.add(binding.rootLayout);
                        }
                        // The tag is the tab's index in limitPage.
                        binding.rootLayout.setTag(i);
                        // Without a requested id the first sale period is selected
                        if (b.getId().equals(TextUtils.isEmpty(ID) ? bean.getResult().getLimitPage().get(0).getId() : ID)) {
                            binding.rootLayout.setBackgroundResource(R.color.orange);

                            // Only the selected tab starts the countdown and fills the record
                            // list.
                            initList(b, binding.rootLayout,ID);
                        } else {
                            binding.rootLayout.setBackgroundResource(R.color.gray999999);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1;
                        // Weight 1 gives every tab the same share within menuLayout.
                        binding.getRoot().setLayoutParams(layoutParams);
                        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Requests again with this period's id; the new response rebuilds
                                // the tabs with this one selected.
                                getData(b.getId());

                            }
                        });
                        QGActivity.this.binding.menuLayout.addView(binding.getRoot());

                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * Each instance of this activity has its own countdown. initData sets these fields and
     * startCount decrements them from the timer thread.
     */
    private long day;
    private long hour;
    private long minute;
    private long second;

    /**
     * Each flag marks a unit that still counts down. initData sets the flags while splitting the
     * time, startCount clears them as the larger units run out, and the timer tasks stop once
     * secondNotAlready is false.
     */
    private boolean dayNotAlready;
    private boolean hourNotAlready;
    private boolean minuteNotAlready;
    private boolean secondNotAlready;



    // Splits the remaining milliseconds into days, hours, minutes and seconds and shows them
    private void initData(long millisecond) {
        // Resetting first keeps units left from an earlier countdown from showing when the new
        // span is shorter.
        resetData();
        long totalSecond = millisecond / 1000;
        // A span under one second leaves every field at 0 and every flag false, so the timer task
        // cancels on its first run.
        if (totalSecond > 0) {
            secondNotAlready = true;
            second = totalSecond;
            // Example: 90061000 ms gives 90061 s, then 1501 min 1 s, then 25 h 1 min, then 1 day 1
            // h, which shows as 1 day 1 hour 1 minute 1 second. Exactly 24 hours stays as 24 hours
            // and 0 days, because the check is hour > 24.
            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                    if (hour > 24) {
                        dayNotAlready = true;
                        day = hour / 24;
                        hour = hour % 24;
                    }
                }
            }
        }

        // The text is set through runOnUiThread, which runs it at once when already on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.timeRunText.setText("剩余" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
            }
        });
    }

    private void resetData() {
        day = 0;
        hour = 0;
        minute = 0;
        second = 0;

        dayNotAlready = false;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
    }

    /**
     * This is the single timer for the selected period; initList replaces it and onDestroy cancels
     * it.
     */
    Timer timer;
    // Counts down one second, borrowing from the larger units when needed
    public void startCount() {
        // Example: with no minutes left and 3 s, the ticks go 2, 1, 0. At 0 with no minute flag,
        // secondNotAlready turns false and the next task run cancels itself. With 1 min 0 s, a
        // tick moves to 0 min 59 s and clears the minute flag if no hours remain.
        if (secondNotAlready) {
            if (second > 0) {
                second--;
                if (second == 0) {
                    if (!minuteNotAlready) {
                        secondNotAlready = false;
                    }
                }
            } else {
                if (minuteNotAlready) {
                    if (minute > 0) {
                        minute--;
                        second = 59;
                        if (minute == 0) {
                            if (!hourNotAlready) {
                                minuteNotAlready = false;
                            }
                        }
                    } else {
                        if (hourNotAlready) {
                            if (hour > 0) {
                                hour--;
                                minute = 59;
                                second = 59;
                                if (hour == 0) {
                                    if (!dayNotAlready) {
                                        hourNotAlready = false;
                                    }
                                }
                            } else {
                                // The day branch sets hour, minute and second to their maximums,
                                // so 1 day 0:00:00 becomes 0 days 23:59:59.
                                if (dayNotAlready) {
                                    day--;
                                    hour = 23;
                                    minute = 59;
                                    second = 59;
                                    if (day == 0) {
                                        dayNotAlready = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs on the Timer thread, so the label is updated through the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.timeRunText.setText("剩余" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
            }
        });
    }

    private void initList(final QGBean.ResultBean.LimitPageBean b, View view,String ID) {
        // The time is captured once. Both the countdown and the item-click routing below use it,
        // so a later tap still follows the state from when the list was built.
        final long ctime = System.currentTimeMillis();
        // Cancels the previous period's timer so only one task decrements the fields.
        if (timer!=null) {
            timer.cancel();
            timer = null;
            dayNotAlready = false;
            hourNotAlready = false;
            minuteNotAlready = false;
            secondNotAlready = false;
        }


        // Ended periods hide the countdown and start no timer.
        if (ctime >= b.getEndTime()) {
            binding.timeRunText.setVisibility(View.GONE);
            binding.timeText.setText("限时抢购已结束");
        }
        if (ctime <= b.getStartTime()) {
            binding.timeRunText.setVisibility(View.VISIBLE);
            binding.timeText.setText("距离限时抢购开始还有");
            // For an upcoming period, this counts down the time until it starts.
            initData(b.getStartTime() - ctime);
            timer = new Timer();
            // The first run happens at once, then every 1000 ms on the Timer's own thread. The
            // task cancels itself once the countdown has ended.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (secondNotAlready) {
                        startCount();
                    } else {
                        cancel();
                    }
                }
            }, 0, 1000);


        }
        if (ctime > b.getStartTime() && ctime < b.getEndTime()) {
            binding.timeRunText.setVisibility(View.VISIBLE);
            binding.timeText.setText("距离限时抢购结束还有");
            // For a running period, this counts down the time until it ends.
            initData(b.getEndTime() - ctime);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (secondNotAlready) {
                        startCount();
                    } else {
                        cancel();
                    }
                }
            }, 0, 1000);



        }


        // With no requested id, the list uses this period's id, so the records match the selected
        // tab.
        final List<QGBean.ResultBean.FlashPageBean.RecordsBean> be = getRecordsBean(TextUtils.isEmpty(ID)?b.getId():ID);
        binding.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return be.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                AdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(QGActivity.this), R.layout.adapter_item_qg, null, false);

                final QGBean.ResultBean.FlashPageBean.RecordsBean recordsBean = be.get(position);

                binding.title.setText(recordsBean.getOfferCommand().getOfferItem().getItemTitle());
                // Shows the sale price of the first SKU in the offer.
                binding.price.setText("¥" + recordsBean.getOfferCommand().getOfferSkuList().get(0).getSalePrice());
                // The image loads only when the item and its image list exist. The first image's
                // path is appended to Conn.IMG_SERVER.
                if (recordsBean.getItem() != null && recordsBean.getItem().getItemImages() != null) {
                    Glide.with(QGActivity.this).load(Conn.IMG_SERVER + recordsBean.getItem().getItemImages().get(0).getPicUrl()).into(binding.iconIv);
                }

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records without an item open nothing.
                        if (recordsBean.getItem() == null) {
                            return;
                        }

                        Intent i = new Intent(QGActivity.this, GoodsDetailsActivity.class);
                        // Ended or upcoming periods pass itemId to the details screen; a running
                        // period passes itemCode instead.
                        if (ctime >= b.getEndTime()) {
                            i.putExtra("itemId", recordsBean.getItem().getId());
                        }
                        if (ctime <= b.getStartTime()) {
                            i.putExtra("itemId", recordsBean.getItem().getId());
                        }
                        if (ctime > b.getStartTime() && ctime < b.getEndTime()) {
                            Log.e("=========", "itemCode="+recordsBean.getItem().getCode());
                            i.putExtra("itemCode", recordsBean.getItem().getCode());
                        }
                        startActivity(i);
                    }
                });
                return binding.getRoot();
            }
        });
    }
}
