/*
 * Shows groups keyed by an initial. Each row has the group's initial as a header and a vertical
 * nested list that CityAdapter fills from that group's city beans. getScrollPosition turns an
 * initial into a scroll index for the outer list.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.ChooseCityBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {
    private Context mContext;
    private List<ChooseCityBean> list = new ArrayList<>();

    public ChooseCityAdapter(Context mContext,List<ChooseCityBean> list){
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_city,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseCityBean bean = list.get(position);
        holder.tv01.setText(bean.getInitial());
        // Each bind builds a fresh CityAdapter and LinearLayoutManager, so a recycled holder never
        // keeps the previous group's entries.
        CityAdapter adapter = new CityAdapter(mContext,bean.getCityBeans());
        holder.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recycle.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Scans the groups in order and takes the first whose initial equals key. Index 0 is returned
     * as is, and any later index i is returned as i + 2, so a match at index 3 gives 5. Returns -1
     * when nothing matches or the list is empty.
     */
    public int getScrollPosition(String key) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getInitial().equals(key)) {
                return i == 0 ? i : i + 2;
            }
        }
        return -1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.recycle)
        RecyclerView recycle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
