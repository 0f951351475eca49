package com.belrivel.bellavan.activity.repair;

import android.support.v4.app.Fragment;

import com.belrivel.bellavan.activity.user.UserOrderActivity;
import com.belrivel.bellavan.fragment.repair.RepairAllFragment;
import com.belrivel.bellavan.fragment.repair.RepairProcessingFragment;
import com.belrivel.bellavan.fragment.repair.RepairCompletedFragment;
import com.belrivel.bellavan.fragment.repair.RepairRefundFragment;

import java.util.List;

/**
 * The repair shop's orders in four tabs over a ViewPager: all, in progress, completed and refunded;
 * the driver's order screen with the repair shop's pages.
 */
public class RepairOrderActivity extends UserOrderActivity {

    @Override
    protected void addPages(List<Fragment> pages) {
        pages.add(new RepairAllFragment());
        pages.add(new RepairProcessingFragment());
        pages.add(new RepairCompletedFragment());
        pages.add(new RepairRefundFragment());
    }
}
