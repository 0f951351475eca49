/*
 * Runs the home screen: a banner carousel, stock and pending-member counters, a news icon with an
 * unread dot, and a plate-number keyboard used to look up a customer's membership. Finishing a
 * plate calls checkPlateVip, and setPlateVip then shows one of three dialogs; the phone-check
 * branch passes through loadCheckPlateAndTelBellaVanVip and checkPlateAndTelBellaVanVip, which can
 * reopen the phone dialog again and again. Each time the fragment becomes visible it reloads stock
 * and banner data, and results arrive through the HomeContract.IView setters. Moves to other
 * screens are made by posting StartBrotherEvent on the activity-scoped event bus. View fields are
 * bound in onCreateView and set to null again in onDestroyView.
 */
package com.bellavan.gskeeper.fragment.home;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyActivity;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.bean.home.HomeBean;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;
import com.bellavan.gskeeper.contract.home.HomeContract;
import com.bellavan.gskeeper.event.StartBrotherEvent;
import com.bellavan.gskeeper.fragment.repair.BillingFragment;
import com.bellavan.gskeeper.fragment.storage.InStockFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddDetailsVipFragment;
import com.bellavan.gskeeper.presenter.home.HomePresenter;
import com.bellavan.gskeeper.widget.GlideImageLoader;
import com.bellavan.gskeeper.widget.IsMemberDialog;
import com.bellavan.gskeeper.widget.PromptDialog;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class HomeFragment extends MyMvpFragment<HomePresenter> implements HomeContract.IView, OnBannerListener {
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.rl_total_inventory)
    RelativeLayout rlTotalInventory;
    @BindView(R.id.tv_to_be_perfected_member)
    TextView tvToBePerfectedMember;
    @BindView(R.id.rl_to_be_perfected_member)
    RelativeLayout rlToBePerfectedMember;
    @BindView(R.id.tv_inventory_wanring)
    TextView tvInventoryWanring;
    @BindView(R.id.rl_inventory_wanring)
    RelativeLayout rlInventoryWanring;
    @BindView(R.id.tv_click_to_view_advantage)
    TextView tvClickToViewAdvantage;
    @BindView(R.id.red_point)
    View redPoint;
    /**
     * Created once in init and shared with MyActivity. onBackPressedSupport reads it without a
     * null check, so it relies on init having run.
     */
    private PopupKeyboard mPopupKeyboard;
    Unbinder unbinder;

    /**
     * Replaced on every setBannerData call. OnBannerClick indexes this list by the clicked
     * position, so it must match the images the banner was last given.
     */
    List<HomeBean.HomeBannerBean.BannerListBean> bannerListBeans;

    /**
     * Always attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        setStatusBarcolor(true);
        // widgetClick has a case for each id in this array. Views left out here, such as the
        // banner, redPoint and inputView, get no click from that switch.
        setOnClick(new View[]{tvClickToViewAdvantage, rlTotalInventory, rlToBePerfectedMember, rlInventoryWanring,ivNews});

        mPopupKeyboard = new PopupKeyboard(_mActivity);
        ((MyActivity) _mActivity).setInputView(inputView, mPopupKeyboard);
        // 附加到Activity：
        mPopupKeyboard.attach(inputView, _mActivity);
        // With the OK key hidden, the membership lookup is started from onCompleted below rather
        // than from a confirm key.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);

        // 设置车牌号输入完成监听器
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {

            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(_mActivity);
                // checkPlateVip takes no plate argument; the current plate is exposed through
                // getPlate, which reads the InputView at that moment.
                basePresenter.checkPlateVip();
                //输入完成后，会调用该接口。若参数isAutoCompleted为true，表示该车牌号是从历史记录自动补全完成的。
            }
        });

        // A value of 1 selects the "view advantage" label and any other value selects "add";
        // widgetClick runs the same test to pick the page title and URL, so the label and its
        // target stay matched.
        if (MyApplication.mBasePreferences.getHasGua()==1){
            tvClickToViewAdvantage.setText(R.string.click_to_view_advantage);
        }else{
            tvClickToViewAdvantage.setText(R.string.click_to_add);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setStatusBarcolor(true);
        // Autoplay is started here and stopped in onSupportInvisible, so the carousel only scrolls
        // while the fragment is shown.
        banner.startAutoPlay();
        if (inputView != null && mPopupKeyboard != null) {
            ((MyActivity) _mActivity).setInputView(inputView, mPopupKeyboard);
        }
        // Both loads run on every return to visibility, so the counters and the unread dot refresh
        // after the user comes back from the stock, member or news screens.
        basePresenter.loadData();
        basePresenter.loadBanner();

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        banner.stopAutoPlay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the views. After unbind the bound
        // fields are null until the view is created again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressedSupport() {
        // A back press first closes an open plate keyboard and consumes the event; only when the
        // keyboard is hidden does normal back handling run.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(_mActivity);
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void widgetClick(View v) {
        // Total inventory and inventory warning both open InStockFragment, so those two tiles lead
        // to the same screen.
        switch (v.getId()) {
            case R.id.iv_news:
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(NewsFragment.newInstance()));
                break;
            case R.id.tv_click_to_view_advantage:
                Intent intent = new Intent(getActivity(), WebShopActivity.class);
                if (MyApplication.mBasePreferences.getHasGua()==1){
                    intent.putExtra("title", "联合服务站优势");
                    intent.putExtra("url", "http://app.example/advantage");
                }else{
                    intent.putExtra("title", "加入联合服务站");
                    intent.putExtra("url", "http://app.example/join");
                }
                startActivity(intent);
                break;
            case R.id.rl_total_inventory:
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(InStockFragment.newInstance()));
                break;
            case R.id.rl_to_be_perfected_member:
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(ToBePerfectedVipFragment.newInstance()));
                break;
            case R.id.rl_inventory_wanring:
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(InStockFragment.newInstance()));
                break;
            default:
                break;
        }
    }

    /**
     * Marked for API 26 only; the single caller, onActivityCreated, checks SDK_INT before calling
     * it.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) _mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Builds a notification on the "chat" channel created in onActivityCreated. Posting with the
     * fixed id 1 replaces an earlier notification with that id instead of adding another.
     */
    public void sendChatMsg() {
        NotificationManager manager = (NotificationManager) _mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(_mActivity, "chat")
                .setContentTitle("收到一条聊天消息")
                .setContentText("今天中午吃什么？")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_back_white))
                .setAutoCancel(true)
                .build();
        manager.notify(1, notification);
    }

    private void searchResultFailure() {
        PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户还不是高山会员哦", "取消", "立即添加", false, false, new PromptDialog.OnBtClickListenr() {
            @Override
            public void confirmClick() {
                // The plate is read when the user confirms, not when the dialog opens, so it
                // reflects whatever the input view holds at that moment.
                EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(NewAddDetailsVipFragment.newInstance(getPlate(), 1)));
            }

            @Override
            public void cancelClick() {
            }
        });
        promptDialog.show();
    }

    /**
     * The typed mobile and correctPhone both go to the presenter. correctPhone comes back in
     * checkPlateAndTelBellaVanVip, so a retry can reopen this same dialog.
     */
    private void searchResultSuccess(String correctPhone) {
        // The lambda runs when a number is submitted. It reads the garage id and the current plate
        // at that moment and forwards the typed mobile together with the unchanged correctPhone.
        IsMemberDialog isMemberDialog = new IsMemberDialog(_mActivity, correctPhone, mobile -> basePresenter.loadCheckPlateAndTelBellaVanVip(MyApplication.mBasePreferences.getGarageId(), getPlate(), mobile, correctPhone));
        isMemberDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Channels exist only from API 26 (O); on older versions the builder's channel id is not
        // used, so no channel is created there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配安卓8.0以上
            createNotificationChannel("chat", "聊天消息", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    @Override
    public String getPlate() {
        // Returns the input view's current text, whether or not the plate is complete.
        return inputView.getNumber();
    }

    @Override
    public void setPlateVip(CheckPlateVipBean checkPlateVipBean) {
        // Three cases: hasMem 1 means an existing member, so billing is offered; otherwise hasGs 0
        // means not a member at all, so adding one is offered. Any other hasGs value asks for the
        // phone number. Example: hasMem 0 and hasGs 1 leads to searchResultSuccess with the
        // member's mobile.
        if (checkPlateVipBean.getHasMem()==1) {
            PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户已经是您的会员", "取消", "立即开单", true, false, new PromptDialog.OnBtClickListenr() {
                @Override
                public void confirmClick() {
                    // Billing is opened with the car number, mobile and name from the response
                    // bean, not with the text typed into the input view.
                    EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(BillingFragment.newInstance(checkPlateVipBean.getCarNo(), checkPlateVipBean.getMemberMobile(), checkPlateVipBean.getMemberName(), 1)));
                }

                @Override
                public void cancelClick() {
                }
            });
            promptDialog.show();

        } else if (checkPlateVipBean.getHasGs()==0) {
            searchResultFailure();
        } else {
            searchResultSuccess(checkPlateVipBean.getMemberMobile());
        }
    }

    @Override
    public void setBannerData(HomeBean.HomeBannerBean bannerBean) {

        // Saved before the listener is attached, so OnBannerClick can map a position back to its
        // bean.
        bannerListBeans = bannerBean.getBannerList();

        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerListBeans);

        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Each slide shows for 3000 ms, that is 3 seconds, before the carousel advances.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // Turning the count into text makes setText use its CharSequence form rather than the
        // resource-id form that takes an int.
        tvToBePerfectedMember.setText(bannerBean.getNoPerfectMemNum()+"");

        // The dot shows when the unread count is greater than 0 and is removed (GONE) otherwise,
        // including for negative values.
        if (bannerBean.getHasNoReadNotice()>0){
            redPoint.setVisibility(View.VISIBLE);
        }else{
            redPoint.setVisibility(View.GONE);
        }

    }

    @Override
    public void setStockData(HomeBean.HomeStockBean stockBean) {
        tvTotalInventory.setText(stockBean.getNumTotal()+"");
        tvInventoryWanring.setText(stockBean.getNumWarn()+"");
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(getActivity(), WebShopActivity.class);
        // Both the page title and the id used in the URL come from the bean at the clicked
        // position in the saved list.
        intent.putExtra("title", bannerListBeans.get(position).getTitle());
        intent.putExtra("url", "http://app.example/banner?id="+bannerListBeans.get(position).getId());
        startActivity(intent);

    }

    //按车牌和手机号查询会员的结果
    @Override
    public void checkPlateAndTelBellaVanVip(CheckplateAndTelVipBean checkplateAndTelVipBean, String correctPhone) {
        // A hasGs of 1 means the plate and phone match, so billing is offered with the bean's car
        // and member data. Any other value is treated as a wrong number.
        if (checkplateAndTelVipBean.getHasGs()==1) {
            PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户已经是您的会员", "取消", "立即开单", true, true, new PromptDialog.OnBtClickListenr() {
                @Override
                public void confirmClick() {
                    EventBusActivityScope.getDefault(_mActivity).post(new StartBrotherEvent(BillingFragment.newInstance(checkplateAndTelVipBean.getCarNo(), checkplateAndTelVipBean.getMemberMobile(), checkplateAndTelVipBean.getMemberName(), 1)));
                }

                @Override
                public void cancelClick() {
                }
            });
            promptDialog.show();
        }else {
            PromptDialog promptDialog = new PromptDialog(_mActivity, "该用户手机号码填写不正确", "好的", "重新输入", false, true, new PromptDialog.OnBtClickListenr() {
                @Override
                public void confirmClick() {
                    // Reopens the phone dialog with the same correctPhone, so the user can retry
                    // until a match is found or the dialog is closed with the other button.
                    searchResultSuccess(correctPhone);
                }

                @Override
                public void cancelClick() {
                }
            });
            promptDialog.show();
        }
    }
}
