package com.bellavan.baselibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list under an anchor view. Tapping an entry closes the menu and reports its index and
 * text to the listener.
 */
public class MypopMenu {
    private PopupWindow popMenu;

    public MypopMenu(Context context, List<String> items, OnItemClickListener listener) {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            popMenu.dismiss();
            listener.onItemClick(position, items.get(position));
        });
        popMenu = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popMenu.setOutsideTouchable(true);
        // A background is needed for outside touches and back to dismiss the popup.
        popMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popMenu.setFocusable(true);
    }

    /** Shows the list right below anchor. */
    public void show(View anchor) {
        popMenu.showAsDropDown(anchor);
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String item);
    }
}
