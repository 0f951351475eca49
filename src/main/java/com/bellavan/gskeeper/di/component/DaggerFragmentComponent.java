/*
 * Supplies the app's fragment screens with their presenters. A caller gets a Builder from
 * builder(), must pass an AppComponent to appComponent() before build(), and then calls the inject
 * overload that matches the fragment's class. Each public inject overload forwards to a private
 * helper that creates a presenter and hands it, with the fragment, to one of two member injectors:
 * MyMvpFragment_MembersInjector or MyBackMvpFragment_MembersInjector. The component has no fields,
 * so it holds no presenter between calls, and each helper calls its factory or constructor afresh.
 * Java picks the overload by the argument's static type, so a fragment must be passed as its own
 * declared class.
 */
package com.bellavan.gskeeper.di.component;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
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
import com.bellavan.gskeeper.presenter.DemoPresenter_Factory;
import com.bellavan.gskeeper.presenter.home.HomePresenter_Factory;
import com.bellavan.gskeeper.presenter.home.NewsDetailsPresenter_Factory;
import com.bellavan.gskeeper.presenter.home.NewsPresenter_Factory;
import com.bellavan.gskeeper.presenter.login.LoginPresenter_Factory;
import com.bellavan.gskeeper.presenter.login.OneKeyLoginPresenter_Factory;
import com.bellavan.gskeeper.presenter.mine.BillMouthPresenter_Factory;
import com.bellavan.gskeeper.presenter.mine.MinePresenter_Factory;
import com.bellavan.gskeeper.presenter.mine.MyFeedbackPersenter_Factory;
import com.bellavan.gskeeper.presenter.mine.MyPersonnelPersenter_Factory;
import com.bellavan.gskeeper.presenter.mine.MySystemPresenter_Factory;
import com.bellavan.gskeeper.presenter.mine.NetWorkPersenter_Factory;
import com.bellavan.gskeeper.presenter.mine.NewMessagePersenter_Factory;
import com.bellavan.gskeeper.presenter.mine.NewMyPersonnelPresenter_Factory;
import com.bellavan.gskeeper.presenter.repair.BillDetailsPresenter_Factory;
import com.bellavan.gskeeper.presenter.repair.BillPresenter_Factory;
import com.bellavan.gskeeper.presenter.repair.MapPresenter_Factory;
import com.bellavan.gskeeper.presenter.repair.RepairPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.InStockDetailPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.InStockPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.InStorageBetweenPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.InStoragePersenterTwo_Factory;
import com.bellavan.gskeeper.presenter.storage.InStoragePersenter_Factory;
import com.bellavan.gskeeper.presenter.storage.InventoryStockDetailPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.InventoryStoragePrensenter_Factory;
import com.bellavan.gskeeper.presenter.storage.OutStockDetailPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.SelectGoodsPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.StorageDetailsPresenter_Factory;
import com.bellavan.gskeeper.presenter.storage.StoragePresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.NewAddDetailsVipPresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.NewAddVipPresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.PerfectVipDataPresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.SearchVipPresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.SelectCarTypePresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.ToPerfectVipPresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.VipDetailsPresenter_Factory;
import com.bellavan.gskeeper.presenter.vip.VipPresenter;
import com.bellavan.gskeeper.presenter.vip.VipRepairPresenter_Factory;
import com.belrivel.bellavan.GoodsFragment;

import dagger.internal.Preconditions;

