/*
 * Receives WeChat Pay results. onCreate and onNewIntent hand the incoming intent to an IWXAPI,
 * which calls back onResp. A successful pay response asks the presenter to queryOrder and finishes
 * the activity. paySuccess, the WXPayEntryView callback, closes payment screens still on the stack
 * and may open PayOrderSuccessActivity. The static setters have to be called before the result
 * arrives, because paySuccess and getOutTradeNo read the origin, type, trade number and record
 * number from those static fields.
 */
package com.belrivel.bellavan.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.user.MarginPayActivity;
import com.belrivel.bellavan.activity.user.OrderReceivedActivity;
import com.belrivel.bellavan.activity.user.PayOrderSuccessActivity;
import com.belrivel.bellavan.activity.user.RepairPayActivity;
import com.belrivel.bellavan.model.WXPayEntryModel;
import com.belrivel.bellavan.presenter.WXPayEntryPresenter;
import com.belrivel.bellavan.view.WXPayEntryView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseMvpActivity<WXPayEntryPresenter,WXPayEntryView> implements IWXAPIEventHandler, WXPayEntryView {

	private IWXAPI api;
	private static String wherecomein;//判断微信支付的页面
	private static int type;//保证金过来的  跳转类型
	/**
	 * These fields are static, so values set before this activity exists are still present when it
	 * handles the result, and they stay until overwritten.
	 */
	private static String out_trade_no;
	private static String recueno;
	/**
	 * Only the value "1" takes the repair-payment branch in paySuccess; anything else, including
	 * null, takes the MarginPayActivity branch.
	 */
	public static void setWherecome(String wherecome){
		wherecomein = wherecome;
	}
	/**
	 * A value of 2 stops PayOrderSuccessActivity from opening in the "1" branch.
	 */
	public static void setType(int i){
		type = i;
	}
	public static void setOrderID(String s){
		out_trade_no =s;
	}
	/**
	 * Passed as the "recueno" extra to PayOrderSuccessActivity.
	 */
	public static void setrecueno(String a){
		recueno=a;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.pay_result);
        
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // handleIntent reads the result WeChat delivers in the intent and calls onReq or onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }
    
	@Override
	protected WXPayEntryPresenter createPresenter() {
		return new WXPayEntryPresenter(new WXPayEntryModel());
	}

	@Override
	protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when an existing instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
	    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled. Other response types, and error codes other than 0, -1
		// and -2, leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (resp.errCode){
				case 0:
					//支付成功回调
					presenter.queryOrder();

					finish();
					break;
				case -1:
					//支付失败回调
					finish();
					break;
				case -2:
					//取消支付回调
					ToastUtils.showShort("用户取消支付");
					finish();
					break;
			}
		}
	}

	@Override
	public void paySuccess() {
		// Example: with origin "1" and type 0 (the static default), RepairPayActivity and
		// OrderReceivedActivity are closed if present, and the success page opens. With type 2 the
		// screens close but no page opens.
		if ("1".equals(wherecomein)){
			// Each finishActivity is guarded by a stack check, so screens that are not open are
			// skipped.
			if (ActivityUtils.isActivityExistsInStack(RepairPayActivity.class)){
				ActivityUtils.finishActivity(RepairPayActivity.class);
			}
			if (ActivityUtils.isActivityExistsInStack(OrderReceivedActivity.class)){
			ActivityUtils.finishActivity(OrderReceivedActivity.class);
			}
			if (type!=2){
				Intent intent1 = new Intent(WXPayEntryActivity.this, PayOrderSuccessActivity.class);
				intent1.putExtra("recueno", recueno);
				startActivity(intent1);//跳转到页面
			}
		}else {
			if (ActivityUtils.isActivityExistsInStack(MarginPayActivity.class)){
				ActivityUtils.finishActivity(MarginPayActivity.class);
			}
		}
	}

	@Override
	public String getOutTradeNo() {
		// Returns null until setOrderID has been called.
		return out_trade_no;
	}
}
