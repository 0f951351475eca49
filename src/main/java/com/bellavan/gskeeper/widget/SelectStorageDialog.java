/*
 * Builds a full-screen filter popup with a grid of goods types above a list of property groups
 * whose values can be toggled. Tapping a goods type records its id and reports it through
 * itemNameOnClickRestListener. The caller can then pass that type's groups to setBrandTypes, which
 * refills the lower list in place. OK collects every selected value into PropertitesListBean
 * entries and hands them, with the last chosen goods type id, to itemOnClickOkListener. Reset
 * clears all selections. storageFilterBeans is one list object shared with the lower adapter, so
 * it is changed in place and never replaced.
 */
package com.bellavan.gskeeper.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavan.gskeeper.adapter.StorageBrandNameAdapter;
import com.bellavan.gskeeper.adapter.StorageFirstBrandTypeAdapter;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class SelectStorageDialog {
    private Context context;
    private OnClickListener onClickListener;
    private List<SelectGoodsTypeBean> goodsTypeBean;
    private PopupWindow popMenu;
    private StorageFirstBrandTypeAdapter storageFirstBrandTypeAdapter;
    /**
     * The same list object the lower adapter displays. setBrandTypes refills it instead of
     * reassigning it, so the adapter always sees current data.
     */
    private List<StorageFilterBean> storageFilterBeans;
    /**
     * The last goods type id picked in the grid. It stays 0 until a type is tapped, and that 0 is
     * what OK reports.
     */
    private long goodsTypeId;


    public SelectStorageDialog(Context context, List<SelectGoodsTypeBean> goodsTypeBean) {
        this.context = context;
        this.goodsTypeBean = goodsTypeBean;
        initpop();
    }

    private void initpop() {
        View view = View.inflate(context, R.layout.view_drawer_layout, null);
        LinearLayout linearPopLefter = view.findViewById(R.id.liner_pop_lefter);
        RecyclerView lRecycleViewBrandName = view.findViewById(R.id.l_recycle_view_brand_name);
        RecyclerView lRecycleViewBrandType = view.findViewById(R.id.l_recycle_view_brand_type);
        TextView textResetShop = view.findViewById(R.id.text_reset_shop);
        TextView textOkShop = view.findViewById(R.id.text_ok_shop);
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        popMenu.setClippingEnabled(false);
        popMenu.setAnimationStyle(R.style.popwin_anim_style_horizontal);
        linearPopLefter.setOnClickListener(v -> popMenu.dismiss());
        // Goods types are laid out three per row.
        lRecycleViewBrandName.setLayoutManager(new GridLayoutManager(context, 3));
        StorageBrandNameAdapter storageNameTypeAdapter = new StorageBrandNameAdapter(goodsTypeBean, context);
        lRecycleViewBrandName.setAdapter(storageNameTypeAdapter);
        storageFilterBeans = new ArrayList<>();
        lRecycleViewBrandType.setLayoutManager(new LinearLayoutManager(context));
        storageFirstBrandTypeAdapter = new StorageFirstBrandTypeAdapter(storageFilterBeans, context);
        lRecycleViewBrandType.setAdapter(storageFirstBrandTypeAdapter);
        // The id is stored before notifying, so a later OK reports this type. Changing the type
        // does not by itself clear the property groups already shown.
        storageNameTypeAdapter.setOnBrandNameClickListener((position, goodsTypeId1) -> {
            goodsTypeId = goodsTypeId1;
            onClickListener.itemNameOnClickRestListener(position, goodsTypeId1);
        });
        // Walks every group and every value, making one bean per selected value and copying the
        // group's id and name into each. Example: group Color with Red and Blue selected plus
        // group Size with nothing selected gives two beans, both carrying Color's property id.
        textOkShop.setOnClickListener(v -> {
            List<UpLoadStorageBean.PropertitesListBean> listBeans = new ArrayList<>();
            for (int i = 0; i < storageFilterBeans.size(); i++) {
                for (int j = 0; j < storageFilterBeans.get(i).getPropertiesTypeDetailList().size(); j++) {
                    if (storageFilterBeans.get(i).getPropertiesTypeDetailList().get(j).isSelected()) {
                        UpLoadStorageBean.PropertitesListBean bean = new UpLoadStorageBean.PropertitesListBean();
                        bean.setPropertyId(storageFilterBeans.get(i).getPropertyId());
                        bean.setPropertyName(storageFilterBeans.get(i).getPropertyName());
                        bean.setPropertyValueId(storageFilterBeans.get(i).getPropertiesTypeDetailList().get(j).getPropertyValueId());
                        bean.setPropertyValue(storageFilterBeans.get(i).getPropertiesTypeDetailList().get(j).getPropertyValue());
                        listBeans.add(bean);
                    }
                }
            }
            // With no listener set, the result is discarded and the popup stays open.
            if (onClickListener != null) {
                onClickListener.itemOnClickOkListener(goodsTypeId, listBeans);
                popMenu.dismiss();
            }
        });
        // Reset only clears selections. goodsTypeId and the group list stay as they are, and the
        // popup stays open.
        textResetShop.setOnClickListener(v -> {
            for (int i = 0; i < storageFilterBeans.size(); i++) {
                for (int j = 0; j < storageFilterBeans.get(i).getPropertiesTypeDetailList().size(); j++) {
                    storageFilterBeans.get(i).getPropertiesTypeDetailList().get(j).setSelected(false);
                }
            }
            // A full refresh is needed because the selection flags were changed directly on the
            // shared objects without telling the adapter.
            storageFirstBrandTypeAdapter.notifyDataSetChanged();
        });
    }

    public void show(View view) {
        popMenu.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Copies the given groups into the shared list. Passing an empty list empties the lower
     * section, and selection flags come from the passed objects as they are.
     */
    public void setBrandTypes(List<StorageFilterBean> storageFilterBeans) {
        this.storageFilterBeans.clear();
        this.storageFilterBeans.addAll(storageFilterBeans);
        this.storageFirstBrandTypeAdapter.notifyDataSetChanged();
    }

    public interface OnClickListener {
        void itemOnClickOkListener(long goodsTypeId, List<UpLoadStorageBean.PropertitesListBean> propertyList);

        void itemNameOnClickRestListener(int pos, long goodsTypeId);
    }
}
