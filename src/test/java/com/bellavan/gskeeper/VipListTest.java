/*
 * Tests the members list: sorting, status filters, search by plate or owner name, paging to the
 * end, deleting, the bill tabs in a member's details, and placing a call. Rows are compared as
 * plate strings in list order, so sort and filter results are checked by position as well as
 * content. Search terms are typed while a filter is active, so a search can only match members
 * within that filter until 全部 is chosen again. Each wait polls for up to ten seconds.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.fragment.vip.MaintenanceDetailFragment;
import com.bellavan.gskeeper.fragment.vip.RepairDetailFragment;
import com.bellavan.gskeeper.fragment.vip.RescueDetailFragment;
import com.bellavan.gskeeper.fragment.vip.VipDetailsFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.util.List;

import org.junit.Test;

/** The members list, logged in from the launcher. */
public class VipListTest extends VipScreens {

    @Test
    public void listSearchSortFilterAndPaging() throws Exception {
        View root = vip().getView();
        click(root.findViewById(R.id.text_vip_auto_sort));
        clickText("保养日期");
        // With upkeep-date order, 沪E50010 has to be the first row.
        assertTrue(AppRunner.waitFor(() -> !rows().isEmpty() && rows().get(0).equals("沪E50010"), 10000));

        click(root.findViewById(R.id.text_vip_auto_screen));
        clickText("待完善");
        // The 待完善 filter keeps 沪F60011 and drops 沪E50010.
        assertTrue(AppRunner.waitFor(() -> rows().contains("沪F60011") && !rows().contains("沪E50010"), 10000));
        click(root.findViewById(R.id.text_vip_auto_screen));
        clickText("待保养");
        // The 待保养 filter stays on while searching, so 沪C2 finds one member and 沪F finds none.
        search("沪C2");
        awaitRows(List.of("沪C24680"));
        search("沪F");
        assertTrue(AppRunner.waitFor(() -> root.findViewById(R.id.tv_no_data).isShown(), 10000));
        click(root.findViewById(R.id.text_vip_auto_screen));
        clickText("全部");
        search("沪F");
        // Under 全部, 沪F finds both incomplete members, in this order.
        awaitRows(List.of("沪F60012", "沪F60011"));

        search("陈静");
        // Search matches owner names as well as plates, and the lowercase 沪a1 still finds 沪A12345.
        awaitRows(List.of("沪C24680"));
        search("沪a1");
        awaitRows(List.of("沪A12345"));

        // Upkeep-date order: the last member (no upkeep date, lowest id) is on the second page.
        search("");
        RecyclerView list = root.findViewById(R.id.l_recycle_view_storage);
        // Each poll scrolls further, so the next page loads until 沪D40007 appears. The next loop
        // scrolls on until the end-of-list text shows.
        assertTrue(AppRunner.waitFor(() -> {
            list.scrollBy(0, 2000);
            return rows().contains("沪D40007");
        }, 10000));
        assertTrue(AppRunner.waitFor(() -> {
            list.scrollBy(0, 2000);
            return find("已经到头了") != null;
        }, 10000));
    }

    @Test
    public void deleteAMemberAfterConfirming() throws Exception {
        search("孙强");
        awaitRows(List.of("沪E11111"));
        click(find("删除"));
        assertNotNull(find("是否确定删除该会员"));
        // Cancelling the confirm keeps the member, as the repeated search shows.
        clickText("取消");
        search("孙强");
        awaitRows(List.of("沪E11111"));
        click(find("删除"));
        clickText("删除");
        assertTrue(toast("删除成功"));
        // After the confirmed delete the list is empty at once, and a fresh search shows the
        // no-data view.
        assertTrue(rows().isEmpty());
        search("孙强");
        assertTrue(AppRunner.waitFor(() -> vip().getView().findViewById(R.id.tv_no_data).isShown(), 10000));
    }

    @Test
    public void theThreeBillTabsShowThatMembersBillsAndOpenOne() throws Exception {
        search("刘洋");
        awaitRows(List.of("沪B67890"));
        clickRow("沪B67890");
        // The repair tab shows the 1040.0 bill and not the 300.0 one.
        assertTrue(AppRunner.waitFor(() -> page(RepairDetailFragment.class).contains("合计：1040.0元"), 10000));
        assertFalse(page(RepairDetailFragment.class).contains("合计：300.0元"));
        // The seeded member's two car photos load into the details.
        View details = fragment(VipDetailsFragment.class).getView();
        assertTrue(AppRunner.waitFor(() -> ((ImageView) details.findViewById(R.id.round_view_face_pic)).getDrawable() != null
                && ((ImageView) details.findViewById(R.id.round_view_inside_pic)).getDrawable() != null, 10000));
        clickText("救援");
        // The rescue tab lists both bills, and tapping its title moves the pager to page 1.
        assertTrue(AppRunner.waitFor(() -> page(RescueDetailFragment.class).containsAll(List.of("合计：300.0元", "合计：1040.0元")), 10000));
        assertEquals(1, ((ViewPager) fragment(VipDetailsFragment.class).getView().findViewById(R.id.view_pager)).getCurrentItem());
        clickText("保养");
        assertTrue(AppRunner.waitFor(() -> page(MaintenanceDetailFragment.class).contains("合计：380.0元"), 10000));
        assertFalse(page(MaintenanceDetailFragment.class).contains("合计：1040.0元"));
        // Tapping a bill's total opens that bill's details.
        clickText("合计：380.0元");
        assertTrue(AppRunner.waitFor(() -> fragment(BillingDetailsFragment.class) != null
                && fragment(BillingDetailsFragment.class).isVisible(), 10000));
    }

    /** The texts of a bill tab's page. */
    private List<String> page(Class<? extends Fragment> tab) {
        Fragment f = fragment(tab);
        // An empty list while the tab's fragment or view doesn't exist yet lets waitFor keep
        // polling instead of failing.
        return f == null || f.getView() == null ? List.of() : AppRunner.texts(f.getView());
    }

    @Test
    public void callingAMemberNeedsThePhonePermissionAndAConfirm() throws Exception {
        search("沪A12345");
        awaitRows(List.of("沪A12345"));
        clickText("联系保养");
        // Denying the permission gives a toast and starts no call.
        AppRunner.answerPermissions(activity, false);
        assertTrue(toast("获取拨打电话权限失败"));
        assertNull(nextCall());

        clickText("联系保养");
        // Once the permission is granted, a confirm dialog names the number, and 确定 starts
        // ACTION_CALL with a tel: URI.
        AppRunner.answerPermissions(activity, true);
        await("是否拨打电话13700137001");
        clickText("确定");
        Intent call = nextCall();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700137001", call.getDataString());
    }

    /** The next dialer or call intent started, skipping the permission screens. */
    private Intent nextCall() {
        // Takes started intents off the queue until one has a tel: URI. Any others, such as the
        // permission screens, are dropped as it goes. It returns null once the queue is empty.
        for (Intent i; (i = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getData() != null && "tel".equals(i.getData().getScheme())) return i;
        }
        return null;
    }
}
