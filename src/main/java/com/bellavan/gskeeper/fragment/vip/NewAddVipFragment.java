/*
 * Lets the user type a plate on a pop-up plate keyboard, asks the presenter whether that plate
 * belongs to a member, and then routes to billing, to a phone-number check or to the new-member
 * details screen. The type argument chooses the flow: 1 runs the full member checks, and any other
 * value goes straight to billing after the lookup. The plate captured on completion is kept in a
 * field and reused by the later plate-and-phone check, whose result drives a second round of
 * dialogs.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyActivity;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;
import com.bellavan.gskeeper.contract.vip.NewAddVipContract;
import com.bellavan.gskeeper.fragment.repair.BillingFragment;
import com.bellavan.gskeeper.presenter.vip.NewAddVipPresenter;
import com.bellavan.gskeeper.widget.IsMemberDialog;
import com.bellavan.gskeeper.widget.PromptDialog;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

public class NewAddVipFragment extends MyBackMvpFragment<NewAddVipPresenter> implements NewAddVipContract.IView {
    @BindView(R.id.input_vip_key_borad)
    InputView input_vip_key_borad;
    @BindView(R.id.text_input_plate_number)
    TextView textInputPlateNumber;
    @BindView(R.id.image_take_picture)
    ImageView imageTakePicture;
    /**
     * Read from the arguments in init: 1 selects the add-member flow, and every other value
     * selects the billing flow.
     */
    private int type;
    private PopupKeyboard popupKeyboard;
    /**
     * Set only when the keyboard reports a completed plate, so it is null until then.
     */
    private String plate = null;
    Unbinder unbinder;

    /**
     * The type travels in the arguments Bundle, which survives the fragment being recreated, and
     * init reads it back.
     */
    public static NewAddVipFragment newInstance(int type) {
        Bundle args = new Bundle();
        NewAddVipFragment fragment = new NewAddVipFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        setOnClick(imageTakePicture);
    }

    @Override
    protected void init() {
        initToolbar(true, true, true);
        type = getArguments().getInt("type");
        // Type 1 gets the first title, and every other value gets the second.
        if (type == 1) {
            setMyTitle("新增");
        } else {
            setMyTitle("开单");
        }
        // There is one keyboard per fragment; it is both handed to the activity and attached to
        // the input view, and onSupportVisible hands it over again later.
        this.popupKeyboard = new PopupKeyboard(_mActivity);

        // 将输入框与弹出键盘绑定
        ((MyActivity)_mActivity).setInputView(input_vip_key_borad, popupKeyboard);
        popupKeyboard.attach(input_vip_key_borad,_mActivity);
        // 将第一个区域置为编辑区域
        input_vip_key_borad.performFirstFieldView();
        // 不隐藏确认按键
        this.popupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // 订阅输入事件
        popupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                // Kept for the plate-and-phone lookup and for the non-add billing jump, which use
                // this value instead of re-reading the input view.
                plate = number;
                popupKeyboard.dismiss(_mActivity);
                // Only a completed plate starts the lookup. The result arrives in
                // checkPlateBellaVanVip.
                basePresenter.loadCheckPlateBellaVanVip(MyApplication.mBasePreferences.getGarageId(), number);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.image_take_picture:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Views are null after onDestroyView and the keyboard is null before init, so the check
        // keeps nulls away from the activity. Registering again points the activity back at this
        // screen's keyboard after another screen, such as the details form, registered its own.
        if (input_vip_key_borad != null && popupKeyboard != null) {
            ((MyActivity)_mActivity).setInputView(input_vip_key_borad, popupKeyboard);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated from layoutRes; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second call would throw, because the binding drops its target
        // on the first call.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open keyboard takes the first back press and closes, and only the next press reaches
        // the base class.
        if (popupKeyboard.isShown()) {
            popupKeyboard.dismiss(_mActivity);
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void checkPlateBellaVanVip(CheckPlateVipBean checkPlateVipBean) {
        // The add flow is checked in order: an existing member is offered billing, getHasGs() == 1
        // opens the phone dialog, and otherwise the plate goes to the details screen.
        if (type == 1) {
            if (checkPlateVipBean.getHasMem() == 1) {
                PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户已经是您的会员", "取消", "立即开单", true, false, new PromptDialog.OnBtClickListenr() {
                    @Override
                    public void confirmClick() {
                        // Billing gets the plate, mobile and name from the lookup result with mode
                        // 2, while the plate-and-phone path below passes 1.
                        start(BillingFragment.newInstance(checkPlateVipBean.getCarNo(),checkPlateVipBean.getMemberMobile(),checkPlateVipBean.getMemberName(),2));
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                promptDialog.show();
            } else if (checkPlateVipBean.getHasGs() == 1) {
                searchResultSuccess(checkPlateVipBean.getMemberMobile());

            } else {
                // Reads the plate from the input view, not from the stored plate field.
                start(NewAddDetailsVipFragment.newInstance(input_vip_key_borad.getNumber(), 2));
            }
        } else {

            // The non-add flow skips every dialog and bills with the stored plate and the mobile
            // and name the lookup returned.
            start(BillingFragment.newInstance(plate,checkPlateVipBean.getMemberMobile(),checkPlateVipBean.getMemberName(),2));
        }
    }

    @Override
    public void checkPlateAndTelBellaVanVip(CheckplateAndTelVipBean checkplateAndTelVipBean, final String correctPhone) {
        // correctPhone arrives with the result and is offered again if the user retries.
        if (checkplateAndTelVipBean.getHasGs() == 1) {
            PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户已经是您的会员", "取消", "立即开单", true, true, new PromptDialog.OnBtClickListenr() {
                @Override
                public void confirmClick() {
                    start(BillingFragment.newInstance(checkplateAndTelVipBean.getCarNo(),checkplateAndTelVipBean.getMemberMobile(),checkplateAndTelVipBean.getMemberName(),1));
                }

                @Override
                public void cancelClick() {
                }
            });
            promptDialog.show();
        } else {
            PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户手机号码填写不正确", "立即添加", "重新输入", false, true, new PromptDialog.OnBtClickListenr() {
                @Override
                public void confirmClick() {
                    // Retrying reopens the phone dialog with the same starting number, so the user
                    // can loop until a match or until they choose the details screen.
                    searchResultSuccess(correctPhone);
                }

                @Override
                public void cancelClick() {
                    start(NewAddDetailsVipFragment.newInstance(input_vip_key_borad.getNumber(),2));
                }
            });
            promptDialog.show();
        }
    }

    /**
     * Shows the phone-entry dialog seeded with correctPhone. On submit, the presenter checks the
     * stored plate together with the entered mobile, and the answer returns through the
     * plate-and-phone result method above.
     */
    private void searchResultSuccess(final String correctPhone) {
        IsMemberDialog memberDialog = new IsMemberDialog(_mActivity, correctPhone, new IsMemberDialog.AutoCommitListener() {
            @Override
            public void compelete(final String mobile) {
                basePresenter.loadCheckPlateAndTelBellaVanVip(MyApplication.mBasePreferences.getGarageId(),plate,mobile,correctPhone);
            }
        });
        memberDialog.show();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_new_add_vip;
    }
}
