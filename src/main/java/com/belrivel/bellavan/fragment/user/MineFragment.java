/*
 * Profile tab whose layout and data follow the stored role (driver or repair shop) and login
 * state. On every onResume, initView shows or hides the shop rows and sets Conn.isUser. When
 * logged out it shows a login placeholder; when logged in it asks the presenter for the profile,
 * and a shop also asks for its audit info. Presenter results come back through setUserData,
 * setRepairData and setCertificationStatus, and these fill the views and mStatus. Most rows send
 * logged-out users to the login screen. The customer service row calls the number in mTvPhone,
 * asking for CALL_PHONE first and finishing in onRequestPermissionsResult when the permission was
 * missing.
 */
package com.belrivel.bellavan.fragment.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpFragment;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.MyWalletActivity;
import com.belrivel.bellavan.activity.SwitchIDActivity;
import com.belrivel.bellavan.activity.repair.MyOrderActivity;
import com.belrivel.bellavan.activity.repair.RepairCertificationActivity;
import com.belrivel.bellavan.activity.user.SettingActivity;
import com.belrivel.bellavan.activity.user.UserOrderActivity;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.MineRepairBean;
import com.belrivel.bellavan.bean.user.MineUserBean;
import com.belrivel.bellavan.model.MineModel;
import com.belrivel.bellavan.presenter.MinePresenter;
import com.belrivel.bellavan.view.MineView;

