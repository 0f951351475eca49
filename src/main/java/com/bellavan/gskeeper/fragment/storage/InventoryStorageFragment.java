/*
 * Lets the user record a counted stock quantity for one item. newInstance packs the name, model,
 * id and current count into arguments, and init shows them and wires the submit view. A tap there
 * sends the typed count, the remark and the stock id to the presenter. The presenter replies
 * through loadSuccess or loadError. On success, a StorageOnRefreshEvent goes out on the
 * activity-scoped bus so subscribed lists reload, and then the fragment pops itself.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.contract.storage.InventoryStorageContract;
import com.bellavan.gskeeper.event.StorageOnRefreshEvent;
import com.bellavan.gskeeper.presenter.storage.InventoryStoragePrensenter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class InventoryStorageFragment extends MyBackMvpFragment<InventoryStoragePrensenter> implements InventoryStorageContract.IView {


    @BindView(R.id.text_stock_name)
    TextView textStockName;
    @BindView(R.id.text_stock_type)
    TextView textStockType;
    @BindView(R.id.text_stock_number)
    TextView textStockNumber;
    @BindView(R.id.edit_stock_number)
    EditText editStockNumber;
    @BindView(R.id.edit_remakes)
    EditText editRemakes;
    @BindView(R.id.text_up_data)
    TextView textUpData;
    Unbinder unbinder;
    private String goodName;//商品名称
    private String goodsType;//商品型号
    private long stockId;//商品id
    private int stockNum;//商品库存

    /**
     * The count is stored under the key stocNum, and init reads it back under the same spelling,
     * so the two must stay matched.
     */
    public static InventoryStorageFragment newInstance(String goodsName, String goodsType, long stockId,
                                                       int stocNum) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsType", goodsType);
        bundle.putLong("stockId", stockId);
        bundle.putInt("stocNum", stocNum);
        InventoryStorageFragment fragment = new InventoryStorageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_inventory_storage_details;
    }

    @Override
    protected void init() {
        // Requires the arguments set by newInstance. stockNum is only displayed; the submitted
        // count comes from editStockNumber.
        Bundle bundle = getArguments();
        goodName = bundle.getString("goodsName");
        goodsType = bundle.getString("goodsType");
        stockId = bundle.getLong("stockId");
        stockNum = bundle.getInt("stocNum");
        textStockName.setText(goodName);
        textStockType.setText(goodsType);
        textStockNumber.setText(String.valueOf(stockNum));
        initToolbar(true, true, true).setMyTitle("盘点");
        // widgetClick handles this view's id by calling upData.
        setOnClick(textUpData);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.text_up_data:
                upData();
                break;
            default:
                break;
        }
    }

    private void upData() {
        // The text is trimmed before the check, so whitespace-only input counts as empty and shows
        // the toast without calling the presenter.
        if (StringUtils.isEmpty(editStockNumber.getText().toString().trim())) {
            ToastUtils.showShort("库存不能为空");
            return;
        }
        // Arguments in order: the garage id from preferences, the trimmed count parsed as an int,
        // the trimmed remark, and the stock id.
        basePresenter.loadInventory(MyApplication.mBasePreferences.getGarageId(),
                Integer.parseInt(editStockNumber.getText().toString().trim()),
                editRemakes.getText().toString().trim(), stockId);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadSuccess() {
        ToastUtils.showShort("盘点成功!");
        // The event is posted only to this activity's scoped bus, so
        // InventoryStorageDetailFragment reloads its records as this page pops.
        EventBusActivityScope.getDefault(_mActivity).post(new StorageOnRefreshEvent());
        pop();
    }

    @Override
    public void loadError() {
        // The page stays open with its input kept, so the user can submit again.
        ToastUtils.showShort("盘点失败!");
    }
}
