/*
 * Binds shopping-cart lines into rows that show quantity, image, sale price, title and sale
 * property values, with a check box and plus and minus buttons. Only the host passed to the
 * constructor, the activity or the fragment, is set; it loads images and receives quantity
 * changes. Checked lines are tracked by id in the caller's mCheck map, so check state survives row
 * reuse. Each check change sends a signed line total and a ±1 count to
 * OnClickListner.refreshCount. getCheck arms a one-time check override that the next bound row
 * applies.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.activity.MallCarActivity;
import com.bellavan.gskeeper.bean.mall.ShoppingCartListShowBeanBeanRe;
import com.bellavan.gskeeper.mall.MallCarFragment;
import com.belrivel.bellavan.R;

import java.util.List;
import java.util.Map;

public class CarItemAdapter extends BaseQuickAdapter<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean, BaseViewHolder> {
    int num;
    String price;
    /**
     * Same list handed to the library by setNewData. onBindViewHolder indexes it by position, so
     * setNewData must run before any row is bound.
     */
    List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> dtosBeans;
    /**
     * Running number of checked rows, moved up or down by the check listener. When it equals
     * dtosBeans.size(), the listener reports that every line is checked.
     */
    int count = 0;
    OnClickListner onClickListner;
    /**
     * Caller-owned set of checked line ids. Only the keys are read, and the value stored is always
     * "".
     */
    Map<String, String> mCheck;
    /**
     * One-time flag set by getCheck and cleared by the next onBindViewHolder call, so only one
     * bind applies pos.
     */
    private boolean flag;
    int pos=0;
    MallCarActivity mallCarActivity;
    MallCarFragment context;

    /**
     * Activity host. The fragment field stays null, so only the activity gets image and quantity
     * calls.
     */
    public CarItemAdapter(MallCarActivity mallCarActivity, int layoutResId, OnClickListner onClickListner, Map<String, String> mCheck) {
        super(layoutResId);
        this.mallCarActivity = mallCarActivity;
        this.onClickListner = onClickListner;
        this.mCheck = mCheck;
    }

    /**
     * Fragment host. mallCarActivity stays null.
     */
    public CarItemAdapter(MallCarFragment context, int layoutResId, OnClickListner onClickListner, Map<String, String> mCheck) {
        super(layoutResId);
        this.context = context;
        this.onClickListner = onClickListner;
        this.mCheck = mCheck;
    }


    /**
     * Keeps its own reference before handing the list to the library, so both read the same items.
     */
    @Override
    public void setNewData(@Nullable List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> dtosBeans) {
        this.dtosBeans=dtosBeans;
        super.setNewData(dtosBeans);
    }

    public List<ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean> getDtosBeans() {
        return dtosBeans;
    }

    /**
     * A pos of 1 forces the next bound row's box to checked, and any other value forces it to
     * unchecked.
     */
    public void getCheck(int pos) {
        this.pos = pos;
        flag = true;
    }
    /**
     * Replaces the library's bind, so convert is never needed and every view is read and set here
     * by position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView countTv = holder.itemView.findViewById(R.id.count_tv);
        TextView reduce_tv = holder.itemView.findViewById(R.id.reduce_tv);
        TextView addTv = holder.itemView.findViewById(R.id.add_tv);
        CheckBox box = holder.itemView.findViewById(R.id.item_check);
        countTv.setText(dtosBeans.get(position).getQuantity() + "");
        ImageView titleImg = holder.itemView.findViewById(R.id.titile_img);
        if (context != null) {
            context.setImageview(dtosBeans.get(position).getImageUrl(), titleImg);
        }
        if (mallCarActivity != null) {
            mallCarActivity.setImageview(dtosBeans.get(position).getImageUrl(), titleImg);
        }
        addTv.setClickable(true);
        reduce_tv.setClickable(true);
        holder.setText(R.id.price_tv, "¥ " + dtosBeans.get(position).getSalePrice());
        holder.setText(R.id.titile_tv, dtosBeans.get(position).getItemTitle());
        holder.setText(R.id.brand_tv, dtosBeans.get(position).getSalePropertyValues());
        addTv.setOnClickListener(new OnClic(countTv, dtosBeans.get(position)));
        reduce_tv.setOnClickListener(new OnClic(countTv, dtosBeans.get(position)));
        // The listener is attached before the setChecked calls below. A bind that changes the
        // box's state therefore also runs it, updating count, mCheck and refreshCount.
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Example: a sale price of 25.5 and a quantity of 2 give 51.0, reported as +51.0
                // on check and −51.0 on uncheck.
                double total = dtosBeans.get(position).getSalePrice() * dtosBeans.get(position).getQuantity();
                if (b) {
                    count++;
                    addTv.setClickable(true);
                    reduce_tv.setClickable(true);
                    mCheck.put(dtosBeans.get(position).getId(), "");
                    // Reports true only when count reaches the list size, for example the third
                    // check in a list of 3.
                    onClickListner.refreshCount(total, 1, count == dtosBeans.size() ? true : false);
                } else {
                    count--;
                    addTv.setClickable(false);
                    reduce_tv.setClickable(false);
                    // Removes the id only if it is present, so unchecking a line that was never
                    // recorded leaves the map as it was.
                    if (mCheck.get(dtosBeans.get(position).getId()) != null) {
                        mCheck.remove(dtosBeans.get(position).getId());
                    }
                    onClickListner.refreshCount(-total, -1, false);
                }
            }
        });
        // Buttons start disabled and are enabled only when the line is found checked below.
        addTv.setClickable(false);
        reduce_tv.setClickable(false);
        // Restores the check state from mCheck so a reused row shows the state of its own line,
        // not the previous one's.
        if (mCheck.get(dtosBeans.get(position).getId()) != null) {
            box.setChecked(true);
            addTv.setClickable(true);
            reduce_tv.setClickable(true);
        } else {
            box.setChecked(false);
            addTv.setClickable(false);
            reduce_tv.setClickable(false);
        }
        // Runs after the mCheck restore, so the getCheck override wins for this one row.
        if(flag) {
            flag=false;
            if (pos==1) {
                box.setChecked(true);
                addTv.setClickable(true);
                reduce_tv.setClickable(true);
            } else {
                box.setChecked(false);
                addTv.setClickable(false);
                reduce_tv.setClickable(false);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean bean) {
    }

    /**
     * price is a signed change to the selected total, count is +1 or −1, and isAllChick is true
     * only on a check that completes the list.
     */
    public interface OnClickListner {
        void refreshCount(double price, int count, boolean isAllChick);
    }

    /**
     * One instance per button, holding the line it was bound with. It only computes the new
     * quantity and hands it to the host; countTv is not changed here.
     */
    public class OnClic implements View.OnClickListener {
        TextView tv;
        ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean item;
        CheckBox checkBox;

        public OnClic(TextView tv, ShoppingCartListShowBeanBeanRe.ResultBean.ShoppingCartDtoBean.StoreShoppingCartLineDtosBean.ShoppingCartLineDtosBean item) {
            this.tv = tv;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            int count;
            switch (view.getId()) {
                case R.id.add_tv:

                    // For example, 3 becomes 4. This writes a local count, not the adapter-wide field.
                    count = item.getQuantity() + 1;
                    if (context != null) {
                        // Sends the new quantity as a string, with the line and its member, line,
                        // store and SKU ids and its creation time.
                        context.upDateShoppingCart(item, item.getMemberId(), item.getId(), String.valueOf(count), item.getStoreId(), item.getSkuId(), item.getCreateTime());
                    }
                    if (mallCarActivity != null) {
                        mallCarActivity.upDateShoppingCart(item, item.getMemberId(), item.getId(), String.valueOf(count), item.getStoreId(), item.getSkuId(), item.getCreateTime());
                    }
                    break;
                case R.id.reduce_tv:
                    // For example, 1 becomes 0, which is sent on as "0".
                    count = item.getQuantity() - 1;
                    if (context != null) {
                        context.upDateShoppingCart(item, item.getMemberId(), item.getId(), String.valueOf(count), item.getStoreId(), item.getSkuId(), item.getCreateTime());
                    }
                    if (mallCarActivity != null) {
                        mallCarActivity.upDateShoppingCart(item, item.getMemberId(), item.getId(), String.valueOf(count), item.getStoreId(), item.getSkuId(), item.getCreateTime());
                    }
                    break;
            }
        }
    }

}
