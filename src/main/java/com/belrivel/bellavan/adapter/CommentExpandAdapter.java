/*
 * Renders an expandable list of WaitingForOrderBean items with two kinds of row: a shop header row
 * and a child order row. The view type from getItemViewType picks the layout in onCreateViewHolder
 * and the holder cast in onBindViewHolder, so both methods must test for 1000 the same way. Each
 * holder reads its item from the shared visibleItems list by adapter position. Header rows show
 * the shop name and a status label. Child rows show a star rating, an order count, an address, a
 * distance and a four-column grid of repair projects.
 */
package com.belrivel.bellavan.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RepairTypeAdapter;
import com.belrivel.bellavan.bean.user.WaitingForOrderBean;

public class CommentExpandAdapter extends ExpandableRecyclerAdapter<WaitingForOrderBean> {
    public static final int TYPE_PERSON = 1001;
    /**
     * This list is only passed through to the super constructor of each header holder.
     */
    private LRecyclerView recyclerView;




    /**
     * The context goes to ExpandableRecyclerAdapter, and the list view is kept for the header
     * holders created below.
     */
    public CommentExpandAdapter(Context context,LRecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    // View type 1000 is the shop header row; every other type is a child order row.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This uses the same test as onBindViewHolder, so a holder created here is always of
            // the type that is cast there.
            if (viewType != 1000) {
                View v = inflate(R.layout.item_child_comment, parent);
                return new CommentChildViewHolder(v);
            } else {
                View v = inflate(R.layout.item_comment, parent);
                return new CommentViewHolder(v,recyclerView);
            }
     }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast below relies on onCreateViewHolder having made a CommentChildViewHolder for
        // every type other than 1000.
        if (getItemViewType(position) != 1000) {
            CommentChildViewHolder commentChildViewHolder = (CommentChildViewHolder) holder;
            commentChildViewHolder.bind(position);

        } else {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.bind(position);
        }
    }


    /**
     * Header holder. Its views are found with findViewById rather than with annotations, and the
     * row's ll_one_01 layout, its view child and the LRecyclerView are all handed to
     * HeaderViewHolder.
     */
    public class CommentViewHolder extends HeaderViewHolder {
        TextView tvOne01;
        ImageView ivCall;
        TextView tvCall;
        public CommentViewHolder(View itemView,LRecyclerView recyclerView) {
            // The super call has to come first, so the three fields below are looked up only after
            // it. All of them come from the same itemView.
            super(itemView, (LinearLayout) itemView.findViewById(R.id.ll_one_01), itemView.findViewById(R.id.view), recyclerView);
            tvOne01 = (TextView) itemView.findViewById(R.id.tv_one_01);
            tvCall = (TextView) itemView.findViewById(R.id.tv_call);
            ivCall = (ImageView) itemView.findViewById(R.id.iv_call);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            tvOne01.setText(visibleItems.get(position).getShopname());
            // Statuses "1", "3" and "4" each set a fixed label. Any other status leaves tvCall's
            // text as it was before this bind.
            if (visibleItems.get(position).getStatus().equals("1")){
                tvCall.setText("呼叫中···");
            }else if (visibleItems.get(position).getStatus().equals("3")){
                tvCall.setText("已超期");
            }else if (visibleItems.get(position).getStatus().equals("4")){
                tvCall.setText("已拒绝");
            }

        }
    }

    /**
     * Child order row. Its eleven views are filled by ButterKnife.bind in the constructor, through
     * the matching _ViewBinding class.
     */
    public class CommentChildViewHolder extends ViewHolder {
        @BindView(R.id.iv_star_one_01)
        ImageView ivStar01;
        @BindView(R.id.iv_star_one_02)
        ImageView ivStar02;
        @BindView(R.id.iv_star_one_03)
        ImageView ivStar03;
        @BindView(R.id.iv_star_one_04)
        ImageView ivStar04;
        @BindView(R.id.iv_star_one_05)
        ImageView ivStar05;
        @BindView(R.id.tv_one_02)
        TextView tvOne02;
        @BindView(R.id.tv_one_03)
        TextView tvOne03;
        @BindView(R.id.tv_one_04)
        TextView tvOne04;
        @BindView(R.id.recycle_one)
        RecyclerView recycleOne;
        @BindView(R.id.iv_one_01)
        ImageView ivOne01;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;

        public CommentChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
                // This chain maps the rating to five icons. Stars are checked up to a whole value.
                // A value strictly between two whole numbers makes the next star half, and the
                // rest are unchecked. For 2.5, the tests for 0, between 0 and 1, 1, between 1 and
                // 2, and 2 all fail, and the test for between 2 and 3 matches. That gives checked,
                // checked, half, unchecked, unchecked. A rating below 0 or above 5 matches no
                // branch, so the icons keep what they showed before.
                if (visibleItems.get(position).getRescueBean().getStar() == 0) {
                    ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
                }else if (visibleItems.get(position).
                        getRescueBean().getStar() > 0 && visibleItems.get(position).getRescueBean().getStar() < 1){
                    ivStar01.setImageResource(R.mipmap.ic_star_half);
                    ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);

                }else if (visibleItems.get(position).getRescueBean().getStar() == 1){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
                }else if (visibleItems.get(position).getRescueBean().getStar() > 1 && visibleItems.get(position).getRescueBean().getStar() < 2){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_star_half);
                    ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
                }else if (visibleItems.get(position).getRescueBean().getStar() == 2){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
                }else if (visibleItems.get(position).getRescueBean().getStar() > 2 && visibleItems.get(position).getRescueBean().getStar() < 3){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_star_half);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);

                }else if (visibleItems.get(position).getRescueBean().getStar() == 3){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_start_check);
                    ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);

                }else if (visibleItems.get(position).getRescueBean().getStar() > 3 && visibleItems.get(position).getRescueBean().getStar() < 4){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_start_check);
                    ivStar04.setImageResource(R.mipmap.ic_star_half);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);

                }else if (visibleItems.get(position).getRescueBean().getStar() == 4){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_start_check);
                    ivStar04.setImageResource(R.mipmap.ic_start_check);
                    ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
                }else if (visibleItems.get(position).getRescueBean().getStar() > 4 && visibleItems.get(position).getRescueBean().getStar() < 5){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_start_check);
                    ivStar04.setImageResource(R.mipmap.ic_start_check);
                    ivStar05.setImageResource(R.mipmap.ic_star_half);
                }else if (visibleItems.get(position).getRescueBean().getStar() == 5){
                    ivStar01.setImageResource(R.mipmap.ic_start_check);
                    ivStar02.setImageResource(R.mipmap.ic_start_check);
                    ivStar03.setImageResource(R.mipmap.ic_start_check);
                    ivStar04.setImageResource(R.mipmap.ic_start_check);
                    ivStar05.setImageResource(R.mipmap.ic_start_check);
                }


            // The order count gets 单 appended. The distance below is wrapped in square brackets,
            // so a distance of 12 shows as [12].
            tvOne02.setText(visibleItems.get(position).getRescueBean().getOrdernum() + "单");
            tvOne03.setText(visibleItems.get(position).getRescueBean().getDetailedaddress());
            tvOne04.setText("[" + visibleItems.get(position).getRescueBean().getDistance()  + "]");



            // A new RepairTypeAdapter and a four-column GridLayoutManager are set on every bind.
            // They replace the ones a recycled holder carried over from its last item.
            RepairTypeAdapter adapter = new RepairTypeAdapter(mContext,visibleItems.get(position).getRescueBean().getRepairProject());
            recycleOne.setLayoutManager(new GridLayoutManager(mContext,4));
            recycleOne.setAdapter(adapter);





        }
    }
}
