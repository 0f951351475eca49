/*
 * Loads the detail record for the current user's garage and hands it to the view as a
 * RepairDetailsBean. garageDetail sends the stored uid through RepairDetailsModel and copies each
 * field from the response's "gatageInfo" object. The view's loading indicator is shown in onStart
 * and hidden on failure or end.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.repair.RepairDetailsBean;
import com.belrivel.bellavan.model.RepairDetailsModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairDetailsView;

import org.json.JSONObject;

public class RepairDetailsPresenter extends BaseMvpPresenter<RepairDetailsView> {

    private RepairDetailsModel repairDetailsModel;


    public RepairDetailsPresenter(RepairDetailsModel repairDetailsModel) {

        this.repairDetailsModel = repairDetailsModel;
    }


    /**
     * The response must contain "gatageInfo", spelled exactly that way; if that object is missing,
     * optJSONObject returns null and the first field read throws.
     */
    public void garageDetail() {
        checkViewAttach();
        final RepairDetailsView repairDetailsView = getMvpView();
        repairDetailsModel.garageDetail(MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject object, String msg) {

                JSONObject gatageInfoObject = object.optJSONObject("gatageInfo");

                RepairDetailsBean bean = new RepairDetailsBean();
                bean.setEndtime(gatageInfoObject.optString("endtime"));
                bean.setDetailedaddress(gatageInfoObject.optString("detailedaddress"));
                bean.setStarttime(gatageInfoObject.optString("starttime"));
                bean.setShopName(gatageInfoObject.optString("shopName"));
                // optInt gives 0 when isguarantee is absent or not numeric; the other fields fall
                // back to an empty string through optString.
                bean.setIsguarantee(gatageInfoObject.optInt("isguarantee"));
                bean.setRepairProject(gatageInfoObject.optString("repairProject"));
                bean.setGrade(gatageInfoObject.optString("grade"));
                bean.setCustomerPhone(gatageInfoObject.optString("customerPhone"));
                bean.setGraid(gatageInfoObject.optString("graid"));
                bean.setShopimg(gatageInfoObject.optString("shopimg"));
                bean.setMajormodels(gatageInfoObject.optString("majormodels"));
                bean.setContactnumber(gatageInfoObject.optString("contactnumber"));
                bean.setContacts(gatageInfoObject.optString("contacts"));

                repairDetailsView.setData(bean);
            }

            @Override
            public void onFilure(String msg) {
                repairDetailsView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairDetailsView.hideLoding();
            }

            @Override
            public void onStart() {
                repairDetailsView.showLoding("正在加载");
            }
        });
    }
}
