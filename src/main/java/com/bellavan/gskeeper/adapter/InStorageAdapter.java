/*
 * Lists the properties to fill in when goods are put into storage, one row per property with its
 * name and an input field. A property that carries objValues becomes a pick-only field: tapping it
 * flattens all of its values into a list for SelectCarTypeDialog, and the picked value is reported
 * with its ids. A property without objValues stays typed, and each text change is reported with
 * value id 0. Both paths call onClick.onChangeFinish with the row position, so setOnClick must be
 * called before the user touches a row.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.storage.SelectGoodsDetailsBean;
import com.bellavan.gskeeper.bean.storage.UpInStorageBean;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.bellavan.gskeeper.widget.SelectCarTypeDialog;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class InStorageAdapter extends RecyclerView.Adapter<InStorageAdapter.ViewHolder> {

    onClick onClick;

    public void setOnClick(InStorageAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        /**
         * isCheck is true for a value picked from the dialog and false for typed text.
         */
        void onChangeFinish(int position, UpInStorageBean.PropertiesBean value, boolean isCheck);
    }

    private Context mContext;
    private List<SelectGoodsDetailsBean.SalePropertyMapBean.ThListBean> list;

    public InStorageAdapter(Context context, List<SelectGoodsDetailsBean.SalePropertyMapBean.ThListBean> list) {
        mContext = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_in_storage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final SelectGoodsDetailsBean.SalePropertyMapBean.ThListBean thListBean = list.get(position);
        holder.textShopNianDu.setText(thListBean.getProperty().getDisplayName());
        // A recycled holder still carries the watcher of the row it showed before; removing it
        // first keeps the setText calls below from reporting this row's text under the old row's
        // position.
        if (holder.textWatcher != null) {
            holder.editShopNianDu.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }

        // With no saved choice the field is emptied and given a hint; without the clear, a
        // recycled field would keep the previous row's text.
        if (thListBean.getProperty().getChoose() == null) {
            holder.editShopNianDu.setText("");
            holder.editShopNianDu.setHint("请选择" + thListBean.getProperty().getDisplayName());
        } else {
            holder.editShopNianDu.setText(thListBean.getProperty().getChoose());
        }
        //判断是否是输入款，还是弹出款
        if (thListBean.getObjValues() != null) {
            // Turning off both focus modes stops the keyboard from opening, so a tap only opens
            // the dialog. The typed branch turns them back on and drops the click listener,
            // because a recycled holder may have been in the other mode.
            holder.editShopNianDu.setFocusable(false);
            holder.editShopNianDu.setFocusableInTouchMode(false);
            holder.editShopNianDu.setOnClickListener(v -> {

                List<SelectCarTypeBean.ResultBean> reList = new ArrayList<>();
                // Values from every objValues group are merged into one flat list; e.g. groups
                // with 3 and 2 values give a dialog of 5 entries. Each entry gets the value id as
                // id, its property id as parentId, the display value as name and the row's
                // property name as typeCode.
                for (int i = 0; i < thListBean.getObjValues().size(); i++) {
                    for (int j = 0; j < thListBean.getObjValues().get(i).getPropertyValue().size(); j++) {
                        SelectCarTypeBean.ResultBean resultBean = new SelectCarTypeBean.ResultBean();
                        resultBean.setId(thListBean.getObjValues().get(i).getPropertyValue().get(j).getId());
                        resultBean.setParentId(thListBean.getObjValues().get(i).getPropertyValue().get(j).getPropertyId());
                        resultBean.setTypeName(thListBean.getObjValues().get(i).getPropertyValue().get(j).getDisplayValue());
                        resultBean.setTypeCode(thListBean.getProperty().getDisplayName());
                        reList.add(resultBean);
                    }
                }

                SelectCarTypeDialog dialog = new SelectCarTypeDialog(mContext, reList);
                dialog.show(holder.editShopNianDu);
                dialog.setOnClickListener(new SelectCarTypeDialog.OnClickListener() {
                    @Override
                    public void itemOnClickListener(int id, SelectCarTypeBean.ResultBean value) {
                        // The picked entry is mapped back field by field: parentId to propertyId,
                        // id to propertyValueId, typeCode to propertyName and typeName to
                        // propertyValue. This callback does not write into the field, so the field
                        // shows a choice only through getChoose on a later bind.
                        UpInStorageBean.PropertiesBean propertiesBean = new UpInStorageBean.PropertiesBean();
                        propertiesBean.setPropertyId(value.getParentId());
                        propertiesBean.setPropertyValueId(value.getId());
                        propertiesBean.setPropertyName(value.getTypeCode());
                        propertiesBean.setPropertyValue(value.getTypeName());
                        onClick.onChangeFinish(position, propertiesBean, true);
                    }
                });
            });
        } else {
            holder.editShopNianDu.setFocusable(true);
            holder.editShopNianDu.setFocusableInTouchMode(true);
            holder.editShopNianDu.setOnClickListener(null);
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This runs after each edit, so every keystroke reports the full current text;
                    // typing "12" sends "1" and then "12".
                    UpInStorageBean.PropertiesBean propertiesBean = new UpInStorageBean.PropertiesBean();
                    propertiesBean.setPropertyId(thListBean.getProperty().getId());
                    // Value id 0 marks the value as free text rather than a predefined option.
                    propertiesBean.setPropertyValueId(0L);
                    propertiesBean.setPropertyName(thListBean.getProperty().getDisplayName());
                    propertiesBean.setPropertyValue(s.toString());
                    onClick.onChangeFinish(position, propertiesBean, false);
                }
            };
            holder.editShopNianDu.addTextChangedListener(holder.textWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // list must not be null, since its size is the row count.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_shop_nian_du)
        TextView textShopNianDu;
        @BindView(R.id.edit_shop_nian_du)
        EditText editShopNianDu;
        /**
         * Kept on the holder so the next bind of this holder can detach it before setting new
         * text.
         */
        TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
