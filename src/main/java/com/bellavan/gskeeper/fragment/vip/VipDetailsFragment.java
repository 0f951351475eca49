/*
 * Shows one member's details, with a pager below holding three record pages for repairs, rescues
 * and maintenance. init reads the member id, wires the clicks and the scroll callback, then asks
 * the presenter to load. loadVIPDetail fills the text, stores the image names, loads thumbnails
 * and builds the pages. Tab clicks switch the page and scroll back to the last reported position,
 * and onSupportVisible restores scroll and page when the fragment returns to the front. Between
 * onCreateView and onDestroyView the fragment listens on the activity-scoped event bus so it can
 * start fragments it is asked to.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;
import com.bellavan.gskeeper.contract.vip.VipDetailsContract;
import com.bellavan.gskeeper.event.StartVipBrotherEvent;
import com.bellavan.gskeeper.presenter.vip.VipDetailsPresenter;
import com.bellavan.gskeeper.view.StickyScrollView;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.bellavan.gskeeper.widget.ViewPagerFragmentAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

public class VipDetailsFragment extends MyBackMvpFragment<VipDetailsPresenter> implements VipDetailsContract.IView {

  @BindView(R.id.round_view_face_pic)
  RoundImageView roundViewFacePic;
  @BindView(R.id.text_vip_detail_plate)
  TextView textVipDetailPlate;
  @BindView(R.id.text_vip_maintain)
  TextView textVipMaintain;
  @BindView(R.id.round_view_inside_pic)
  RoundImageView roundViewInsidePic;
  @BindView(R.id.text_vip_detail_name)
  TextView textVipDetailName;
  @BindView(R.id.vip_details_scroll_view)
  StickyScrollView scrollView;
  @BindView(R.id.view_pager)
  ViewPagerForScrollView viewpager;
  @BindView(R.id.text_vip_detali_tel)
  TextView textVipDetaliTel;
  @BindView(R.id.text_vip_detali_id)
  TextView textVipDetaliId;
  @BindView(R.id.text_vip_detali_car_type)
  TextView textVipDetaliCarType;
  @BindView(R.id.text_vip_detali_car_content)
  TextView textVipDetaliCarContent;
  @BindView(R.id.text_vip_detali_before_kil)
  TextView textVipDetaliBeforeKil;
  @BindView(R.id.text_vip_detali_after_kil)
  TextView textVipDetaliAfterKil;
  @BindView(R.id.text_vip_detali_registration_date)
  TextView textVipDetaliRegistrationDate;
  @BindView(R.id.text_vip_detali_maintenance_date)
  TextView textVipDetaliMaintenanceDate;
  @BindView(R.id.relate_vip_repair)
  RelativeLayout relateVipRepair;
  @BindView(R.id.text_vip_repair)
  TextView textVipRepair;
  @BindView(R.id.view_line_vip_repair)
  View viewLineVipRepair;
  @BindView(R.id.relate_vip_rescue)
  RelativeLayout relateVipRescue;
  @BindView(R.id.text_vip_rescue)
  TextView textVipRescue;
  @BindView(R.id.view_line_vip_rescue)
  View viewLineVipRescue;
  @BindView(R.id.relate_vip_maintain)
  RelativeLayout relateVipMaintain;
  @BindView(R.id.view_line_vip_maintain)
  View viewLineVipMaintain;

  Unbinder unbinder;
  /**
   * Holds the three pages in tab order, matching the indices 0 to 2 used by widgetClick and
   * position.
   */
  private List<Fragment> listfragment;
  /**
   * oldHeight and orginHeight hold the previous and current y offsets from the latest scroll
   * callback.
   */
  private int oldHeight;
  private int orginHeight;
  private ViewPagerFragmentAdapter mfpa;
  /**
   * Index of the selected tab, restored by onSupportVisible; it starts at 0.
   */
  private int position;

  /**
   * init reads the id from the arguments, so the fragment must be created through this method.
   */
  public static VipDetailsFragment newInstance(long id) {
    Bundle bundle = new Bundle();

    VipDetailsFragment fragment = new VipDetailsFragment();
    bundle.putLong("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected int layoutRes() {
    return R.layout.fragment_vip_details;
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected void init() {

    initToolbar(true, true, false).setMyTitle("会员详情");

    long id = getArguments().getLong("id");

    setOnClick(relateVipRepair, relateVipRescue, relateVipMaintain, roundViewFacePic, roundViewInsidePic);

    // Every scroll overwrites both fields, so they describe only the most recent scroll step.
    scrollView.setCallbacks((x, y, oldX, oldY) -> {
      orginHeight = y;
      oldHeight = oldY;
    });

    // The screen stays empty until the presenter answers through loadVIPDetail, because
    // loadVipError does nothing.
    basePresenter.loadVipDetai(id);
    setStatusBarcolor(false);
  }

  @Override
  public void widgetClick(View view) {
    // Read once per click, so the scroll target is the y recorded before this click's changes.
    int orginHeight = this.orginHeight;

    switch (view.getId()) {
      case R.id.relate_vip_repair:

        // Each tab case records its index and highlights its tab. It then resets the pager height
        // for that page before showing it and scrolls to the saved y, keeping the view where it
        // was.
        position = 0;
        setSelected(textVipRepair, viewLineVipRepair);
        viewpager.resetHeight(0);
        viewpager.setCurrentItem(0);
        scrollView.scrollTo(0, orginHeight);
        break;
      case R.id.relate_vip_rescue:


        position = 1;
        setSelected(textVipRescue, viewLineVipRescue);
        viewpager.resetHeight(1);
        viewpager.setCurrentItem(1);
        scrollView.scrollTo(0, orginHeight);
        break;
      case R.id.relate_vip_maintain:
        position = 2;
        setSelected(textVipMaintain, viewLineVipMaintain);
        viewpager.resetHeight(2);
        viewpager.setCurrentItem(2);
        scrollView.scrollTo(0, orginHeight);
        break;

      case R.id.round_view_face_pic:

        // Before the details load, or when the member has no such photo, the field is null and the
        // tap does nothing.
        if (carPosImg != null) {
          ViewBigImg(carPosImg);
        }
        break;

      case R.id.round_view_inside_pic:

        if (carNegImg != null) {
          ViewBigImg(carNegImg);
        }

        break;

      default:
        break;
    }
  }

  /**
   * Opens the full-size photo in the picture viewer. The one-item list is built from the image
   * host prefix and the stored name with no size suffix, and it is shown from index 0 with
   * numbering on and downloading off.
   */
  private void ViewBigImg(String Url) {
    ArrayList<String> mPictureList = new ArrayList<String>();
    mPictureList.add("http://img.example/" + Url);
    PictureConfig config = new PictureConfig.Builder()
        .setListData(mPictureList)
        .setPosition(0)
        .setDownloadPath("pictureviewer")
        .setIsShowNumber(true)
        .needDownload(false)
        .setPlacrHolder(R.drawable.ic_default_image)
        .build();
    ImagePagerActivity.startActivity(_mActivity, config);
  }

  private void setSelected(TextView textView, View view) {
    // All three tabs are reset first so that only the chosen one is highlighted afterwards.
    // Highlighting before the reset would clear it again.
    textVipRepair.setTextColor(getResources().getColor(R.color.gay696969));
    textVipRescue.setTextColor(getResources().getColor(R.color.gay696969));
    textVipMaintain.setTextColor(getResources().getColor(R.color.gay696969));
    viewLineVipRepair.setVisibility(View.INVISIBLE);
    viewLineVipRescue.setVisibility(View.INVISIBLE);
    viewLineVipMaintain.setVisibility(View.INVISIBLE);

    // The highlight colour comes from the navigation library's resources, not this app's.
    textView.setTextColor(getResources().getColor(com.amap.api.navi.R.color.navi_footer_settings_day_selector));
    view.setVisibility(View.VISIBLE);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // Registered here and unregistered in onDestroyView, so the subscription lives as long as the
    // bound view. EventBus rejects registering the same subscriber twice, so the two calls must
    // stay paired.
    EventBusActivityScope.getDefault(_mActivity).register(this);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBusActivityScope.getDefault(_mActivity).unregister(this);
  }

  @Subscribe
  public void startBrotherFragment(StartVipBrotherEvent startVipBrotherEvent) {

    // Starts the fragment carried by the event from this fragment, so code posting on the same
    // activity-scoped bus can open a screen on this fragment's stack.
    this.start(startVipBrotherEvent.targetFragment);

  }

  private String carPosImg;
  private String carNegImg;

  @Override
  public void loadVipError() {

  }

  @Override
  public void loadVIPDetail(VipDetailsBean vipDetailsBean) {
    textVipDetailPlate.setText(vipDetailsBean.getCarNo());
    textVipDetailName.setText(vipDetailsBean.getMemberName());
    textVipDetaliTel.setText(vipDetailsBean.getMemberMobile());
    textVipDetaliId.setText(vipDetailsBean.getMemberNo());
    textVipDetaliCarContent.setText(vipDetailsBean.getCarType());
    textVipDetaliBeforeKil.setText(String.valueOf(vipDetailsBean.getMileage()));
    textVipDetaliAfterKil.setText(String.valueOf(vipDetailsBean.getMonthMileage()));
    textVipDetaliRegistrationDate.setText(vipDetailsBean.getCreateTime());
    textVipDetaliMaintenanceDate.setText(vipDetailsBean.getNextUpkeepDate());

    // Stored so the photo taps in widgetClick can open the full images later.
    carPosImg = vipDetailsBean.getCarPosImg();
    carNegImg = vipDetailsBean.getCarNegImg();

    if (vipDetailsBean.getCarPosImg() != null) {
      // The thumbnail is requested at 87 dp converted to pixels. On a screen with density 2.0,
      // dp2px gives 174, so the request ends in thumbnail/174x174.
      imageLoaderPresenter.displayImage(_mActivity, "http://img.example/" + vipDetailsBean.getCarPosImg() +
              "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87f) + "x" + ConvertUtils.dp2px(87f),
          roundViewFacePic);
    }

    if (vipDetailsBean.getCarNegImg() != null) {
      imageLoaderPresenter.displayImage(_mActivity, "http://img.example/" + vipDetailsBean.getCarNegImg() +
              "?imageMogr2/thumbnail/" +
              ConvertUtils.dp2px(87f) + "x" + ConvertUtils.dp2px(87f),
          roundViewInsidePic);
    }

    // Each load builds new pages and a new adapter. Every page gets the pager plus the member's
    // id, plate and mobile number.
    listfragment = new ArrayList<Fragment>();
    RepairDetailFragment repairDetailFragment =
        RepairDetailFragment.newInstance(viewpager, vipDetailsBean.getId(),
                vipDetailsBean.getCarNo(), vipDetailsBean.getMemberMobile());


    RescueDetailFragment rescueDetailFragment =
        RescueDetailFragment.newInstance(viewpager, vipDetailsBean.getId(),
            vipDetailsBean.getCarNo(), vipDetailsBean.getMemberMobile());

    MaintenanceDetailFragment maintenanceDetailFragment =
        MaintenanceDetailFragment.newInstance(viewpager, vipDetailsBean.getId(),
            vipDetailsBean.getCarNo(), vipDetailsBean.getMemberMobile());

    listfragment.add(repairDetailFragment);
    listfragment.add(rescueDetailFragment);
    listfragment.add(maintenanceDetailFragment);

    FragmentManager fragmentManager = getChildFragmentManager();

    mfpa = new ViewPagerFragmentAdapter(fragmentManager, listfragment);
    viewpager.setAdapter(mfpa);
    // With three pages the limit is 2, so both pages beside the current one stay alive and
    // switching tabs does not rebuild them.
    viewpager.setOffscreenPageLimit(listfragment.size() - 1);
    // The first page is shown after each load, with the pager height reset for it first, as in the
    // tab clicks.
    viewpager.resetHeight(0);
    viewpager.setCurrentItem(0);


  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    setStatusBarcolor(false);
    // The null checks cover calls made while the views are not bound. Scrolling to oldHeight
    // restores the y that preceded the last scroll step.
    if (scrollView != null) {
      scrollView.scrollTo(0, oldHeight);
    }
    if (viewpager != null) {
      // Uses the same limit of 2 as after loading, then restores the saved tab's height and page.
      viewpager.setOffscreenPageLimit(2);
      viewpager.resetHeight(position);
      viewpager.setCurrentItem(position);
    }
  }
}
