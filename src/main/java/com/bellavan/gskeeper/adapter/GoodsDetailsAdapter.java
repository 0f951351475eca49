/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles, both read by the same
 * position index. getItem passes the tid map to any GoodsFragment before returning it. getTabView
 * builds a custom tab from the tab layout showing the title. getCount uses the fragment list while
 * titles are read by index, so titles needs at least as many entries as data.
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

import com.belrivel.bellavan.GoodsFragment;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.Map;

public class GoodsDetailsAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> data;
    private Context context;
    private ArrayList<String> titles;
    /**
     * Only the five-argument constructor sets this. With the four-argument one it stays null, and
     * null is what GoodsFragment pages receive.
     */
    private Map<String, String> tid;

    public GoodsDetailsAdapter(FragmentManager fm, ArrayList<Fragment> data, Context context, ArrayList<String> titles) {
        super(fm);
        this.context = context;
        this.data = data;
        this.titles = titles;
    }

    public GoodsDetailsAdapter(FragmentManager fm, ArrayList<Fragment> data, Context context, ArrayList<String> titles, Map<String, String> tid) {
        super(fm);
        this.context = context;
        this.data = data;
        this.titles = titles;
        this.tid = tid;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for a position yet, so
        // the map is handed over when the page is first created.
        if (data.get(position) instanceof GoodsFragment) {
            ((GoodsFragment) data.get(position)).getTid(tid);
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
        // Inflated with no parent, so the tab root's layout params are not applied. The caller
        // attaches the returned view to a tab.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.tab, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(titles.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the base class detaches the fragment, the fragment's view is also removed from the
        // container directly.
        super.destroyItem(container, position, object);
        container.removeView(data.get(position).getView());
    }

}
