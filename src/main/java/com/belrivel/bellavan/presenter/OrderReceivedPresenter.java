/*
 * Loads the detail of an order the driver has received, keyed by the view's recueno, and builds an
 * OrderReceivedBean from two parts of the response. orderInfo supplies the order fields, and
 * garageInfo fills the nested rescue bean, including its list of repair projects. The loading
 * indicator is shown in onStart and cleared in onEnd or onFilure; a failure also notifies the view
 * and shows the error as a toast.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.bean.user.OrderReceivedBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.OrderReceivedModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.OrderReceivedView;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderReceivedPresenter extends BaseMvpPresenter<OrderReceivedView> {
    private OrderReceivedModel orderReceivedModel;
    public OrderReceivedPresenter(OrderReceivedModel orderReceivedModel){
        this.orderReceivedModel=orderReceivedModel;
    }

    public void driverOrderDetail(){
        checkViewAttach();
        final OrderReceivedView lOrderReceivedView=getMvpView();
        orderReceivedModel.driverReceiveOrderDetail(lOrderReceivedView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject o, String msg) {
                // Fields are copied by hand with org.json's opt getters, so a missing key gives an
                // empty string for text, 0 for the long times and for ordernum, and NaN for star,
                // rather than an exception.
                OrderReceivedBean orderReceivedBean=new OrderReceivedBean();
                JSONObject lOrderInfo=o.optJSONObject("orderInfo");
                orderReceivedBean.setDistance(lOrderInfo.optString("distance"));
                orderReceivedBean.setAccepttime(lOrderInfo.optLong("accepttime"));
                orderReceivedBean.setCarno(lOrderInfo.optString("carno"));
                orderReceivedBean.setArrivetime(lOrderInfo.optLong("arrivetime"));
                orderReceivedBean.setRecueno(lOrderInfo.optString("recueno"));
                JSONObject lGarageInfo=o.optJSONObject("garageInfo");
                orderReceivedBean.getRescueBean().setContactnumber(lGarageInfo.optString("contactnumber"));
                orderReceivedBean.getRescueBean().setDetailedaddress(lGarageInfo.optString("detailedaddress"));
                // The garage's shopid key is stored as the rescue bean's id.
                orderReceivedBean.getRescueBean().setId(lGarageInfo.optString("shopid"));
                JSONArray lProjectLsit=lGarageInfo.optJSONArray("projectLsit");
                // A missing or empty projectLsit array leaves the repair project list as the bean
                // starts it; otherwise each entry is appended as a RepairTypeBean in array order,
                // for example three entries add three beans after any already present.
                if(lProjectLsit!=null&&lProjectLsit.length()>0){
                    for(int i=0;i<lProjectLsit.length();i++){
                        RepairTypeBean repairTypeBean=new RepairTypeBean();
                        JSONObject object=lProjectLsit.optJSONObject(i);
                        repairTypeBean.setShortName(object.optString("shortName"));
                        repairTypeBean.setColor(object.optString("color"));
                        repairTypeBean.setId(object.optString("id"));
                        orderReceivedBean.getRescueBean().getRepairProject().add(repairTypeBean);
                    }
                }
                orderReceivedBean.getRescueBean().setOrdernum(lGarageInfo.optInt("ordernum"));
                orderReceivedBean.getRescueBean().setStar(lGarageInfo.optDouble("star"));
                orderReceivedBean.getRescueBean().setShopName(lGarageInfo.optString("shopname"));
                orderReceivedBean.getRescueBean().setGoodevaluaterate(lGarageInfo.optString("goodevaluaterate"));
                orderReceivedBean.getRescueBean().setCoordinateY(lGarageInfo.optString("coordinatey"));
                orderReceivedBean.getRescueBean().setCoordinateX(lGarageInfo.optString("coordinatex"));
                // The view receives the bean only after both orderInfo and garageInfo have been
                // copied into it.
                lOrderReceivedView.setData(orderReceivedBean);
            }

            @Override
            public void onFilure(String error) {
                // hideLoding runs here and again in onEnd, so the loader is cleared whichever of
                // the two is reached.
                lOrderReceivedView.hideLoding();
                lOrderReceivedView.getDataFailure();
                ToastUtils.showShort(error);
            }

            @Override
            public void onEnd() {
                lOrderReceivedView.hideLoding();
            }

            @Override
            public void onStart() {
                lOrderReceivedView.showLoding("正在加载");
            }
        });
    }
}
