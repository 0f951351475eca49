/*
 * Connects the three @BindView fields of NewAddVipFragment to views in the inflated layout and
 * clears them again on unbind. The fragment creates this through ButterKnife.bind in onCreateView
 * and calls unbind in onDestroyView, so the fields hold views only between those two points.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.parkingwang.keyboard.view.InputView;

public class NewAddVipFragment_ViewBinding implements Unbinder {
    private NewAddVipFragment target;

    @UiThread
    public NewAddVipFragment_ViewBinding(NewAddVipFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from the layout or the view
        // has another type; the quoted field name is used in that message.
        target.input_vip_key_borad = Utils.findRequiredViewAsType(source, R.id.input_vip_key_borad, "field 'input_vip_key_borad'", InputView.class);
        target.textInputPlateNumber = Utils.findRequiredViewAsType(source, R.id.text_input_plate_number, "field 'textInputPlateNumber'", TextView.class);
        target.imageTakePicture = Utils.findRequiredViewAsType(source, R.id.image_take_picture, "field 'imageTakePicture'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAddVipFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input_vip_key_borad = null;
        target.textInputPlateNumber = null;
        target.imageTakePicture = null;
    }
}
