/*
 * Hosts two child fragments in one container and switches between them. init wires the two tab
 * buttons and shows the goods tab, and every tab click calls show. show marks the matching button
 * selected, recovers or creates the children, then shows one and hides the other in a single
 * transaction. The children are looked up by tag first, so ones the child fragment manager
 * restored are reused rather than added again.
 */
package com.bellavan.gskeeper.mall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bellavan.gskeeper.MyBackFragment;
import com.bellavan.gskeeper.mall.classify.MallSelectFragment;
import com.bellavan.gskeeper.mall.classify.MallShopFragment;
import com.belrivel.bellavan.R;

/**
 * The mall's classify tab: the platform's goods categories (MallShopFragment) and the stores of the
 * city (MallSelectFragment), one at a time under a two-button bar.
 */
public class MallClassifyFragment extends MyBackFragment {

    /**
     * Cached children; null until the first show, and again whenever this fragment object is
     * recreated.
     */
    private MallShopFragment shopFragment;
    private MallSelectFragment selectFragment;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_classify;
    }

    @Override
    protected void init() {
        setOnClick(R.id.classify_goods, R.id.classify_stores);
        show(R.id.classify_goods);
    }

    @Override
    public void widgetClick(View v) {
        show(v.getId());
    }

    private void show(int tab) {
        findViewById(R.id.classify_goods).setSelected(tab == R.id.classify_goods);
        findViewById(R.id.classify_stores).setSelected(tab == R.id.classify_stores);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // After recreation the child manager may still hold children added earlier under these
        // tags; reusing them avoids stacking copies in the container.
        if (shopFragment == null) {
            shopFragment = (MallShopFragment) getChildFragmentManager().findFragmentByTag("classify_shop");
            selectFragment = (MallSelectFragment) getChildFragmentManager().findFragmentByTag("classify_select");
        }
        // If either one is missing, a fresh pair is created and added under the same tags.
        if (shopFragment == null || selectFragment == null) {
            shopFragment = new MallShopFragment();
            selectFragment = new MallSelectFragment();
            transaction.add(R.id.classify_container, shopFragment, "classify_shop").add(R.id.classify_container, selectFragment, "classify_select");
        }
        Fragment shown = tab == R.id.classify_goods ? shopFragment : selectFragment;
        // commitAllowingStateLoss lets a click after onSaveInstanceState still switch tabs, though
        // that switch may then be absent from the saved state.
        transaction.show(shown).hide(shown == shopFragment ? selectFragment : shopFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackClick(View v) {

    }
}
