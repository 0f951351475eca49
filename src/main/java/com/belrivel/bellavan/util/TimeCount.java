/*
 * A countdown timer that drives a code-request button and, optionally, a second button while it
 * runs. On each tick it shows the whole seconds left on button and disables it. It also sets
 * button1's clickability to the constructor flag and recolours button1 by type and that state.
 * onFinish re-enables both buttons and resets button's label, and either button may be null.
 */
package com.belrivel.bellavan.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer

{

    private Button button1,button;
    private int type;
    private boolean isClickable;

    /**
     * The argument order is button then button1, the reverse of the field declaration.
     */
    public TimeCount(long millisInFuture, long countDownInterval,Button button,Button button1,boolean isClickable,int type) // 参数依次为总时长,和计时的时间间隔

    {

        super(millisInFuture, countDownInterval);


        this.button = button;
        this.button1= button1;
        this.type = type;
        this.isClickable = isClickable;
    }

    @Override

    public void onFinish() // 计时完毕时触发
    {
        if (button != null){
            button.setClickable(true);
            button.setText("获取验证码");
        }
        if (button1 != null){
          button1.setClickable(true);
        }
    }


    @Override

    public void onTick(long millisUntilFinished) // 计时过程显示
    {
        if (button != null){
            // Integer division floors the remaining time, so 59 999 ms shows 59秒.
            button.setText(millisUntilFinished / 1000 + "秒");
            button.setClickable(false);
        }
        if (button1 != null){
            button1.setClickable(isClickable);
        }

        // The colouring below reads button1's state, so the method stops here when there is no
        // second button.
        if (button1 == null){
            return;
        }
        // Type 0 uses one pair of enabled/disabled text colours and any other type uses a second
        // pair; the choice follows the isClickable() value just set above.
        if (type == 0){
            if (button1.isClickable() == true){
                button1.setTextColor(Color.parseColor("#ffffff"));
            }else {
                button1.setTextColor(Color.parseColor("#c9caca"));
            }
        }else{
            if (button1.isClickable() == true){
                button1.setTextColor(Color.parseColor("#595757"));
            }else {
                button1.setTextColor(Color.parseColor("#999999"));
            }
        }

    }

}
