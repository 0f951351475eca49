/*
 * Settings screen with four option rows, a logout button and a QR-code overlay. One row opens an
 * about page and another clears cached files after a confirmation dialog. A third opens the login
 * screen when Conn.TestToken is empty, or the promoter screen otherwise. The fourth fetches a QR
 * code from the server and shows it in the overlay; it is hidden when Conn.isUser is "0". The
 * logout button is shown only when the stored token is non-empty, and confirming it clears
 * preferences and push accounts.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.google.gson.Gson;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.MyPromoterActivity;
import com.belrivel.bellavan.activity.NewPromoterActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.QCBean;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.view.base.BaseMvpView;
import com.tencent.android.tpush.XGPushManager;
import com.yzq.zxinglibrary.encode.CodeCreator;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SettingActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.qcLayout)
    LinearLayout qcLayout;
    @BindView(R.id.qcImage)
    ImageView qcImage;
    @BindView(R.id.qcClose)
    ImageView qcClose;
    @BindView(R.id.rl_04)
    RelativeLayout rl04;


    /**
     * Reassigned in each dialog branch just before the dialog is built, so it always holds the
     * action for the dialog being shown.
     */
    private DialogListener listener;
    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
        setOnClick();
        // The close icon only hides the overlay; the QR bitmap stays in the image view until the
        // next fetch replaces it.
        qcClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qcLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        tvTitle.setText(R.string.setting);
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        // The logout button is visible only when a stored token exists.
        if (MyApplication.myPreferences.getToken().isEmpty()){
            bt01.setVisibility(View.GONE);
        }else {
            bt01.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClick() {
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
        rl03.setOnClickListener(this);
        bt01.setOnClickListener(this);
        rl04.setOnClickListener(this);
        // Comparing from the literal side is null-safe, so a null Conn.isUser leaves the QR row
        // visible.
        if ("0".equals(Conn.isUser)){
            rl04.setVisibility(View.GONE);
        }else {
            rl04.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_01:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_02:
                // Caches are cleared only when the user confirms in the dialog, not when the row
                // is tapped.
                listener = new DialogListener() {
                    @Override
                    public void affirm() {
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanExternalCache();
                    }
                };
                DeleteDialog customDialog = new DeleteDialog(SettingActivity.this, listener,9);
                // Not cancelable, so the dialog cannot be dismissed with back or an outside touch
                // and has to be closed through its own buttons.
                customDialog.setCancelable(false);
                customDialog.show();
                break;
            case R.id.rl_03:
                if (TextUtils.isEmpty(Conn.TestToken)){
                    startActivity(new Intent(this,MsLoginActivity.class));
                    // Called right after startActivity so the login screen opens with the custom
                    // enter animation and no exit animation.
                    overridePendingTransition(R.anim.activity_open, 0);
                }else {
                    Intent intent1=new Intent(this,MyPromoterActivity.class);
                    // Starts NewPromoterActivity; intent1 is built but never started.
                    startActivity(new Intent(this,NewPromoterActivity.class));
                }
                break;
            case R.id.bt_01:
                listener = new DialogListener() {
                    @Override
                    public void affirm() {
                        // When the stored flag says not a user, the map screen is started first,
                        // and then every activity except the newest is closed.
                        if (!MyApplication.myPreferences.getIsUser()) {
                            Intent intent = new Intent(SettingActivity.this, MapRepairActivity.class);
                            startActivity(intent);
                            ActivityUtils.finishAllActivitiesExceptNewest();
                        }
                        // Clears stored preferences and unregisters push accounts, then closes
                        // this screen.
                        MyApplication.myPreferences.clear();
                        XGPushManager.delAllAccount(SettingActivity.this);
                        finish();
                    }
                };
                DeleteDialog customDialog01 = new DeleteDialog(SettingActivity.this, listener,5);
                customDialog01.setCancelable(false);
                customDialog01.show();
                break;
            case R.id.rl_04:
                getQC();
                break;
        }
    }
    /**
     * Posts to the QR-code endpoint with the auth header. A 200 code turns the returned string
     * into a 400×400 QR bitmap with the logo embedded and shows the overlay; any other code toasts
     * the server's message, and transport failures toast the network-error text.
     */
    private void getQC() {
        RequestParams params = new RequestParams("https://gateway.service.example/basic/memRelationShip/showQRCodeForRescue");
        params.addHeader(Conn.Authorization, Conn.TestToken);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                QCBean bean = new Gson().fromJson(result, QCBean.class);
                if (bean.getCode() == 200) {
                    Bitmap mBitmap = BitmapFactory.decodeResource( getResources(), R.mipmap.qc_logo);
                    // The logo is decoded from resources on every fetch and passed to CodeCreator
                    // to be drawn into the code.
                    Bitmap bitmap = CodeCreator.createQRCode(bean.getResult().getQrCode(), 400, 400, mBitmap );
                    qcImage.setImageBitmap(bitmap);
                    qcLayout.setVisibility(View.VISIBLE);
                }
                else {
                    Toast.makeText(SettingActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(SettingActivity.this, getResources().getString(R.string.network_anomaly), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
