/*
 * Shows a garage's name, distance, address and main service types, parsed from the JSON in the
 * "data" extra, while a 30-second countdown runs in the waitTime view. When the countdown ends it
 * sets the shared static Conn.isCallPhone flag and closes the screen. Tapping the close area
 * instead opens CancelOrderActivity, passing the "code" extra on as "rescueId", and closes. The
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.belrivel.bellavan.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.WatingRepairBinding;
import com.belrivel.bellavan.adapter.user.SearchRepairTypeDetailAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.RepairFactionDetailBean;


public class RepairWaitingActivity extends Activity {
    WatingRepairBinding binding;
    String code;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_waiting_repair);

        String json = getIntent().getStringExtra("data");
        code = getIntent().getStringExtra("code");
        // Every field below is read from the parsed bean's result without checks, so the "data"
        // extra must hold a serialized detail bean.
        RepairFactionDetailBean bean = new Gson().fromJson(json, RepairFactionDetailBean.class);

        binding.titleName.setText(bean.getResult().getGarageName());
        binding.descTv.setText(bean.getResult().getDistance());
        binding.addressText.setText(bean.getResult().getAddress());
        SearchRepairTypeDetailAdapter adapter = new SearchRepairTypeDetailAdapter(RepairWaitingActivity.this, bean.getResult().getMajorProjectArray());
        binding.recycle.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycle.setAdapter(adapter);

        binding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepairWaitingActivity.this,CancelOrderActivity.class);
                intent.putExtra("rescueId",code);
                startActivity(intent);
                finish();
            }
        });

        // Counts 30000 ms down in 1000 ms steps. With 29400 ms left, onTick shows 29400 / 1000 =
        // 29 as "00:29". The minutes stay fixed at 00 because the total never passes 59 seconds.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                binding.waitTime.setText(String.format("00:%02d", l / 1000));
            }

            @Override
            public void onFinish() {
                // Written here because onTick is not called with zero time left.
                binding.waitTime.setText("00:00");
                Conn.isCallPhone = true;
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick or onFinish from touching views or calling finish after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

}
