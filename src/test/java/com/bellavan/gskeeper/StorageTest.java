package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageFragmentTwo;
import com.bellavan.gskeeper.fragment.storage.SelectGoodsFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageFragment;
import com.bellavan.gskeeper.fragment.storage.OutStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.StorageDetailsFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentTow;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The storage tab's jobs, run from the launcher, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private MainActivity activity;

    @Before
    public void loggedIn() throws Exception {
        AppRunner.startBackend();
        activity = (MainActivity) AppRunner.launch(null, true);
        assertNotNull(activity.findFragment(LoginFragment.class));
        click(activity.findViewById(R.id.tv_password_login));
        type(R.id.et_phone, "13800138000");
        type(R.id.et_verification_code, "123456");
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> {
            MainFragment main = activity.findFragment(MainFragment.class);
            return main != null && main.isVisible();
        }, 5000));
    }

    private static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        AppRunner.settle(300);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the storage tab and waits for its first page. */
    private View storageTab() throws Exception {
        click(activity.findViewById(R.id.rl_storage));
        View tab = find(StorageFragment.class).getView();
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 0, 5000));
        return tab;
    }

    /** The fragment of that class shown anywhere in the activity (tabs are MainFragment's children). */
    private <T extends Fragment> T find(Class<T> cls) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The rows of the goods list ("name models stock"), in list order, each scrolled into view in turn. */
    private static List<String> names(View tab) {
        RecyclerView list = tab.findViewById(R.id.l_recycle_view_storage);
        List<String> out = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.text_vip_plate_nmber);
            if (name == null) continue;
            out.add(name.getText() + " " + ((TextView) holder.itemView.findViewById(R.id.text_vip_telphone)).getText()
                    + " " + ((TextView) holder.itemView.findViewById(R.id.text_storage_num)).getText());
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    /** The shown view under root whose text is text, else null. */
    private static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content of the popup shown last (menus and the filter drawer are popups). */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window != null && window.isShowing());
        return window.getContentView();
    }

    private static void search(View tab, String text) {
        EditText search = tab.findViewById(R.id.edit_vip_title_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void stockListShowsSeededGoodsSearchesAndPages() throws Exception {
        View tab = storageTab();
        assertTrue(names(tab).contains("星驰低粘度机油 0W-20 4L 库存 8"));
        search(tab, "轮胎");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of(
                "路行运动轮胎 225/45R18 运动 库存 12", "固达越野轮胎 215/60R17 越野 库存 2", "路行舒适轮胎 205/55R16 静音 库存 16")), 5000));

        // 13 seeded goods, 10 a page: the second page comes when the list is scrolled to its end.
        search(tab, "");
        RecyclerView list = tab.findViewById(R.id.l_recycle_view_storage);
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 3, 5000));
        assertEquals(10, names(tab).size());
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 2000);
            AppRunner.settle(100);
        }
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 10, 5000));
        assertEquals(13, names(tab).size());
    }

    @Test
    public void stockQuantitySortAndCategoryPropertyFilterChangeTheList() throws Exception {
        View tab = storageTab();
        click(tab.findViewById(R.id.text_vip_auto_sort));
        ListView menu = (ListView) popup();
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertTrue(AppRunner.waitFor(() -> !names(tab).isEmpty() && names(tab).get(0).equals("净风机油滤芯 机油滤 库存 60"), 5000));
        assertEquals("库存数量", ((TextView) tab.findViewById(R.id.text_vip_auto_sort)).getText().toString());

        click(tab.findViewById(R.id.text_vip_auto_screen));
        assertTrue(AppRunner.waitFor(() -> withText(popup(), "机油") != null, 5000));
        View drawer = popup();
        click(withText(drawer, "机油"));
        assertTrue(AppRunner.waitFor(() -> withText(drawer, "容量") != null, 5000));
        click(withText(drawer, "4L"));
        click(drawer.findViewById(R.id.text_ok_shop));
        assertTrue(AppRunner.waitFor(() -> names(tab).size() == 3, 5000));
        for (String row : names(tab)) assertTrue(row, row.contains("机油 ") && row.contains(" 4L "));
    }

    /** A button of the list's row at position. */
    private static View rowButton(View screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.l_recycle_view_storage);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Confirms the shown dialog with its right-hand button and checks it closed. */
    private static void confirm(String right) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView ok = dialog.findViewById(R.id.text_logout_ok);
        assertEquals(right, ok.getText().toString());
        click(ok);
        assertTrue(!dialog.isShowing());
    }

    /** The chooser of the stock-in button, answered with "增加已有库存": the goods list to stock in. */
    private View chooseExistingGoods(View tab) throws Exception {
        click(tab.findViewById(R.id.text_storage_in));
        confirm("增加已有库存");
        assertTrue(AppRunner.waitFor(() -> find(StorageFragmentTow.class) != null && names(find(StorageFragmentTow.class).getView()).size() > 0, 5000));
        return find(StorageFragmentTow.class).getView();
    }

    @Test
    public void deletingGoodsFromEitherListRemovesThem() throws Exception {
        View tab = storageTab();
        search(tab, "安驰");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("安驰刹车片 后轮 半金属 库存 14")), 5000));
        click(rowButton(tab, 0, R.id.btn_storage_del));
        confirm("删除");
        assertTrue(AppRunner.waitFor(() -> names(tab).isEmpty(), 5000));
        search(tab, "安驰");
        assertTrue(AppRunner.waitFor(() -> tab.findViewById(R.id.tv_no_data).isShown(), 5000));

        View choose = chooseExistingGoods(tab);
        search(choose, "空调");
        assertTrue(AppRunner.waitFor(() -> names(choose).size() == 1, 5000));
        click(rowButton(choose, 0, R.id.btn_storage_del));
        confirm("删除");
        assertTrue(AppRunner.waitFor(() -> names(choose).isEmpty(), 5000));
        search(choose, "空调");
        assertTrue(AppRunner.waitFor(() -> choose.findViewById(R.id.tv_no_data).isShown(), 5000));
    }

    /** Opens the details of the one item the search finds. */
    private View details(View tab, String search) throws Exception {
        search(tab, search);
        assertTrue(AppRunner.waitFor(() -> names(tab).size() == 1, 5000));
        click(rowButton(tab, 0, R.id.liner_vip_item_view));
        assertTrue(AppRunner.waitFor(() -> find(StorageDetailsFragment.class) != null
                && !((TextView) find(StorageDetailsFragment.class).getView().findViewById(R.id.text_goods_name)).getText().toString().isEmpty(), 5000));
        return find(StorageDetailsFragment.class).getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsDetailsShowPricesLimitsAndImages() throws Exception {
        View details = details(storageTab(), "星驰");
        assertEquals("星驰低粘度机油", text(details, R.id.text_goods_name));
        assertEquals("8", text(details, R.id.text_inventory));
        assertEquals("星驰", text(details, R.id.text_storage_brand_name));
        assertEquals("机油", text(details, R.id.text_storage_brand_type));
        assertEquals("0W-20 4L", text(details, R.id.text_storage_brand_type_name));
        assertEquals("210.0", text(details, R.id.text_in_call_price));
        assertEquals("320.0", text(details, R.id.text_out_price));
        assertEquals("50", text(details, R.id.text_warm_up));
        assertEquals("5", text(details, R.id.text_warm_down));
        System.out.println(AppRunner.texts(details));
    }

    @Test
    public void detailsTabsShowTheItemsInOutAndCheckRecords() throws Exception {
        View details = details(storageTab(), "5W-30 4L");
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InStorageDetailFragment.class).getView()).containsAll(List.of("首批入库", "操作人：张明", "0", "30")), 5000));
        click(details.findViewById(R.id.relate_storage_out));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(OutStorageDetailFragment.class).getView()).containsAll(List.of("维修开单", "操作人：李强", "30", "26")), 5000));
        click(details.findViewById(R.id.relate_storage_inventory));
        System.out.println(AppRunner.texts(find(InventoryStorageDetailFragment.class).getView()));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InventoryStorageDetailFragment.class).getView()).containsAll(List.of("盘点短少2桶", "26", "24", "-2")), 5000));
    }

    @Test
    public void stockCheckSetsTheQuantityAndAddsACheckRecord() throws Exception {
        View tab = storageTab();
        search(tab, "空气");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("清源空气滤芯 空气滤 库存 30")), 5000));
        click(rowButton(tab, 0, R.id.btn_storage_inventory));
        assertTrue(AppRunner.waitFor(() -> find(InventoryStorageFragment.class) != null, 5000));
        View check = find(InventoryStorageFragment.class).getView();
        assertEquals(List.of("滤清器", "空气滤", "30"), List.of(text(check, R.id.text_stock_name), text(check, R.id.text_stock_type), text(check, R.id.text_stock_number)));
        click(check.findViewById(R.id.text_up_data));
        assertEquals("库存不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) check.findViewById(R.id.edit_stock_number)).setText("27");
        ((TextView) check.findViewById(R.id.edit_remakes)).setText("盘点短少3个");
        click(check.findViewById(R.id.text_up_data));
        assertTrue(AppRunner.waitFor(() -> "盘点成功!".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AppRunner.waitFor(() -> names(tab).contains("清源空气滤芯 空气滤 库存 27"), 5000));

        View details = details(tab, "空气");
        click(details.findViewById(R.id.relate_storage_inventory));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InventoryStorageDetailFragment.class).getView())
                .containsAll(List.of("盘点短少3个", "操作人：张明", "30", "27", "-3")), 5000));
    }

    @Test
    public void stockCheckFromTheStockInChoiceShowsTheModel() throws Exception {
        View choose = chooseExistingGoods(storageTab());
        search(choose, "星驰");
        assertTrue(AppRunner.waitFor(() -> names(choose).size() == 1, 5000));
        click(rowButton(choose, 0, R.id.btn_storage_inventory));
        assertTrue(AppRunner.waitFor(() -> find(InventoryStorageFragment.class) != null, 5000));
        assertEquals("0W-20 4L", text(find(InventoryStorageFragment.class).getView(), R.id.text_stock_type));
    }

    /** Types into the number field of an AmountView. */
    private static void amount(View screen, int id, String value) {
        ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(1)).setText(value);
    }

    @Test
    public void stockInOfAnExistingItemAddsToItsQuantityAndRecords() throws Exception {
        View tab = storageTab();
        View choose = chooseExistingGoods(tab);
        search(choose, "长润");
        assertTrue(AppRunner.waitFor(() -> names(choose).size() == 1, 5000));
        int before = Integer.parseInt(names(choose).get(0).replaceFirst(".* 库存 ", ""));
        click(rowButton(choose, 0, R.id.liner_vip_item_view));
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragmentTwo.class) != null, 5000));
        View form = find(InStorageFragmentTwo.class).getView();
        assertEquals(List.of("长润半合成机油", "5W-40 4L", "120.0", "188.0"), List.of(text(form, R.id.edit_shop_name),
                text(form, R.id.edit_shop_nian_du), text(form, R.id.edit_shop_by_money), text(form, R.id.edit_shop_out_money)));
        amount(form, R.id.action0, "");
        click(form.findViewById(R.id.text_up_all_data));
        assertEquals("请输入正确的入库数量", ShadowToast.getTextOfLatestToast());

        amount(form, R.id.action0, "6");
        ((TextView) form.findViewById(R.id.edit_shop_out_money)).setText("198");
        click(form.findViewById(R.id.text_up_all_data));
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((TextView) remarks.findViewById(R.id.et_remarks)).setText("补货6桶");
        click(remarks.findViewById(R.id.bt_confirm));
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragmentTwo.class) == null, 5000));
        assertTrue(!remarks.isShowing());
        search(tab, "长润");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("长润半合成机油 5W-40 4L 库存 " + (before + 6))), 5000));

        View details = details(tab, "长润");
        assertEquals("198.0", text(details, R.id.text_out_price));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InStorageDetailFragment.class).getView())
                .containsAll(List.of("补货6桶", "操作人：张明", String.valueOf(before), String.valueOf(before + 6))), 5000));
    }

    /** Taps the choice with that text in the shown choice popup. */
    private static void choose(String text) throws Exception {
        assertTrue(AppRunner.waitFor(() -> withText(popup(), text) != null, 5000));
        click((View) withText(popup(), text).getParent());
    }

    @Test
    public void newGoodsItemWithStockInAndPhotoAppearsInTheList() throws Exception {
        View tab = storageTab();
        click(tab.findViewById(R.id.text_storage_in));
        TextView newGoods = ShadowDialog.getLatestDialog().findViewById(R.id.text_logout_cancel);
        assertEquals("新建商品入库", newGoods.getText().toString());
        click(newGoods);
        assertTrue(AppRunner.waitFor(() -> find(SelectGoodsFragment.class) != null
                && withText(find(SelectGoodsFragment.class).getView(), "雨刮") != null, 5000));
        click((View) withText(find(SelectGoodsFragment.class).getView(), "雨刮").getParent());
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragment.class) != null, 5000));
        View form = find(InStorageFragment.class).getView();
        assertEquals("雨刮", text(form, R.id.text_shop_type));

        click(form.findViewById(R.id.edit_shop_nian_du));
        choose("明视");
        RecyclerView properties = form.findViewById(R.id.recycler);
        assertEquals("尺寸", ((TextView) properties.getChildAt(0).findViewById(R.id.text_shop_nian_du)).getText().toString());
        click(properties.getChildAt(0).findViewById(R.id.edit_shop_nian_du));
        choose("16寸");
        type(R.id.edit_shop_name, "明视硅胶雨刮");
        type(R.id.edit_shop_by_money, "25");
        type(R.id.edit_shop_out_money, "58");
        amount(form, R.id.action0, "");
        click(form.findViewById(R.id.text_up_all_data));
        assertEquals("请输入正确的入库数量", ShadowToast.getTextOfLatestToast());
        amount(form, R.id.action0, "7");
        click(form.findViewById(R.id.text_up_all_data));
        assertEquals("请添加商品图片", ShadowToast.getTextOfLatestToast());

        // One photo from the picker, which lists the pictures in the app's picture folder.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wiper.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        click(form.findViewById(R.id.ll_choose_img));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().visible().get();
        View grid = picker.getWindow().getDecorView();
        GridView cells = findGrid(grid);
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        click(withText(grid, "完成(1/3)"));
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRunner.settle(300);
        assertEquals(View.GONE, form.findViewById(R.id.ll_choose_img).getVisibility());

        click(form.findViewById(R.id.text_up_all_data));
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((TextView) remarks.findViewById(R.id.et_remarks)).setText("新品");
        click(remarks.findViewById(R.id.bt_confirm));
        assertTrue(AppRunner.waitFor(() -> find(InStorageFragment.class) == null, 5000));
        search(tab, "硅胶");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of("明视硅胶雨刮 16寸 库存 7")), 5000));
        View details = details(tab, "硅胶");
        assertEquals(List.of("明视", "雨刮", "25.0", "58.0", "100", "10"), List.of(text(details, R.id.text_storage_brand_name),
                text(details, R.id.text_storage_brand_type), text(details, R.id.text_in_call_price), text(details, R.id.text_out_price),
                text(details, R.id.text_warm_up), text(details, R.id.text_warm_down)));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(find(InStorageDetailFragment.class).getView())
                .containsAll(List.of("新品", "操作人：张明", "0", "7")), 5000));
    }

    private static GridView findGrid(View root) {
        if (root instanceof GridView) return (GridView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView g = findGrid(((ViewGroup) root).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }
}