/**
 * The "mine" tab of the driver's home (UserMainActivity) and the content of MeActivity: the same
 * profile as MineActivity for either role, as a fragment.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter, MineView> implements MineView {

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the view fields
     * bound there.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_mine_msg)
    ImageView mIvMineMsg;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_repair_name)
    TextView mTvRepairName;
    @BindView(R.id.tv_rest_time)
    TextView mTvRestTime;
    @BindView(R.id.tv_auth_status)
    TextView mTvAuthStatus;
    @BindView(R.id.tv_now_state)
    TextView mTvNowState;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_repair_auth)
    ImageView mIvRepairAuth;
    @BindView(R.id.iv_repair_v)
    ImageView mIvRepairV;
    @BindView(R.id.iv_repair_contact)
    ImageView mIvRepairContact;
    @BindView(R.id.rl_repair_name)
    RelativeLayout mRlRepairName;
    @BindView(R.id.ll_wallet)
    LinearLayout mLlWallet;
    @BindView(R.id.ll_my_order)
    LinearLayout mLlMyOrder;
    @BindView(R.id.rl_repair_info)
    RelativeLayout mRlRepairInfo;
    @BindView(R.id.rl_change)
    RelativeLayout mRlChange;
    @BindView(R.id.rl_customer_service)
    RelativeLayout mRlCustomerService;
    @BindView(R.id.rl_use_guide)
    RelativeLayout mRlUseGuide;
    @BindView(R.id.rl_bellavan_info)
    RelativeLayout mRlBellavanInfo;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    private MineRepairBean mMineRepairBean;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(new MineModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout the profile activity uses, so the bound ids match both screens.
        View view = inflater.inflate(R.layout.activity_mine, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the references to the destroyed view hierarchy. The next
        // onCreateView binds a fresh one.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login, the role switch or certification
        // refreshes the tab with the current role and token.
        initView();
    }


    /**
     * Certification status last reported through setCertificationStatus. It stays 0 until the
     * presenter reports one and is passed to RepairCertificationActivity as "status".
     */
    int mStatus=0;

    private void initView() {

        // The role comes from preferences. Conn.isUser is a shared static set here on every
        // resume, "0" for a driver and "1" for a shop.
        if (MyApplication.myPreferences.getIsUser()) {
            mRlRepairInfo.setVisibility(View.GONE);
            mRlRepairName.setVisibility(View.GONE);
            mTvRestTime.setVisibility(View.GONE);
            mTvNowState.setText("切换到修配厂");
            Conn.isUser = "0";
        } else {
            mRlRepairInfo.setVisibility(View.VISIBLE);
            mRlRepairName.setVisibility(View.VISIBLE);
            // The rest time row is hidden in both branches.
            mTvRestTime.setVisibility(View.GONE);
            mTvNowState.setText("切换到司机");
            Conn.isUser = "1";
        }

        // An empty token means logged out. The tab shows the default icon and a login prompt and
        // sends no request.
        if(MyApplication.myPreferences.getToken().isEmpty()) {
            mRlRepairName.setVisibility(View.GONE);
            mTvRestTime.setVisibility(View.GONE);
            Glide.with(this).load(getResources().getDrawable(R.mipmap.ic_default_user_icon)).apply(new RequestOptions().circleCrop()).into(mIvIcon);
            mTvUserName.setText("登录/注册");
            mTvAuthStatus.setText("");

        }else {
            // The argument is 0 for a driver and 1 for a shop. Only a shop also requests its audit
            // information.
            presenter.mine(MyApplication.myPreferences.getIsUser() ? 0:1);
            if(!MyApplication.myPreferences.getIsUser()) {
                presenter.getRepairAuditinfo();
            }
        }

    }


    /**
     * ButterKnife routes clicks on every listed id to this one handler, and the switch tells them
     * apart.
     */
    @OnClick({R.id.iv_back, R.id.iv_icon, R.id.ll_wallet, R.id.ll_my_order, R.id.rl_repair_info, R.id.rl_change, R.id.rl_customer_service,R.id.tv_user_name, R.id.rl_use_guide, R.id.rl_bellavan_info, R.id.rl_setting})
    public void onViewChecked(View v) {

        switch (v.getId()) {
            case R.id.tv_user_name:
                // Tapping the name acts only while logged out; a logged-in tap does nothing.
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }

                break;
            case R.id.iv_back:
                // Finishes whichever activity hosts the fragment.
                getActivity().finish();
                break;
            case R.id.iv_icon:
                ToastUtils.showShort("点击头像");
                break;
            case R.id.ll_wallet:

                // Login gate used by most cases below: logged-out users get the login screen with
                // the open animation instead of the target.
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }else {
                    startActivity(new Intent(getActivity(), MyWalletActivity.class));
                }


                break;
            case R.id.ll_my_order:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }else {
                    // The order list depends on the role: UserOrderActivity for a driver,
                    // MyOrderActivity for a shop.
                    startActivity(MyApplication.myPreferences.getIsUser() ? new Intent(getActivity(), UserOrderActivity.class) : new Intent(getActivity(), MyOrderActivity.class));
                }

                break;
            case R.id.rl_repair_info:

                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }else {

                    Intent intent = new Intent(getActivity(), RepairCertificationActivity.class);
                    // Sends the last reported status, or 0 if setCertificationStatus has not been
                    // called yet.
                    intent.putExtra("status",mStatus);
                    startActivity(intent);

                }


                break;
            case R.id.rl_change://切换

                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }else {
                    Intent intent6 = new Intent(getActivity(), SwitchIDActivity.class);
                    startActivity(intent6);
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }

                break;
            case R.id.rl_customer_service:

                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }else {
                    // mTvPhone is filled only by setUserData or setRepairData. Empty text means
                    // neither has run for this view, so no call is made.
                    if (mTvPhone.getText().toString().isEmpty()) {
                        ToastUtils.showShort("未获取到用户信息");
                        return;
                    }
                    // ACTION_CALL dials directly and needs CALL_PHONE. Without it, a true
                    // rationale (the user refused before) opens the app's settings page; otherwise
                    // the permission is requested with code 1.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Should we show an explanation?
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.CALL_PHONE)) {
                            Intent appIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            appIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(appIntent);
                        } else {
                            // No explanation needed, we can request the permission.
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                                    1);

                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + mTvPhone.getText().toString());
                        intent.setData(data);
                        startActivity(intent);
                    }
                }



                break;
            case R.id.rl_use_guide:
                ToastUtils.showShort("点击使用说明");
                break;
            case R.id.rl_bellavan_info:

                // Opens a web page inside WebShopActivity, which takes its title and url as
                // extras.
                Intent intent = new Intent(getActivity(), WebShopActivity.class);
                intent.putExtra("title", "高山信息");
                intent.putExtra("url", Conn.Serviceshare + "/gsProtocol/APP_detail.html");
                startActivity(intent);

                break;
            case R.id.rl_setting:
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent1);
                break;

            default:
                break;
        }
    }

    @Override
    public void setUserData(MineUserBean mineUserBean) {


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_user_icon)
                .error(R.mipmap.ic_default_user_icon);
        // The avatar path is appended to the image server base. The default icon shows while
        // loading and on failure.
        Glide.with(this).load(Conn.IMG_SERVER + mineUserBean.getAvatar()).apply(options).into(mIvIcon);


        // Name fallback: the nickname; otherwise the mobile's last four digits plus a suffix. An
        // 11-digit mobile gives substring(7, 11). With no nickname and a mobile shorter than 4,
        // the name is left as it was.
        if (!TextUtils.isEmpty(mineUserBean.getNickname())) {
            mTvUserName.setText(mineUserBean.getNickname());
        } else if (!TextUtils.isEmpty(mineUserBean.getMobile()) && mineUserBean.getMobile().length() >= 4) {
            mTvUserName.setText(mineUserBean.getMobile().substring(
                    mineUserBean.getMobile().length() - 4, mineUserBean.getMobile().length()) + "用户");
        }

        // The service number shown, and later dialled, is a fixed value. setRepairData sets the
        // same one.
        mTvPhone.setText("400-555-0100");


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted request delivers no results
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + mTvPhone.getText().toString());
                intent.setData(data);
                // Checks again right before startActivity, since ACTION_CALL without the
                // permission throws a SecurityException.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            } else {
                // On denial the user is sent to the app's settings page to grant the permission
                // there.
                Intent appIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                appIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(appIntent);
            }

        }
    }


    @Override
    public void setRepairData(MineRepairBean mineRepairBean) {

        // A null bean means no shop record: the tab shows not certified, hides the badges and
        // clears the name.
        if (mineRepairBean == null) {
            mTvAuthStatus.setText("未认证");
            mTvRestTime.setVisibility(View.GONE);
            mIvRepairAuth.setVisibility(View.GONE);
            mIvRepairContact.setVisibility(View.GONE);
            mIvRepairV.setVisibility(View.GONE);
            mTvUserName.setText("");
            return;
        }
        // Keeps the last non-null shop record.
        mMineRepairBean = mineRepairBean;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_user_icon)
                .error(R.mipmap.ic_default_user_icon);
        Glide.with(this).load(Conn.IMG_SERVER + mineRepairBean.getGarageImg()).apply(options).into(mIvIcon);
        mTvUserName.setText(mineRepairBean.getContacts());
        mTvRepairName.setText(mineRepairBean.getGarageName());



        // Audit status 0 to 3 sets the status text; only status 1 shows the certified badge. Any
        // other value leaves the text and badge as they were.
        switch (mineRepairBean.getAuditStatus()){
            case 0:
                mTvAuthStatus.setText("未认证");
                mIvRepairAuth.setVisibility(View.GONE);
                break;
            case 1:
                mTvAuthStatus.setText("认证成功");
                mIvRepairAuth.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvAuthStatus.setText("审核中");
                mIvRepairAuth.setVisibility(View.GONE);
                break;
            case 3:
                mTvAuthStatus.setText("认证驳回");
                mIvRepairAuth.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Grade 1 shows the V icon and grade 5 the contact icon. Other grades leave both icons as
        // they were.
        if (mineRepairBean.getGrade() == 1) {
            mIvRepairV.setVisibility(View.VISIBLE);
        }
        if (mineRepairBean.getGrade() == 5) {
            mIvRepairContact.setVisibility(View.VISIBLE);
        }
        mTvPhone.setText("400-555-0100");



    }

    @Override
    public void setCertificationStatus(int certificationStatus) {
        // Only stored here; it is read when the certification row is tapped.
        mStatus = certificationStatus;
    }

    @Override
    public void uploadSuccess(String eigenvalue) {

    }
}
