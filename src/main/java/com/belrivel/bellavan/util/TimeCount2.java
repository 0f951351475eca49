/*
 * A countdown timer for a resend-code button. Each tick shows the seconds left with a resend
 * suffix and keeps the button unclickable, and onFinish makes it clickable again with the request
 * label. A null button makes both callbacks do nothing.
 */
package com.belrivel.bellavan.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 描述：发送验证码
 */
public class TimeCount2 extends CountDownTimer

{
    private Button button;

    public TimeCount2(long millisInFuture, long countDownInterval,Button button) // 参数依次为总时长,和计时的时间间隔

    {
        super(millisInFuture, countDownInterval);

        this.button = button;
    }

    @Override

    public void onFinish() // 计时完毕时触发
    {
        if (button != null){
            button.setClickable(true);
            button.setText("获取验证码");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) // 计时过程显示
    {
        if (button != null){
            // Integer division floors the remaining time, so 30 500 ms left reads 30秒后可重发.
            button.setText(millisUntilFinished / 1000 + "秒后可重发");
            button.setClickable(false);
        }
    }

}
