/*
 * Drives the storage tab the way a user would, starting from the logged-in main screen that the
 * base class's setup leaves behind. Each test opens the tab with storageTab(), then searches,
 * sorts, filters, deletes or opens details, and checks rows read back as "name models stock"
 * strings. The tests share one backend's goods, so a test that deletes first adds its own goods,
 * and rows whose stock other tests change are compared without their counts. Every wait polls with
 * AppRunner.waitFor for up to five seconds.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavan.gskeeper.fragment.storage.InStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.OutStorageDetailFragment;
import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The storage tab's stock list, its deletes and a goods item's details and records. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest extends StorageScreens {

    @Test
    public void stockListShowsSeededGoodsSearchesAndPages() throws Exception {
        View tab = storageTab();
        search(tab, "轮胎");
        // The three tyres must come back in exactly this order, and withoutStock drops their
        // counts so the test holds whatever stock other tests leave.
        assertTrue(AppRunner.waitFor(() -> withoutStock(names(tab)).equals(List.of(
                "路行运动轮胎 225/45R18 运动", "固达越野轮胎 215/60R17 越野", "路行舒适轮胎 205/55R16 静音")), 5000));

        // 10 goods a page: the next page comes when the list is scrolled to its end.
        search(tab, "");
        RecyclerView list = tab.findViewById(R.id.l_recycle_view_storage);
        // Clearing the search reloads the full list. Waiting for more than three rows tells the
        // new result apart from the three-row tyre result still on screen.
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 3, 5000));
        assertEquals(10, names(tab).size());
        // Ten scrolls of 2000 px, with a settle after each, push the list to its end so the next
        // page is requested.
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 2000);
            AppRunner.settle(100);
        }
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 10, 5000));
        List<String> all = names(tab);
        // A set the same size as the list means no row came back twice across the two pages.
        assertEquals(all.size(), new HashSet<>(all).size());
        assertTrue(all.toString(), all.contains("星驰低粘度机油 0W-20 4L 库存 8"));
    }

    /** The rows without their stock counts, which other tests change. */
    private static List<String> withoutStock(List<String> rows) {
        List<String> out = new ArrayList<>();
        // Only a trailing " 库存 <digits>" is cut: "星驰低粘度机油 0W-20 4L 库存 8" becomes "星驰低粘度机油 0W-20
        // 4L". A row without that suffix is kept unchanged.
        for (String row : rows) out.add(row.replaceFirst(" 库存 \\d+$", ""));
        return out;
    }

    @Test
    public void stockQuantitySortAndCategoryPropertyFilterChangeTheList() throws Exception {
        View tab = storageTab();
        click(tab.findViewById(R.id.text_vip_auto_sort));
        // The sort menu is a ListView popup. Position 1 is its second entry, which the label check
        // below shows is the stock-quantity order.
        ListView menu = (ListView) popup();
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertTrue(AppRunner.waitFor(() -> !names(tab).isEmpty() && names(tab).get(0).startsWith("净风机油滤芯 机油滤 库存 "), 5000));
        assertEquals("库存数量", ((TextView) tab.findViewById(R.id.text_vip_auto_sort)).getText().toString());

        click(tab.findViewById(R.id.text_vip_auto_screen));
        // The filter drawer fills its categories after opening, so the popup is read again on each
        // poll until 机油 is there.
        assertTrue(AppRunner.waitFor(() -> withText(popup(), "机油") != null, 5000));
        View drawer = popup();
        click(withText(drawer, "机油"));
        // The property choices, here 容量, appear only after a category is picked.
        assertTrue(AppRunner.waitFor(() -> withText(drawer, "容量") != null, 5000));
        click(withText(drawer, "4L"));
        click(drawer.findViewById(R.id.text_ok_shop));
        assertTrue(AppRunner.waitFor(() -> names(tab).size() == 3, 5000));
        // Every remaining row must be an oil ("机油 ") of the 4L capacity (" 4L "), not just any
        // three rows.
        for (String row : names(tab)) assertTrue(row, row.contains("机油 ") && row.contains(" 4L "));
    }

    @Test
    public void deletingGoodsFromEitherListRemovesThem() throws Exception {
        View tab = storageTab();
        // Two goods of this test's own, so the seeded ones stay for the other tests.
        addGoods("净风旧款空气滤芯", 4012, "空气滤");
        addGoods("净风旧款空调滤芯", 4013, "空调滤");
        search(tab, "旧款空气");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("净风旧款空气滤芯 空气滤 库存 5")), 5000));
        // The delete asks first; confirm checks that the dialog's right-hand button reads 删除 and
        // that the dialog closes.
        click(rowButton(tab, 0, R.id.btn_storage_del));
        confirm("删除");
        assertTrue(AppRunner.waitFor(() -> names(tab).isEmpty(), 5000));
        // Searching again after the row vanishes shows the empty-state view, proving the delete
        // reached the server and not just the list.
        search(tab, "旧款空气");
        assertTrue(AppRunner.waitFor(() -> tab.findViewById(R.id.tv_no_data).isShown(), 5000));

        // The stock-in chooser opens a second goods list with its own delete button, so the same
        // delete is checked there.
        View choose = chooseExistingGoods(tab);
        search(choose, "旧款空调");
        assertTrue(AppRunner.waitFor(() -> names(choose).size() == 1, 5000));
        click(rowButton(choose, 0, R.id.btn_storage_del));
        confirm("删除");
        assertTrue(AppRunner.waitFor(() -> names(choose).isEmpty(), 5000));
        search(choose, "旧款");
        assertTrue(AppRunner.waitFor(() -> choose.findViewById(R.id.tv_no_data).isShown(), 5000));
    }

    @Test
    public void goodsDetailsShowPricesLimitsAndImages() throws Exception {
        // The search must narrow the list to exactly one item, whose row is then opened.
        View details = details(storageTab(), "星驰");
        assertEquals("星驰低粘度机油", text(details, R.id.text_goods_name));
        assertEquals("8", text(details, R.id.text_inventory));
        assertEquals("星驰", text(details, R.id.text_storage_brand_name));
        assertEquals("机油", text(details, R.id.text_storage_brand_type));
        assertEquals("0W-20 4L", text(details, R.id.text_storage_brand_type_name));
        // Prices read back with one decimal, as "210.0" and not "210".
        assertEquals("210.0", text(details, R.id.text_in_call_price));
        assertEquals("320.0", text(details, R.id.text_out_price));
        assertEquals("50", text(details, R.id.text_warm_up));
        assertEquals("5", text(details, R.id.text_warm_down));

        ViewPager photos = first(details.findViewById(R.id.image_pic_storage_details), ViewPager.class);
        assertEquals(1, photos.getAdapter().getCount());
        // Tapping the photo starts the viewer activity. Robolectric only records that start, so
        // the intent is taken and the activity is built from it by hand.
        click(photos.getChildAt(0));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(ImagePagerActivity.class, viewer).setup().get();
        // "1/1" is the viewer's counter for the one image.
        assertTrue(AppRunner.texts(shown.getWindow().getDecorView()).contains("1/1"));
    }

    @Test
    public void detailsTabsShowTheItemsInOutAndCheckRecords() throws Exception {
        // The in-records tab shows without a click. Each tab's texts hold the record's note,
        // operator, and quantities before and after: 0→30 in, 30→26 out, 26→24 at the check, with
        // a change of -2.
        View details = details(storageTab(), "5W-30 4L");
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InStorageDetailFragment.class).getView()).containsAll(List.of("首批入库", "操作人：张明", "0", "30")), 5000));
        click(details.findViewById(R.id.relate_storage_out));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(OutStorageDetailFragment.class).getView()).containsAll(List.of("维修开单", "操作人：李强", "30", "26")), 5000));
        click(details.findViewById(R.id.relate_storage_inventory));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InventoryStorageDetailFragment.class).getView()).containsAll(List.of("盘点短少2桶", "26", "24", "-2")), 5000));
    }
}
