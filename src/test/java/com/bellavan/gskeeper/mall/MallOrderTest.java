package com.bellavan.gskeeper.mall;

import static com.bellavan.gskeeper.mall.MallTest.click;
import static com.bellavan.gskeeper.mall.MallTest.next;
import static com.bellavan.gskeeper.mall.MallTest.openMall;
import static com.bellavan.gskeeper.mall.MallTest.row;
import static com.bellavan.gskeeper.mall.MallTest.popup;
import static com.bellavan.gskeeper.mall.MallTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.AddAddrActivity;
import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.SelectAddrActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The mall's orders side (jobs 67-69, 71, 73, 74), entered as MallTest enters the mall, against the
 * backend stand-in's addresses and orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallOrderTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    static SelectAddrActivity addresses(MallActivity mall) throws Exception {
        click(mall.findViewById(R.id.mall_my));
        click(mall.findViewById(R.id.addr_linear));
        SelectAddrActivity list = (SelectAddrActivity) next(mall);
        AppRunner.settle(1000);
        return list;
    }

    /** From the address list, adds an address through the form and the region wheel. */
    static void addAddress(SelectAddrActivity list, String name, String mobile, String street) throws Exception {
        click(list.findViewById(R.id.add_tv));
        AddAddrActivity form = (AddAddrActivity) next(list);
        ((TextView) form.findViewById(R.id.name_et)).setText(name);
        ((TextView) form.findViewById(R.id.tel_et)).setText(mobile);
        ((TextView) form.findViewById(R.id.addr_et2)).setText(street);
        click(form.findViewById(R.id.addr_et1));
        click(popup().findViewById(com.synelia.wheelpicker.R.id.btn_confirm));
        click(form.findViewById(R.id.save_tv));
        AppRunner.waitFor(form::isFinishing, 5000);
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAddressIsAddedEditedAndDeletedAndOneWithoutPhoneIsRefused() throws Exception {
        MallActivity mall = openMall();
        SelectAddrActivity list = addresses(mall);
        click(list.findViewById(R.id.add_tv));
        AddAddrActivity form = (AddAddrActivity) next(list);
        ((TextView) form.findViewById(R.id.name_et)).setText("张三");
        ((TextView) form.findViewById(R.id.addr_et2)).setText("人民路1号");
        click(form.findViewById(R.id.save_tv));
        assertEquals("请填写收货人联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());

        addAddress(list, "张三", "13800138000", "人民路1号");
        list = addresses(mall);
        SelectAddrActivity shown = list;
        AppRunner.waitFor(() -> texts(shown).contains("张三"), 5000);
        String line = ((TextView) row(list.getWindow().getDecorView(), "张三").findViewById(R.id.addr_tv)).getText().toString();
        assertTrue(line, line.endsWith("人民路1号"));
        assertTrue(texts(list).contains("13800138000"));

        click(row(list.getWindow().getDecorView(), "张三").findViewById(R.id.edit_tv));
        AddAddrActivity edit = (AddAddrActivity) next(list);
        assertEquals("人民路1号", ((TextView) edit.findViewById(R.id.addr_et2)).getText().toString());
        ((TextView) edit.findViewById(R.id.name_et)).setText("李四");
        click(edit.findViewById(R.id.save_tv));
        AppRunner.waitFor(edit::isFinishing, 5000);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 108, new Intent());
        AppRunner.waitFor(() -> texts(shown).contains("李四"), 5000);
        assertTrue(texts(list).contains("李四"));
        assertTrue(!texts(list).contains("张三"));

        click(row(list.getWindow().getDecorView(), "李四").findViewById(R.id.edit_tv));
        AddAddrActivity delete = (AddAddrActivity) next(list);
        click(delete.findViewById(R.id.tv_right_base_activity));
        AppRunner.waitFor(delete::isFinishing, 5000);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 108, new Intent());
        AppRunner.waitFor(() -> !texts(shown).contains("李四"), 5000);
        assertTrue(!texts(list).contains("李四"));
    }
}
