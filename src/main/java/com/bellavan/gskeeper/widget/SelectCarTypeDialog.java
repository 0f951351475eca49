/*
 * Builds a full-screen PopupWindow that lists car types in a vertical RecyclerView and reports the
 * tapped entry with its position. The constructor builds the whole popup once, and show only
 * displays it. The item callback reads onClickListener at tap time, so setOnClickListener works
 * before or after show. Taps on the title bar or the left area close the popup without a result.
 */
package com.bellavan.gskeeper.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bellavan.gskeeper.adapter.SelectCarTypeAdapter;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class SelectCarTypeDialog {
    private PopupWindow popMenu;
    private Context context;
    private OnClickListener onClickListener;

    /**
     * Positions reported by the adapter are used to index this same list, so its contents must
     * stay in step with what the adapter shows.
     */
    public SelectCarTypeDialog(Context context, List<SelectCarTypeBean.ResultBean> list) {
        this.context = context;
        initpop(list);
    }

    private void initpop(List<SelectCarTypeBean.ResultBean> list) {
        View view = View.inflate(context, R.layout.popwin__select_car_type, null);
        LinearLayout linearPopTitle = view.findViewById(R.id.liner_pop_title);
        LinearLayout linearPopLefter = view.findViewById(R.id.liner_pop_lefter);
        RecyclerView lRecycleSelect = view.findViewById(R.id.l_recycle_select);
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu.setOutsideTouchable(true);
        // A background drawable is what lets outside touches and back dismiss a PopupWindow on
        // older Android versions.
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        // With clipping off, the window may extend past the screen bounds.
        popMenu.setClippingEnabled(false);
        popMenu.setAnimationStyle(R.style.popwin_anim_style_horizontal);
        linearPopTitle.setOnClickListener(v -> popMenu.dismiss());
        linearPopLefter.setOnClickListener(v -> popMenu.dismiss());
        lRecycleSelect.setLayoutManager(new LinearLayoutManager(context));
        SelectCarTypeAdapter selectCarTypeAdapter = new SelectCarTypeAdapter(context, list);
        lRecycleSelect.setAdapter(selectCarTypeAdapter);
        selectCarTypeAdapter.setItemOnClick(position -> {
            // With no listener set, a tap does nothing, not even dismiss.
            if (onClickListener != null) {
                popMenu.dismiss();
                onClickListener.itemOnClickListener(position, list.get(position));
            }
        });
    }

    public void show(View view) {
        // A MATCH_PARENT size with CENTER gravity and zero offsets makes the popup fill the
        // anchor's window. The anchor view only locates that window.
        popMenu.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void itemOnClickListener(int position, SelectCarTypeBean.ResultBean bean);
    }
}
