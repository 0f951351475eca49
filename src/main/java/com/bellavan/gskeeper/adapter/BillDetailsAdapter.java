/*
 * Edits a list of stock records as bill lines: each row shows a good's name and model, a quantity
 * stepper and an editable line total. Changing the quantity rewrites the total as sale price times
 * quantity. Editing the total stores it as the record's price and derives a new unit sale price
 * from it. After a total edit or a row removal, the prices of all records are summed and passed,
 * with the bill type, to the PriceChange listener if one is set. Records are changed in place in
 * the caller's list.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.view.AmountView;
import com.belrivel.bellavan.R;

import java.text.DecimalFormat;
import java.util.List;

public class BillDetailsAdapter extends RecyclerView.Adapter<BillDetailsAdapter.ViewHolder> {
    private Context context;
    private List<StorageListBean.RecordsBean> recordsBeans;
    /**
     * Passed back unchanged with every sum so the listener can tell which bill the total belongs
     * to.
     */
    private String billType;

    public void setPriceChange(PriceChange priceChange) {
        this.priceChange = priceChange;
    }

    private PriceChange priceChange;

    public interface PriceChange {
        void setPrice(double price,String type);
    }

    public BillDetailsAdapter(Context context, List<StorageListBean.RecordsBean> recordsBeans,String type) {
        this.context = context;
        this.recordsBeans = recordsBeans;
        billType=type;
    }

    @NonNull
    @Override
    public BillDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BillDetailsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_billing_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillDetailsAdapter.ViewHolder viewHolder, int pos) {
        // Formats with two decimals and no forced integer digit, so 12.5 shows as "12.50" and 0.5
        // as ".50". The text watcher then turns ".50" into "0.50".
        DecimalFormat df = new DecimalFormat("#.00");
        int i=pos;
        StorageListBean.RecordsBean item = recordsBeans.get(i);
        viewHolder.tvDetailGoodName.setText(item.getGoodsName());
        viewHolder.tvDetailModles.setText(item.getModels());

        // Setting the text here fires the row's watcher, whose afterTextChanged stores the new
        // total, recomputes the sale price and reports the overall sum.
        viewHolder.action0.setOnAmountChangeListener((view, amount) -> {
            item.setMyNum(amount);
            viewHolder.etDetail.setText(df.format(item.getSaleprice()*item.getMyNum()));
        });
        viewHolder.etDetail.setText(df.format(item.getSaleprice()*item.getMyNum()));
        viewHolder.action0.setAmount(item.getMyNum());
        // The click removes the index captured at bind time and redraws the whole list. It then
        // reports the sum of the remaining records' prices.
        viewHolder.ivColse.setOnClickListener(v -> {
            recordsBeans.remove(i);
            notifyDataSetChanged();
            if (priceChange!=null){
                double price=0;
                for (int j = 0; j < recordsBeans.size(); j++) {
                    price+=recordsBeans.get(j).getMyPrice();
                }
                priceChange.setPrice(price,billType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_good_name)
        TextView tvDetailGoodName;
        @BindView(R.id.tv_detail_modles)
        TextView tvDetailModles;
        @BindView(R.id.action0)
        AmountView action0;
        @BindView(R.id.et_detail)
        EditText etDetail;
        @BindView(R.id.iv_colse)
        ImageView ivColse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The watcher is added once per holder, not on each bind. It finds its record through
            // the holder's adapter position at the moment the text changes.
            etDetail.addTextChangedListener(new MyTextChangedListener(this));
        }
    }

    public class MyTextChangedListener implements TextWatcher {

        public ViewHolder holder;

        public MyTextChangedListener(ViewHolder holder) {
            this.holder = holder;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 判断小数点后只能输入两位
            if (s.toString().contains(".")) {
                // Counts the digits after the point: for "12.345" that is 6 - 1 - 2 = 3, so the
                // text is cut to its first 5 characters, "12.34", and the cursor moves to the end.
                // Each setText in this method runs the watcher again on the shortened text.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString()
                            .subSequence(0,
                                    s.toString().indexOf(".") + 2 + 1);
                    holder.etDetail.setText(s);
                    holder.etDetail.setSelection(s.length());
                }
            }
            //判断第一个字符是否为"."，如果是，在前面补上0
            if (s.toString().trim().startsWith(".")) {
                // A leading point gets a zero in front, so ".5" becomes "0.5", with the cursor
                // placed just after the point.
                s = "0" + s;
                holder.etDetail.setText(s);
                holder.etDetail.setSelection(2);
            }
            //判断是否是“0”，如果是就只能输入小数点
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // A leading zero may only be followed by a point, so "05" is cut back to "0".
                if (!s.toString().substring(1, 2).equals(".")) {
                    holder.etDetail.setText(s.subSequence(0, 1));
                    holder.etDetail.setSelection(1);
                }
            }


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (holder == null) return;
            int position = holder.getAdapterPosition();
            // Blank text counts as a price of zero. Any other text is parsed as a double, which
            // throws on text that is not a number.
            if (StringUtils.isTrimEmpty(holder.etDetail.getText().toString())) {
                recordsBeans.get(position).setMyPrice(0);
            } else {
                recordsBeans.get(position).setMyPrice(Double.parseDouble(holder.etDetail.getText().toString()));
            }
            // The unit sale price is derived from the total: a total of 30.00 over a quantity of 3
            // gives 10.0.
            recordsBeans.get(position).setSaleprice(recordsBeans.get(position).getMyPrice()/recordsBeans.get(position).getMyNum());
            if (priceChange!=null){
                double price=0;
                // The sum covers the stored price of every record, including rows scrolled out of
                // view.
                for (int j = 0; j < recordsBeans.size(); j++) {
                    price+=recordsBeans.get(j).getMyPrice();
                }
                priceChange.setPrice(price,billType);
            }
        }
    }
}
