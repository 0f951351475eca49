/*
 * Lists city beans by name and turns a tap into the result of the hosting Activity. Taps do
 * something only when the context is an Activity. With any other context the rows still show, but
 * a tap is ignored.
 */
package com.belrivel.bellavan.adapter.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.CityBean;

import java.util.List;

/**
 * The cities under one initial of the city list. Tapping one hands it back to the screen that
 * asked (result code 1, extra "CityBean") and closes the list.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private final Context mContext;
    private final List<CityBean> list;

    public CityAdapter(Context context, List<CityBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each city row is inflated from item_city and attached to the parent only by RecyclerView
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CityBean bean = list.get(position);
        holder.tv01.setText(bean.getName());
        holder.tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check guards both casts below. Without an Activity there is nothing to set a
                // result on or to finish.
                if (mContext instanceof Activity) {
                    Intent intent = new Intent();
                    // putExtra accepts an object only through its Serializable or Parcelable
                    // overloads, so CityBean must stay one of those for this line to compile.
                    intent.putExtra("CityBean", bean);
                    ((Activity) mContext).setResult(1, intent);
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv01;

        ViewHolder(View view) {
            super(view);
            tv01 = view.findViewById(R.id.tv_01);
        }
    }
}
