/*
 * Pager adapter for order tabs, built from three parallel lists: fragments, tab titles and tids.
 * When a page is requested, an order fragment first receives the tid at its own index. Page count
 * comes from the fragment list alone, so titles and tid need at least as many entries, in the same
 * order.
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

import com.bellavan.gskeeper.mall.MallOderFragment;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

public class MallOderAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> data;
    private ArrayList<String> titles;
    private ArrayList<String> tid;
    private Context context;
    public MallOderAdapter(FragmentManager fm, ArrayList<Fragment> data
            , Context context, ArrayList<String> titles, ArrayList<String> tid) {
        super(fm);
        this.context = context;
        this.data = data;
        this.titles = titles;
        this.tid = tid;
    }
    @Override
    public Fragment getItem(int position) {
        // For example, position 2 hands tid.get(2) to the fragment at index 2 before the pager
        // gets it. Other fragment types are returned untouched.
        if (data.get(position) instanceof MallOderFragment){
            ((MallOderFragment)data.get(position)).getTid(tid.get(position));
        }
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

    public View getTabView(int position) {
        // Inflates with no parent, so the tab layout supplies the view's layout params when it
        // adds the tab.
        View view = LayoutInflater.from(context).inflate(R.layout.tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(titles.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // After the normal teardown, the fragment's root view is also taken out of the pager
        // container.
        container.removeView(data.get(position).getView());
    }
}
