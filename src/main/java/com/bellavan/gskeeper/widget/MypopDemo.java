/*
 * Builds, once in the constructor, a full-screen popup that shows the given text and closes when
 * its bottom container is tapped. show can then be called to centre it over any attached view.
 */
package com.bellavan.gskeeper.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivel.bellavan.R;

public class MypopDemo {
    private PopupWindow popMenu;
    private Context context;
    private String dataString;
    LinearLayout popwinSupplierListBottom;
    TextView textView;
    public MypopDemo(Context context,String dataString) {
        this.context=context;
        this.dataString=dataString;
        initpop();
    }
    private void initpop() {
        //绘制布局
        View popMenuview = View.inflate(context, R.layout.popwin_demo, null);
        popwinSupplierListBottom = (LinearLayout) popMenuview.findViewById(R.id.popwin_supplier_list_bottom);
        textView=(TextView)popMenuview.findViewById(R.id.tv_01);
        // Both dimensions are MATCH_PARENT, so the popup spans the full width and height available
        // to it.
        popMenu = new PopupWindow(popMenuview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popMenu.setOutsideTouchable(true);//popupwindow以外的部分可点击
        popMenu.setBackgroundDrawable(new BitmapDrawable());//设置背景色为透明色
        // Being focusable lets the back key dismiss the popup, which also relies on the non-null
        // background set above.
        popMenu.setFocusable(true);
        popMenu.setClippingEnabled(false); //允许弹窗超出屏幕边界
        popMenu.setAnimationStyle(R.style.popwin_anim_style_horizontal);
        //View setText
        textView.setText(dataString);
        //View click
        popwinSupplierListBottom.setOnClickListener((popView)->{popMenu.dismiss();});
    }
    public void show(View view){
        // The anchor view is used for its window token, so it must already be attached; offsets of
        // 0 and 0 keep the popup centred.
        popMenu.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
