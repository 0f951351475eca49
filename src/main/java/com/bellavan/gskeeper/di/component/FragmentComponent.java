/*
 * Declares the fragment-scoped graph that performs members injection on the app's fragments, one
 * inject method per fragment class. They are grouped by the packages imported above: demo,
 * goodsdetails, home, login, mine, repair, storage and vip, plus GoodsFragment from a separate
 * package. From the application graph it can reach only the DataHelper and ImageLoaderPresenter
 * that AppComponent exposes; FragmentModule adds its own bindings. Objects bound in @FragmentScope
 * live as long as one FragmentComponent instance, so fragments share them only when injected
 * through the same component.
 */
package com.bellavan.gskeeper.di.component;

import com.bellavan.baselibrary.di.scope.FragmentScope;
import com.bellavan.gskeeper.di.module.FragmentModule;
import com.bellavan.gskeeper.fragment.DemoFragment;
import com.bellavan.gskeeper.fragment.DemoSwipeFragment;
import com.bellavan.gskeeper.fragment.goodsdetails.DetailsFragment;
import com.bellavan.gskeeper.fragment.home.BannerDetailsFragment;
import com.bellavan.gskeeper.fragment.home.HomeFragment;
import com.bellavan.gskeeper.fragment.home.NewsDetailsFragment;
import com.bellavan.gskeeper.fragment.home.NewsFragment;
import com.bellavan.gskeeper.fragment.home.ToBePerfectedVipFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.login.OneKeyLoginFragment;
import com.bellavan.gskeeper.fragment.mine.BillFragment;
import com.bellavan.gskeeper.fragment.mine.BillMonthFragment;
import com.bellavan.gskeeper.fragment.mine.MineFragment;
import com.bellavan.gskeeper.fragment.mine.MyFeedbackFragment;
import com.bellavan.gskeeper.fragment.mine.MyPersonnelFragment;
import com.bellavan.gskeeper.fragment.mine.MySystemFragment;
import com.bellavan.gskeeper.fragment.mine.NetWorkFragment;
import com.bellavan.gskeeper.fragment.mine.NewMessageFragment;
import com.bellavan.gskeeper.fragment.mine.NewMyPersonnelFragment;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.fragment.repair.BillingFragment;
import com.bellavan.gskeeper.fragment.repair.MapFragment;
import com.bellavan.gskeeper.fragment.repair.RepairFragment;
import com.bellavan.gskeeper.fragment.storage.InStockFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageBetweenFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageFragment;
import com.bellavan.gskeeper.fragment.storage.InStorageFragmentTwo;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.InventoryStorageFragment;
import com.bellavan.gskeeper.fragment.storage.OutStorageDetailFragment;
import com.bellavan.gskeeper.fragment.storage.SelectGoodsFragment;
import com.bellavan.gskeeper.fragment.storage.StorageDetailsFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentThree;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentTow;
import com.bellavan.gskeeper.fragment.vip.MaintenanceDetailFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddDetailsVipFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddVipFragment;
import com.bellavan.gskeeper.fragment.vip.PerfectVipDataFragment;
import com.bellavan.gskeeper.fragment.vip.RepairDetailFragment;
import com.bellavan.gskeeper.fragment.vip.RescueDetailFragment;
import com.bellavan.gskeeper.fragment.vip.SearchVipFragment;
import com.bellavan.gskeeper.fragment.vip.SelectCarTypeFragment;
import com.bellavan.gskeeper.fragment.vip.VipDetailsFragment;
import com.bellavan.gskeeper.fragment.vip.VipFragment;
import com.belrivel.bellavan.GoodsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Each call is matched by the argument's declared type. A fragment subclass passed here would
     * get only the members this type declares, so every new fragment class needs its own method.
     */
    void inject(DemoFragment demoFragment);

    void inject(DemoSwipeFragment demoSwipeFragment);

    void inject(DetailsFragment detailsFragment);

    void inject(BannerDetailsFragment bannerDetailsFragment);

    void inject(HomeFragment homeFragment);

    void inject(NewsDetailsFragment newsDetailsFragment);

    void inject(NewsFragment newsFragment);

    void inject(ToBePerfectedVipFragment toBePerfectedVipFragment);

    /**
     * The parameter name plays no part in matching; only the LoginFragment type decides which
     * fragments this method serves.
     */
    void inject(LoginFragment logInFragment);

    void inject(OneKeyLoginFragment oneKeyLoginFragment);

    void inject(BillFragment billFragment);

    void inject(BillMonthFragment billMonthFragment);

    void inject(MineFragment mineFragment);

    void inject(MyFeedbackFragment myFeedbackFragment);

    void inject(MyPersonnelFragment myPersonnelFragment);

    void inject(MySystemFragment mySystemFragment);

    void inject(NetWorkFragment netWorkFragment);

    void inject(NewMessageFragment newMessageFragment);

    /**
     * This has its own method beside MyPersonnelFragment, because members injection is not shared
     * between overloads even when one class extends the other.
     */
    void inject(NewMyPersonnelFragment newMyPersonnelFragment);

    void inject(BillingDetailsFragment billingDetailsFragment);

    void inject(BillingFragment billingFragment);

    void inject(MapFragment mapFragment);

    void inject(RepairFragment repairFragment);

    void inject(InStockFragment inStockFragment);

    void inject(InStorageBetweenFragment inStorageBetweenFragment);

    void inject(InStorageDetailFragment inStorageDetailFragment);

    void inject(InStorageFragment inStorageFragment);

    /**
     * This needs a separate entry from InStorageFragment for the same reason: each injected type
     * must appear as its own parameter type.
     */
    void inject(InStorageFragmentTwo inStorageFragmentTwo);

    void inject(InventoryStorageDetailFragment inventoryStorageDetailFragment);

    void inject(InventoryStorageFragment inventoryStorageFragment);

    void inject(OutStorageDetailFragment outStorageDetailFragment);

    void inject(SelectGoodsFragment selectGoodsFragment);

    void inject(StorageDetailsFragment storageDetailsFragment);

    void inject(StorageFragment storageFragment);

    void inject(StorageFragmentThree storageFragmentThree);

    void inject(StorageFragmentTow storageFragmentTow);

    void inject(MaintenanceDetailFragment maintenanceDetailFragment);

    void inject(NewAddDetailsVipFragment newAddDetailsVipFragment);

    /**
     * Overloads must differ in parameter type, so a second method taking the same fragment type
     * would not compile.
     */
    void inject(NewAddVipFragment addVipFragment);

    void inject(PerfectVipDataFragment perfectVipDataFragment);

    void inject(RepairDetailFragment repairDetailFragment);

    void inject(RescueDetailFragment rescueDetailFragment);

    void inject(SearchVipFragment searchVipFragment);

    void inject(SelectCarTypeFragment selectCarTypeFragment);

    void inject(VipDetailsFragment vipDetailsFragment);

    void inject(VipFragment vipFragment);

    /**
     * GoodsFragment is injected the same way as the rest, drawing on the same two AppComponent
     * exposures and FragmentModule.
     */
    void inject(GoodsFragment goodsFragment);
}