/**
 * Implements FragmentComponent with one inject overload per fragment type, plus one private helper
 * for each overload that wires anything. Because there is no instance state, a single component
 * can serve any number of fragments, and concurrent inject calls touch nothing shared here.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Private, so Builder.build() is the only way to get an instance, and that path has already
     * refused to proceed without an AppComponent.
     */
    private DaggerFragmentComponent(Builder builder) {
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(HomeFragment homeFragment) {
        // The helper returns the fragment, but the result is dropped here because inject is void;
        // the presenter work happens entirely inside the helper.
        injectHomeFragment(homeFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(RepairFragment repairFragment) {
        // Goes through the MyMvpFragment injector, like HomeFragment, with a RepairPresenter
        // obtained from its factory at this moment.
        injectRepairFragment(repairFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(StorageFragment storageFragment) {
        // StorageFragment is wired through the MyMvpFragment injector. StorageFragmentTow and
        // StorageFragmentThree get the same presenter type through the MyBackMvpFragment injector,
        // and each call produces its own instance.
        injectStorageFragment(storageFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(VipFragment vipFragment) {
        // The helper builds VipPresenter with its constructor instead of a factory method, but the
        // effect is the same: a new presenter passed to the MyMvpFragment injector.
        injectVipFragment(vipFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(MineFragment mineFragment) {
        // One of the MyMvpFragment-injected screens; it receives a MinePresenter from its factory.
        injectMineFragment(mineFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(DemoFragment demoFragment) {
        // DemoFragment uses the MyBackMvpFragment injector, while GoodsFragment receives the same
        // DemoPresenter type through the MyMvpFragment injector; the two never share one object.
        injectDemoFragment(demoFragment);
    }

    /**
     * GoodsFragment comes from another package (com.belrivel.bellavan) but is wired the same way as
     * the gskeeper fragments.
     */
    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(GoodsFragment goodsFragment) {
        // Delegates to injectGoodsFragment, which pairs this fragment with a DemoPresenter rather
        // than a goods-specific presenter.
        injectGoodsFragment(goodsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(DetailsFragment detailsFragment) {
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(OneKeyLoginFragment oneKeyLoginFragment) {
        // Each of the two login screens gets its own presenter type, OneKeyLoginPresenter here and
        // LoginPresenter below, both through the MyMvpFragment injector.
        injectOneKeyLoginFragment(oneKeyLoginFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(MySystemFragment mySystemFragment) {
        // From here through MyPersonnelFragment, the screens are wired through the
        // MyBackMvpFragment injector, each with a presenter from its own factory.
        injectMySystemFragment(mySystemFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(MyFeedbackFragment myFeedbackFragment) {
        injectMyFeedbackFragment(myFeedbackFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NewMessageFragment newMessageFragment) {
        injectNewMessageFragment(newMessageFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NetWorkFragment netWorkFragment) {
        injectNetWorkFragment(netWorkFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(MyPersonnelFragment myPersonnelFragment) {
        injectMyPersonnelFragment(myPersonnelFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NewAddVipFragment newAddVipFragment) {
        // NewAddVipFragment goes through the MyBackMvpFragment injector, whereas
        // NewAddDetailsVipFragment further down uses the MyMvpFragment injector; the two paths
        // must match each fragment's base class.
        injectNewAddVipFragment(newAddVipFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InStockFragment inStockFragment) {
        injectInStockFragment(inStockFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(VipDetailsFragment vipDetailsFragment) {
        injectVipDetailsFragment(vipDetailsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InStorageFragment inStorageFragment) {
        injectInStorageFragment(inStorageFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NewsFragment newsFragment) {
        // NewsFragment and DemoSwipeFragment both end up holding a NewsPresenter, each from a
        // separate factory call.
        injectNewsFragment(newsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NewsDetailsFragment newsDetailsFragment) {
        injectNewsDetailsFragment(newsDetailsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(StorageDetailsFragment storageDetailsFragment) {
        injectStorageDetailsFragment(storageDetailsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InventoryStorageFragment inventoryStorageFragment) {
        injectInventoryStorageFragment(inventoryStorageFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(PerfectVipDataFragment perfectVipDataFragment) {
        injectPerfectVipDataFragment(perfectVipDataFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NewMyPersonnelFragment newMyPersonnelFragment) {
        injectNewMyPersonnelFragment(newMyPersonnelFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(SearchVipFragment searchVipFragment) {
        injectSearchVipFragment(searchVipFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(MapFragment mapFragment) {
        // MapFragment takes the MyBackMvpFragment path with a MapPresenter from its factory.
        injectMapFragment(mapFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(NewAddDetailsVipFragment newAddDetailsVipFragment) {
        injectNewAddDetailsVipFragment(newAddDetailsVipFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(SelectCarTypeFragment selectCarTypeFragment) {
        injectSelectCarTypeFragment(selectCarTypeFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(BillingFragment billingFragment) {
        // BillingFragment and BillFragment both get a presenter made by a factory named
        // BillPresenter_Factory, but from different packages; the helpers tell them apart.
        injectBillingFragment(billingFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(DemoSwipeFragment demoSwipeFragment) {
        injectDemoSwipeFragment(demoSwipeFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(BannerDetailsFragment bannerDetailsFragment) {
        injectBannerDetailsFragment(bannerDetailsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InStorageBetweenFragment inStorageBetweenFragment) {
        injectInStorageBetweenFragment(inStorageBetweenFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(SelectGoodsFragment selectGoodsFragment) {
        injectSelectGoodsFragment(selectGoodsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InStorageDetailFragment inStorageDetailFragment) {
        injectInStorageDetailFragment(inStorageDetailFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(OutStorageDetailFragment outStorageDetailFragment) {
        injectOutStorageDetailFragment(outStorageDetailFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InventoryStorageDetailFragment inventoryStorageDetailFragment) {
        injectInventoryStorageDetailFragment(inventoryStorageDetailFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(StorageFragmentTow storageFragmentTow) {
        // Shares the StoragePresenter type with StorageFragment, but uses the MyBackMvpFragment
        // injector instead.
        injectStorageFragmentTow(storageFragmentTow);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(InStorageFragmentTwo inStorageFragmentTwo) {
        injectInStorageFragmentTwo(inStorageFragmentTwo);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(StorageFragmentThree storageFragmentThree) {
        injectStorageFragmentThree(storageFragmentThree);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(BillingDetailsFragment billingDetailsFragment) {
        injectBillingDetailsFragment(billingDetailsFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(RepairDetailFragment repairDetailFragment) {
        // RepairDetailFragment, MaintenanceDetailFragment and RescueDetailFragment all receive a
        // VipRepairPresenter, one new instance per inject call.
        injectRepairDetailFragment(repairDetailFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(MaintenanceDetailFragment maintenanceDetailFragment) {
        injectMaintenanceDetailFragment(maintenanceDetailFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(RescueDetailFragment rescueDetailFragment) {
        injectRescueDetailFragment(rescueDetailFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(BillFragment billFragment) {
        injectBillFragment(billFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(BillMonthFragment billMonthFragment) {
        // BillMonthFragment's presenter comes from BillMouthPresenter_Factory; search for that
        // spelling when tracing it.
        injectBillMonthFragment(billMonthFragment);
    }

    @Override // com.bellavan.gskeeper.di.component.FragmentComponent
    public void inject(ToBePerfectedVipFragment toBePerfectedVipFragment) {
        injectToBePerfectedVipFragment(toBePerfectedVipFragment);
    }

    /**
     * Obtains a HomePresenter from its factory and passes it, with the fragment, to the
     * MyMvpFragment injector. The fragment is returned so the call could be chained, though
     * inject(HomeFragment) ignores the result.
     */
    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(homeFragment, HomePresenter_Factory.newHomePresenter());
        return homeFragment;
    }

    private RepairFragment injectRepairFragment(RepairFragment repairFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(repairFragment, RepairPresenter_Factory.newRepairPresenter());
        return repairFragment;
    }

    private StorageFragment injectStorageFragment(StorageFragment storageFragment) {
        // The same StoragePresenter type is created for StorageFragmentTow and
        // StorageFragmentThree below, each time by a separate factory call.
        MyMvpFragment_MembersInjector.injectBasePresenter(storageFragment, StoragePresenter_Factory.newStoragePresenter());
        return storageFragment;
    }

    private VipFragment injectVipFragment(VipFragment vipFragment) {
        // The only helper here that calls a presenter constructor directly; every other helper
        // goes through a generated-style factory method, so a change to VipPresenter's constructor
        // affects this line.
        MyMvpFragment_MembersInjector.injectBasePresenter(vipFragment, new VipPresenter());
        return vipFragment;
    }

    private MineFragment injectMineFragment(MineFragment mineFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(mineFragment, MinePresenter_Factory.newMinePresenter());
        return mineFragment;
    }

    private DemoFragment injectDemoFragment(DemoFragment demoFragment) {
        // Uses the MyBackMvpFragment injector, so DemoFragment must be of the type that injector
        // accepts; switching it to the other injector would not compile unless the base class
        // changes too.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(demoFragment, DemoPresenter_Factory.newDemoPresenter());
        return demoFragment;
    }

    private GoodsFragment injectGoodsFragment(GoodsFragment goodsFragment) {
        // Unlike DemoFragment, GoodsFragment is handed its DemoPresenter through the MyMvpFragment
        // injector, which matches the base type this fragment uses.
        MyMvpFragment_MembersInjector.injectBasePresenter(goodsFragment, DemoPresenter_Factory.newDemoPresenter());
        return goodsFragment;
    }

    private OneKeyLoginFragment injectOneKeyLoginFragment(OneKeyLoginFragment oneKeyLoginFragment) {
        // The OneKeyLoginPresenter is created per call, so re-injecting the same fragment hands it
        // a second, separate presenter.
        MyMvpFragment_MembersInjector.injectBasePresenter(oneKeyLoginFragment, OneKeyLoginPresenter_Factory.newOneKeyLoginPresenter());
        return oneKeyLoginFragment;
    }

    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(loginFragment, LoginPresenter_Factory.newLoginPresenter());
        return loginFragment;
    }

    private MySystemFragment injectMySystemFragment(MySystemFragment mySystemFragment) {
        // Settings-type screens in the mine package start here and all use the MyBackMvpFragment
        // injector, each with the matching presenter from its own factory.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(mySystemFragment, MySystemPresenter_Factory.newMySystemPresenter());
        return mySystemFragment;
    }

    private MyFeedbackFragment injectMyFeedbackFragment(MyFeedbackFragment myFeedbackFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(myFeedbackFragment, MyFeedbackPersenter_Factory.newMyFeedbackPersenter());
        return myFeedbackFragment;
    }

    private NewMessageFragment injectNewMessageFragment(NewMessageFragment newMessageFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(newMessageFragment, NewMessagePersenter_Factory.newNewMessagePersenter());
        return newMessageFragment;
    }

    private NetWorkFragment injectNetWorkFragment(NetWorkFragment netWorkFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(netWorkFragment, NetWorkPersenter_Factory.newNetWorkPersenter());
        return netWorkFragment;
    }

    private MyPersonnelFragment injectMyPersonnelFragment(MyPersonnelFragment myPersonnelFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(myPersonnelFragment, MyPersonnelPersenter_Factory.newMyPersonnelPersenter());
        return myPersonnelFragment;
    }

    private NewAddVipFragment injectNewAddVipFragment(NewAddVipFragment newAddVipFragment) {
        // Both VIP creation screens have their own presenter type; this one uses
        // NewAddVipPresenter, while the details variant below uses NewAddDetailsVipPresenter
        // through the other injector.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(newAddVipFragment, NewAddVipPresenter_Factory.newNewAddVipPresenter());
        return newAddVipFragment;
    }

    private InStockFragment injectInStockFragment(InStockFragment inStockFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(inStockFragment, InStockPresenter_Factory.newInStockPresenter());
        return inStockFragment;
    }

    private VipDetailsFragment injectVipDetailsFragment(VipDetailsFragment vipDetailsFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(vipDetailsFragment, VipDetailsPresenter_Factory.newVipDetailsPresenter());
        return vipDetailsFragment;
    }

    private InStorageFragment injectInStorageFragment(InStorageFragment inStorageFragment) {
        // InStorageFragment and InStorageFragmentTwo use distinct presenter types,
        // InStoragePersenter and InStoragePersenterTwo, even though both go through the
        // MyBackMvpFragment injector.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(inStorageFragment, InStoragePersenter_Factory.newInStoragePersenter());
        return inStorageFragment;
    }

    private NewsFragment injectNewsFragment(NewsFragment newsFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(newsFragment, NewsPresenter_Factory.newNewsPresenter());
        return newsFragment;
    }

    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(newsDetailsFragment, NewsDetailsPresenter_Factory.newNewsDetailsPresenter());
        return newsDetailsFragment;
    }

    private StorageDetailsFragment injectStorageDetailsFragment(StorageDetailsFragment storageDetailsFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(storageDetailsFragment, StorageDetailsPresenter_Factory.newStorageDetailsPresenter());
        return storageDetailsFragment;
    }

    private InventoryStorageFragment injectInventoryStorageFragment(InventoryStorageFragment inventoryStorageFragment) {
        // The presenter factory is InventoryStoragePrensenter_Factory, spelled as it stands, not a
        // class named after the fragment.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(inventoryStorageFragment, InventoryStoragePrensenter_Factory.newInventoryStoragePrensenter());
        return inventoryStorageFragment;
    }

    private PerfectVipDataFragment injectPerfectVipDataFragment(PerfectVipDataFragment perfectVipDataFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(perfectVipDataFragment, PerfectVipDataPresenter_Factory.newPerfectVipDataPresenter());
        return perfectVipDataFragment;
    }

    private NewMyPersonnelFragment injectNewMyPersonnelFragment(NewMyPersonnelFragment newMyPersonnelFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(newMyPersonnelFragment, NewMyPersonnelPresenter_Factory.newNewMyPersonnelPresenter());
        return newMyPersonnelFragment;
    }

    private SearchVipFragment injectSearchVipFragment(SearchVipFragment searchVipFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(searchVipFragment, SearchVipPresenter_Factory.newSearchVipPresenter());
        return searchVipFragment;
    }

    private MapFragment injectMapFragment(MapFragment mapFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(mapFragment, MapPresenter_Factory.newMapPresenter());
        return mapFragment;
    }

    private NewAddDetailsVipFragment injectNewAddDetailsVipFragment(NewAddDetailsVipFragment newAddDetailsVipFragment) {
        // The only VIP screen other than VipFragment on the MyMvpFragment path; the other VIP list
        // and search screens use the MyBackMvpFragment injector.
        MyMvpFragment_MembersInjector.injectBasePresenter(newAddDetailsVipFragment, NewAddDetailsVipPresenter_Factory.newNewAddDetailsVipPresenter());
        return newAddDetailsVipFragment;
    }

    private SelectCarTypeFragment injectSelectCarTypeFragment(SelectCarTypeFragment selectCarTypeFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(selectCarTypeFragment, SelectCarTypePresenter_Factory.newSelectCarTypePresenter());
        return selectCarTypeFragment;
    }

    private BillingFragment injectBillingFragment(BillingFragment billingFragment) {
        // This BillPresenter_Factory is the imported one from the repair package, so
        // BillingFragment gets the repair-side presenter.
        MyMvpFragment_MembersInjector.injectBasePresenter(billingFragment, BillPresenter_Factory.newBillPresenter());
        return billingFragment;
    }

    private DemoSwipeFragment injectDemoSwipeFragment(DemoSwipeFragment demoSwipeFragment) {
        // DemoSwipeFragment reuses the NewsPresenter type instead of a presenter of its own, and
        // gets a fresh instance separate from NewsFragment's.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(demoSwipeFragment, NewsPresenter_Factory.newNewsPresenter());
        return demoSwipeFragment;
    }

    private BannerDetailsFragment injectBannerDetailsFragment(BannerDetailsFragment bannerDetailsFragment) {
        // BannerDetailsFragment is the third screen given a DemoPresenter; like DemoFragment it
        // uses the MyBackMvpFragment injector.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(bannerDetailsFragment, DemoPresenter_Factory.newDemoPresenter());
        return bannerDetailsFragment;
    }

    private InStorageBetweenFragment injectInStorageBetweenFragment(InStorageBetweenFragment inStorageBetweenFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(inStorageBetweenFragment, InStorageBetweenPresenter_Factory.newInStorageBetweenPresenter());
        return inStorageBetweenFragment;
    }

    private SelectGoodsFragment injectSelectGoodsFragment(SelectGoodsFragment selectGoodsFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(selectGoodsFragment, SelectGoodsPresenter_Factory.newSelectGoodsPresenter());
        return selectGoodsFragment;
    }

    private InStorageDetailFragment injectInStorageDetailFragment(InStorageDetailFragment inStorageDetailFragment) {
        // The fragment name says Storage while the presenter is InStockDetailPresenter; trace this
        // pair by the presenter type, not by matching names.
        MyMvpFragment_MembersInjector.injectBasePresenter(inStorageDetailFragment, InStockDetailPresenter_Factory.newInStockDetailPresenter());
        return inStorageDetailFragment;
    }

    private OutStorageDetailFragment injectOutStorageDetailFragment(OutStorageDetailFragment outStorageDetailFragment) {
        // The out-storage and inventory detail screens follow the same pattern: each gets its own
        // Stock-named detail presenter through the MyMvpFragment injector.
        MyMvpFragment_MembersInjector.injectBasePresenter(outStorageDetailFragment, OutStockDetailPresenter_Factory.newOutStockDetailPresenter());
        return outStorageDetailFragment;
    }

    private InventoryStorageDetailFragment injectInventoryStorageDetailFragment(InventoryStorageDetailFragment inventoryStorageDetailFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(inventoryStorageDetailFragment, InventoryStockDetailPresenter_Factory.newInventoryStockDetailPresenter());
        return inventoryStorageDetailFragment;
    }

    private StorageFragmentTow injectStorageFragmentTow(StorageFragmentTow storageFragmentTow) {
        // Same StoragePresenter factory as injectStorageFragment, but through the
        // MyBackMvpFragment injector, so the two fragments do not share a base type even though
        // they share a presenter type.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(storageFragmentTow, StoragePresenter_Factory.newStoragePresenter());
        return storageFragmentTow;
    }

    private InStorageFragmentTwo injectInStorageFragmentTwo(InStorageFragmentTwo inStorageFragmentTwo) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(inStorageFragmentTwo, InStoragePersenterTwo_Factory.newInStoragePersenterTwo());
        return inStorageFragmentTwo;
    }

    private StorageFragmentThree injectStorageFragmentThree(StorageFragmentThree storageFragmentThree) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(storageFragmentThree, StoragePresenter_Factory.newStoragePresenter());
        return storageFragmentThree;
    }

    private BillingDetailsFragment injectBillingDetailsFragment(BillingDetailsFragment billingDetailsFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(billingDetailsFragment, BillDetailsPresenter_Factory.newBillDetailsPresenter());
        return billingDetailsFragment;
    }

    private RepairDetailFragment injectRepairDetailFragment(RepairDetailFragment repairDetailFragment) {
        // The three VIP detail screens all receive VipRepairPresenter through the MyMvpFragment
        // injector, so behaviour for repair, maintenance and rescue details is decided inside that
        // one presenter type.
        MyMvpFragment_MembersInjector.injectBasePresenter(repairDetailFragment, VipRepairPresenter_Factory.newVipRepairPresenter());
        return repairDetailFragment;
    }

    private MaintenanceDetailFragment injectMaintenanceDetailFragment(MaintenanceDetailFragment maintenanceDetailFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(maintenanceDetailFragment, VipRepairPresenter_Factory.newVipRepairPresenter());
        return maintenanceDetailFragment;
    }

    private RescueDetailFragment injectRescueDetailFragment(RescueDetailFragment rescueDetailFragment) {
        MyMvpFragment_MembersInjector.injectBasePresenter(rescueDetailFragment, VipRepairPresenter_Factory.newVipRepairPresenter());
        return rescueDetailFragment;
    }

    private BillFragment injectBillFragment(BillFragment billFragment) {
        // The package name is written out because repair's BillPresenter_Factory already owns the
        // short name through the imports; dropping the qualifier would hand BillFragment the
        // repair presenter.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(billFragment, com.bellavan.gskeeper.presenter.mine.BillPresenter_Factory.newBillPresenter());
        return billFragment;
    }

    private BillMonthFragment injectBillMonthFragment(BillMonthFragment billMonthFragment) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(billMonthFragment, BillMouthPresenter_Factory.newBillMouthPresenter());
        return billMonthFragment;
    }

    private ToBePerfectedVipFragment injectToBePerfectedVipFragment(ToBePerfectedVipFragment toBePerfectedVipFragment) {
        // The fragment is named ToBePerfectedVip, but its presenter comes from
        // ToPerfectVipPresenter_Factory.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(toBePerfectedVipFragment, ToPerfectVipPresenter_Factory.newToPerfectVipPresenter());
        return toBePerfectedVipFragment;
    }

    /**
     * Each call returns a new, empty Builder, so one caller's settings never leak into another's
     * component.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until appComponent() is called; build() reads it only to decide whether it
         * may create the component.
         */
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only entry point and every Builder starts with no
         * AppComponent.
         */
        private Builder() {
        }

        @Deprecated
        public Builder fragmentModule(FragmentModule fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            // Preconditions.checkNotNull throws NullPointerException on null, so once this returns
            // the field is non-null; calling it again just replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public FragmentComponent build() {
            // Without this check a component could be built while the required AppComponent was
            // never provided, so build() fails fast instead. A Builder can call build() more than
            // once, and each call returns a new component.
            if (this.appComponent != null) {
                return new DaggerFragmentComponent(this);
            }
            // AppComponent lives in this same package, so the message reads
            // "com.bellavan.gskeeper.di.component.AppComponent must be set".
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
    }
}
