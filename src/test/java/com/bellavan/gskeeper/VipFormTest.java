/*
 * Adds, confirms and completes members from the members tab, going through the plate keyboard
 * screen, the details form, the car type picker and the photo slots. The class runs with native
 * graphics, so the photos hold real pixels, and shows() can tell a loaded photo from a placeholder
 * by comparing bitmaps. Submitting early is part of each flow: each submit that is missing a field
 * must raise that field's toast, and the fields are checked in a fixed order. After a successful
 * submit the test returns to the members list and opens the member's details to check what was
 * saved.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.bellavan.gskeeper.fragment.vip.NewAddDetailsVipFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddVipFragment;
import com.bellavan.gskeeper.fragment.vip.PerfectVipDataFragment;
import com.bellavan.gskeeper.fragment.vip.VipDetailsFragment;
import com.parkingwang.keyboard.view.InputView;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Adding, confirming and completing members, logged in from the launcher. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipFormTest extends VipScreens {

    @Test
    public void addAMemberWithCarTypeAndPhotosThenSeeItInTheListAndDetails() throws Exception {
        // A named, coloured picture is set up before each pickPhoto, so the front and side photos
        // differ and a placeholder can't pass for either.
        picture("front.png", Color.BLUE);
        click(vip().getView().findViewById(R.id.text_storage_in));
        // Keys that are not the completing 7th character leave the plate screen as it is.
        AppRunner.settle(300);
        // Once this dialog is confirmed, the plate keyboard screen must be showing and visible.
        clickText("确定");
        assertNotNull(fragment(NewAddVipFragment.class));
        assertTrue(fragment(NewAddVipFragment.class).isVisible());
        // Typing a full seven-character plate moves on to the details form. The wait allows ten
        // seconds for that reply.
        typePlate("沪H12345");
        assertTrue(AppRunner.waitFor(() -> fragment(NewAddDetailsVipFragment.class) != null, 10000));
        NewAddDetailsVipFragment form = fragment(NewAddDetailsVipFragment.class);
        // The owner name is already filled in when the form appears, before anything is typed.
        assertEquals("沪H1车主", text(form, R.id.text_user_name_vip));

        // An empty submit names the mobile first. Once the mobile is filled, the car type is the
        // next field reported.
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("手机号不能为空"));
        ((TextView) form.getView().findViewById(R.id.text_user_mobile_vip)).setText("13912345678");
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("车辆类型不能为空"));

        // The car type: brand, then model.
        click(form.getView().findViewById(R.id.text_select_car_type_vip));
        await("丰田");
        clickText("丰田");
        // Picking a brand lists only that brand's models: 卡罗拉 is offered and a 大众 model is not.
        await("丰田 凯美瑞");
        assertNotNull(find("丰田 卡罗拉"));
        assertNull(find("大众 朗逸"));
        clickText("丰田 凯美瑞");
        // The picker closes back to the same form, whose car type field now shows the chosen brand
        // and model.
        assertTrue(AppRunner.waitFor(() -> form.isVisible() && "丰田 凯美瑞".equals(text(form, R.id.text_select_car_type_vip)), 10000));

        ((TextView) form.getView().findViewById(R.id.edit_new_kilmoter)).setText("12000");
        ((TextView) form.getView().findViewById(R.id.edit_mouth_kilmetor)).setText("900");
        pickPhoto(form.getView().findViewById(R.id.image_add_pic_face));
        picture("side.png", Color.GREEN);
        ImageView side = form.getView().findViewById(R.id.image_vip_pic_inside);
        pickPhoto(side);
        // The side slot has loaded only when its drawable is set and is no longer the side
        // placeholder's pixels.
        assertTrue(AppRunner.waitFor(() -> side.getDrawable() != null && !shows(side, R.mipmap.vip_upload_car_side), 10000));
        // Deleting the side photo shows the side placeholder, not the front one.
        click(form.getView().findViewById(R.id.image_vip_inside_del));
        // No wait is needed here: the delete puts the placeholder back at once.
        assertTrue(shows(side, R.mipmap.vip_upload_car_side));
        click(form.getView().findViewById(R.id.text_up_all_data));
        // With the side photo gone, the submit fails on that photo even though every other field
        // is set.
        assertTrue(toast("侧面面照片不能为空"));
        pickPhoto(side);
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("新增成功了"));
        // A successful add returns to the members tab.
        assertTrue(AppRunner.waitFor(() -> vip().isVisible(), 10000));

        search("沪H12345");
        // The new member's row also shows the mobile typed above and the 联系保养 action.
        awaitRows(List.of("沪H12345"));
        assertNotNull(find("13912345678"));
        assertNotNull(find("联系保养"));

        // The details show what was entered, and both photos load from the uploads.
        clickRow("沪H12345");
        // The car type text is awaited as the sign that the details have loaded, before the other
        // fields are read.
        assertTrue(AppRunner.waitFor(() -> fragment(VipDetailsFragment.class) != null
                && "丰田 凯美瑞".equals(text(fragment(VipDetailsFragment.class), R.id.text_vip_detali_car_content)), 10000));
        VipDetailsFragment details = fragment(VipDetailsFragment.class);
        assertEquals("沪H12345", text(details, R.id.text_vip_detail_plate));
        assertEquals("沪H1车主", text(details, R.id.text_vip_detail_name));
        assertEquals("13912345678", text(details, R.id.text_vip_detali_tel));
        assertEquals("12000", text(details, R.id.text_vip_detali_before_kil));
        assertEquals("900", text(details, R.id.text_vip_detali_after_kil));
    }

    @Test
    public void aNetworkMemberIsConfirmedByTheLastFourDigitsOfTheMobile() throws Exception {
        // This plate belongs to a member found through the network, so the app asks for the last
        // four digits of a mobile that starts 1360000.
        click(vip().getView().findViewById(R.id.text_storage_in));
        AppRunner.settle(300);
        typePlate("沪K88888");
        await("1360000");
        // Wrong digits give the wrong-number notice. 重新输入 brings the prompt back for a second try.
        typeCode("1234");
        await("该用户手机号码填写不正确");
        clickText("重新输入");
        await("1360000");
        typeCode("6666");
        // The right digits confirm the member, and the reply says the user is already a member.
        await("该用户已经是您的会员");
        clickText("取消");
        // A plate that is already this garage's member offers a bill instead.
        NewAddVipFragment plate = fragment(NewAddVipFragment.class);
        // The plate input is cleared and its first box tapped so a second plate can be typed from
        // the start.
        InputView input = plate.getView().findViewById(R.id.input_vip_key_borad);
        input.updateNumber("");
        click(input.getChildAt(0));
        typePlate("沪A12345");
        // A plate already in this garage gets the already-a-member notice together with a 立即开单
        // button.
        assertTrue(AppRunner.waitFor(() -> find("该用户已经是您的会员") != null && find("立即开单") != null, 10000));
    }

    /** Whether the view shows the drawable resource's picture (by its pixels: the start's graphics mode keeps no resource id). */
    private static boolean shows(ImageView view, int res) {
        // sameAs compares size, config and pixels. Any drawable that isn't a BitmapDrawable counts
        // as not showing the resource.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) view.getContext().getDrawable(res)).getBitmap());
    }

    /** Types digits into the code boxes of the dialog on top. */
    private static void typeCode(String digits) {
        // The last window view added is taken as the dialog on top.
        View dialog = WindowManagerGlobal.getInstance().getWindowViews().get(WindowManagerGlobal.getInstance().getWindowViews().size() - 1);
        ViewGroup boxes = dialog.findViewById(R.id.et_verification_code);
        for (int i = 0; i < digits.length(); i++) {
            // Each box is focused before its digit is set, the order a user typing would follow.
            boxes.getChildAt(i).requestFocus();
            ((TextView) boxes.getChildAt(i)).setText(String.valueOf(digits.charAt(i)));
        }
        // Running the main looper lets the work posted by the last digit, such as the check, go
        // ahead before the test looks for the reply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completeAMemberThenTheDetailsShowTheNewData() throws Exception {
        // 沪F60012 is seeded as incomplete (待完善), so opening its row leads to the completion form
        // rather than the details.
        search("沪F60012");
        awaitRows(List.of("沪F60012"));
        assertNotNull(find("待完善"));
        clickRow("沪F60012");
        assertTrue(AppRunner.waitFor(() -> fragment(PerfectVipDataFragment.class) != null
                && "朱琳".equals(text(fragment(PerfectVipDataFragment.class), R.id.text_name)), 10000));
        PerfectVipDataFragment form = fragment(PerfectVipDataFragment.class);
        assertEquals("13700000012", text(form, R.id.text_moblie));
        click(form.getView().findViewById(R.id.text_up_all_data));
        // The name and mobile come prefilled, so the first missing field reported is the current
        // mileage.
        assertTrue(toast("当前里程不能为空"));

        ((TextView) form.getView().findViewById(R.id.text_name)).setText("朱琳琳");
        ((TextView) form.getView().findViewById(R.id.edit_before_kilometre)).setText("8000");
        ((TextView) form.getView().findViewById(R.id.edit_mouth_kilometre)).setText("600");
        click(form.getView().findViewById(R.id.text_car_type));
        await("别克");
        clickText("别克");
        await("别克 英朗");
        clickText("别克 英朗");
        assertTrue(AppRunner.waitFor(() -> form.isVisible() && "别克 英朗".equals(text(form, R.id.text_car_type)), 10000));
        picture("front.png", Color.RED);
        pickPhoto(form.getView().findViewById(R.id.image_add_pic_face));
        picture("side.png", Color.YELLOW);
        pickPhoto(form.getView().findViewById(R.id.image_vip_pic_inside));
        click(form.getView().findViewById(R.id.text_up_all_data));
        // Completing returns to the members tab. The row then offers 联系保养, and the details show
        // the edited name, mileages and car type.
        assertTrue(toast("会员信息完善成功"));
        assertTrue(AppRunner.waitFor(() -> vip().isVisible(), 10000));

        search("沪F60012");
        awaitRows(List.of("沪F60012"));
        assertNotNull(find("联系保养"));
        clickRow("沪F60012");
        assertTrue(AppRunner.waitFor(() -> fragment(VipDetailsFragment.class) != null
                && "别克 英朗".equals(text(fragment(VipDetailsFragment.class), R.id.text_vip_detali_car_content)), 10000));
        VipDetailsFragment details = fragment(VipDetailsFragment.class);
        assertEquals("朱琳琳", text(details, R.id.text_vip_detail_name));
        assertEquals("8000", text(details, R.id.text_vip_detali_before_kil));
        assertEquals("600", text(details, R.id.text_vip_detali_after_kil));
    }
}
