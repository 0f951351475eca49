/*
 * Exercises the storage tab's stock check and stock-in flows through helpers inherited from
 * StorageScreens. Each test opens the tab, searches or picks an item, opens a row action or the
 * details screen, fills a form and submits it. It then waits for the list rows and the detail
 * records to show the new numbers. Every asynchronous result is awaited with AppRunner.waitFor,
 * which polls for up to 5000 ms. The class runs under Robolectric's native graphics mode.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bellavan.gskeeper.fragment.storage.InStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageFragmentTwo;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageFragment;
import com.bellavan.gskeeper.fragment.storage.SelectGoodsFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentTow;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The storage tab's stock check and stock-in of existing and new goods. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockInTest extends StorageScreens {

    @Test
    public void stockCheckSetsTheQuantityAndAddsACheckRecord() throws Exception {
        View tab = storageTab();
        search(tab, "空调");
        // A row string joins name, model, the word 库存 and quantity, so 22 is the stock before the
        // check.
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("清源空调滤芯 空调滤 库存 22")), 5000));
        click(rowButton(tab, 0, R.id.btn_storage_inventory));
        assertTrue(AppRunner.waitFor(() -> find(InventoryStorageFragment.class) != null, 5000));
        View check = find(InventoryStorageFragment.class).getView();
        assertEquals(List.of("滤清器", "空调滤", "22"), List.of(text(check, R.id.text_stock_name), text(check, R.id.text_stock_type), text(check, R.id.text_stock_number)));
        click(check.findViewById(R.id.text_up_data));
        // Submitting with the count empty is refused with a toast.
        assertEquals("库存不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) check.findViewById(R.id.edit_stock_number)).setText("19");
        ((TextView) check.findViewById(R.id.edit_remakes)).setText("盘点短少3个");
        click(check.findViewById(R.id.text_up_data));
        assertTrue(AppRunner.waitFor(() -> "盘点成功!".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // contains rather than equals, so the check holds even if the refreshed list shows other
        // rows.
        assertTrue(AppRunner.waitFor(() -> names(tab).contains("清源空调滤芯 空调滤 库存 19"), 5000));

        View details = details(tab, "空调");
        click(details.findViewById(R.id.relate_storage_inventory));
        // The check record shows the old count 22, the new 19, their difference 19 − 22 = −3, the
        // remark and the operator line.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InventoryStorageDetailFragment.class).getView())
                .containsAll(List.of("盘点短少3个", "操作人：张明", "22", "19", "-3")), 5000));
    }

    @Test
    public void stockCheckFromTheStockInChoiceShowsTheModel() throws Exception {
        View choose = chooseExistingGoods(storageTab());
        search(choose, "星驰");
        assertTrue(AppRunner.waitFor(() -> names(choose).size() == 1, 5000));
        click(rowButton(choose, 0, R.id.btn_storage_inventory));
        assertTrue(AppRunner.waitFor(() -> find(InventoryStorageFragment.class) != null, 5000));
        // Reached from the stock-in choice list, the check screen's type field shows the item's
        // model, 0W-20 4L.
        assertEquals("0W-20 4L", text(find(InventoryStorageFragment.class).getView(), R.id.text_stock_type));
    }

    @Test
    public void stockInOfAnExistingItemAddsToItsQuantityAndRecords() throws Exception {
        View tab = storageTab();
        View choose = chooseExistingGoods(tab);
        search(choose, "舒适");
        assertTrue(AppRunner.waitFor(() -> names(choose).size() == 1, 5000));
        // Parses the current quantity off the row by dropping everything up to " 库存 ", so the
        // later assertion holds whatever stock earlier tests left; a row ending "库存 40" gives 40,
        // and the expected row then ends in 46.
        int before = Integer.parseInt(names(choose).get(0).replaceFirst(".* 库存 ", ""));
        click(rowButton(choose, 0, R.id.liner_vip_item_view));
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragmentTwo.class) != null, 5000));
        View form = find(InStorageFragmentTwo.class).getView();
        // The form is prefilled from the chosen item: name, model, buy price and sell price.
        assertEquals(List.of("路行舒适轮胎", "205/55R16 静音", "350.0", "520.0"), List.of(text(form, R.id.edit_shop_name),
                text(form, R.id.edit_shop_nian_du), text(form, R.id.edit_shop_by_money), text(form, R.id.edit_shop_out_money)));
        // An empty amount is refused before any remarks dialog appears.
        amount(form, R.id.action0, "");
        click(form.findViewById(R.id.text_up_all_data));
        assertEquals("请输入正确的入库数量", ShadowToast.getTextOfLatestToast());

        amount(form, R.id.action0, "6");
        ((TextView) form.findViewById(R.id.edit_shop_out_money)).setText("540");
        click(form.findViewById(R.id.text_up_all_data));
        // A valid submit opens a remarks dialog; confirming it sends the stock-in, closes the form
        // and dismisses the dialog.
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((TextView) remarks.findViewById(R.id.et_remarks)).setText("补货6条");
        click(remarks.findViewById(R.id.bt_confirm));
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragmentTwo.class) == null, 5000));
        assertTrue(!remarks.isShowing());
        search(tab, "舒适");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("路行舒适轮胎 205/55R16 静音 库存 " + (before + 6))), 5000));

        View details = details(tab, "舒适");
        assertEquals("540.0", text(details, R.id.text_out_price));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InStorageDetailFragment.class).getView())
                .containsAll(List.of("补货6条", "操作人：张明", String.valueOf(before), String.valueOf(before + 6))), 5000));
    }

    @Test
    public void newGoodsItemWithStockInAndPhotoAppearsInTheList() throws Exception {
        View tab = storageTab();
        // The stock-in button opens a choice dialog whose text_logout_cancel button is the
        // new-goods option.
        click(tab.findViewById(R.id.text_storage_in));
        TextView newGoods = ShadowDialog.getLatestDialog().findViewById(R.id.text_logout_cancel);
        assertEquals("新建商品入库", newGoods.getText().toString());
        click(newGoods);
        assertTrue(AppRunner.waitFor(() -> find(SelectGoodsFragment.class) != null
                && withText(find(SelectGoodsFragment.class).getView(), "雨刮") != null, 5000));
        // The click goes to the type label's parent, the view that holds the label.
        click((View) withText(find(SelectGoodsFragment.class).getView(), "雨刮").getParent());
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragment.class) != null, 5000));
        View form = find(InStorageFragment.class).getView();
        assertEquals("雨刮", text(form, R.id.text_shop_type));

        click(form.findViewById(R.id.edit_shop_nian_du));
        choose("明视");
        RecyclerView properties = form.findViewById(R.id.recycler);
        assertEquals("尺寸", ((TextView) properties.getChildAt(0).findViewById(R.id.text_shop_nian_du)).getText().toString());
        click(properties.getChildAt(0).findViewById(R.id.edit_shop_nian_du));
        // With the brand chosen, the first property row is size, and 16寸 is picked for it.
        choose("16寸");
        type(R.id.edit_shop_name, "明视硅胶雨刮");
        type(R.id.edit_shop_by_money, "25");
        type(R.id.edit_shop_out_money, "58");
        // The amount is checked before the photo: an empty amount is reported first, and once 12
        // is entered the missing picture is.
        amount(form, R.id.action0, "");
        click(form.findViewById(R.id.text_up_all_data));
        assertEquals("请输入正确的入库数量", ShadowToast.getTextOfLatestToast());
        amount(form, R.id.action0, "12");
        click(form.findViewById(R.id.text_up_all_data));
        assertEquals("请添加商品图片", ShadowToast.getTextOfLatestToast());

        // One photo from the picker, which lists the pictures in the app's picture folder.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wiper.png");
        // Writes the decoded bytes as wiper.png in that folder, giving the picker a picture to
        // list as its first cell.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        click(form.findViewById(R.id.ll_choose_img));
        // The form started the picker for a result; that intent is taken so the picker can be
        // built from it and its result fed back.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric only records the started intent, so buildActivity runs the picker with that
        // intent and makes it visible so its grid lays out cells.
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().visible().get();
        View grid = picker.getWindow().getDecorView();
        GridView cells = first(grid, GridView.class);
        // Selecting cell 0 changes the done button's text to 完成(1/3), which the next click looks
        // up.
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        click(withText(grid, "完成(1/3)"));
        // receiveResult hands the picker's result code and data to the form's activity, as the
        // real return from the picker would.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRunner.settle(300);
        // The add-photo button hides once a photo is attached.
        assertEquals(View.GONE, form.findViewById(R.id.ll_choose_img).getVisibility());

        click(form.findViewById(R.id.text_up_all_data));
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((TextView) remarks.findViewById(R.id.et_remarks)).setText("新品");
        click(remarks.findViewById(R.id.bt_confirm));
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragment.class) == null, 5000));
        search(tab, "硅胶");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("明视硅胶雨刮 16寸 库存 12")), 5000));
        View details = details(tab, "硅胶");
        // The new item's details: brand, type, both prices with one decimal, and 100 and 10 in
        // text_warm_up and text_warm_down, which the form was not given here.
        assertEquals(List.of("明视", "雨刮", "25.0", "58.0", "100", "10"), List.of(text(details, R.id.text_storage_brand_name),
                text(details, R.id.text_storage_brand_type), text(details, R.id.text_in_call_price), text(details, R.id.text_out_price),
                text(details, R.id.text_warm_up), text(details, R.id.text_warm_down)));
        // A new item's stock-in record runs from 0 to 12.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InStorageDetailFragment.class).getView())
                .containsAll(List.of("新品", "操作人：张明", "0", "12")), 5000));
    }

    @Test
    public void newGoodsFromTheStockInChoiceOpensTheGoodsTypes() throws Exception {
        View choose = chooseExistingGoods(storageTab());
        // In the choice screen, the title bar's right button is the new-goods entry.
        TextView newGoods = choose.findViewById(R.id.tv_right_base_activity);
        assertEquals("新建商品", newGoods.getText().toString());
        click(newGoods);
        assertTrue(AppRunner.waitFor(() -> find(SelectGoodsFragment.class) != null
                && withText(find(SelectGoodsFragment.class).getView(), "刹车片") != null, 5000));
        // Once the goods types are shown, no StorageFragmentTow is left.
        assertTrue(find(StorageFragmentTow.class) == null);
    }

    @Test
    public void stockCheckFromTheDetailsRefreshesTheirCheckTab() throws Exception {
        View details = details(storageTab(), "运动轮胎");
        click(details.findViewById(R.id.relate_storage_inventory));
        // The check tab's view is kept so the final assertion reads the same view after it
        // refreshes.
        View checks = find(InventoryStorageDetailFragment.class).getView();
        assertTrue(!AppRunner.texts(checks).contains("盘点短少3条"));
        // The details' title-bar right button opens a stock check for this item.
        click(details.findViewById(R.id.tv_right_base_activity));
        assertTrue(AppRunner.waitFor(() -> find(InventoryStorageFragment.class) != null, 5000));
        View check = find(InventoryStorageFragment.class).getView();
        ((TextView) check.findViewById(R.id.edit_stock_number)).setText("9");
        ((TextView) check.findViewById(R.id.edit_remakes)).setText("盘点短少3条");
        click(check.findViewById(R.id.text_up_data));
        assertTrue(AppRunner.waitFor(() -> find(InventoryStorageFragment.class) == null, 5000));
        // The still-held check tab updates in place with the new record: 12 to 9 gives −3.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(checks).containsAll(List.of("盘点短少3条", "12", "9", "-3")), 5000));
    }
}
