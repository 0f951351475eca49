/*
 * Pages through a fixed list of fragments, giving each one a title and an id string taken from
 * parallel lists at the same index. getCount uses the size of data, and titles and tid are read at
 * the same position, so both must be at least as long as data. getTabView builds a custom tab view
 * that shows the page title.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavan.gskeeper.mall.MallMyCouponFragment;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

public class TicketAdapter extends FragmentPagerAdapter {

    private Context context;
    private ArrayList<Fragment> data;
    private ArrayList<String> titles;
    private ArrayList<String> tid;

    public TicketAdapter(FragmentManager fm, ArrayList<Fragment> data, Context context,
                         ArrayList<String> titles, ArrayList<String> tid) {
        super(fm);
        this.context = context;
        this.data = data;
        this.titles = titles;
        this.tid = tid;
    }

    @Override
    public Fragment getItem(int position) {
        // Every element of data must be a MallMyCouponFragment, or this cast throws
        // ClassCastException. Before it is returned, the fragment gets the tid at the same index:
        // position 1, for example, gets tid.get(1).
        MallMyCouponFragment mallMyCouponFragment = (MallMyCouponFragment) data.get(position);
        mallMyCouponFragment.getTid(tid.get(position));
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(final int position) {
        // Inflated with no parent, so the tab root gets layout params only when the caller adds it
        // to a tab.
        View view = LayoutInflater.from(context).inflate(R.layout.tab, null);

        TextView tv = view.findViewById(R.id.tv);
        tv.setText(titles.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // After the base class detaches the fragment, the fragment's view is also taken out of the
        // container.
        container.removeView(data.get(position).getView());}
}
