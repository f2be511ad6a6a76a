/*
 * Lists the dishes in the shared Food.orderItems cart, one item_cart row each with name, price and
 * quantity, and lets the plus and minus buttons change a dish's repeat count in place. The adapter
 * keeps no list of its own: every bind, click and item count reads Food.orderItems directly, so
 * any code that changes that list must notify the adapter. After each change the two-argument
 * onPlusClick or onMinusClick hook receives the position and the dish, or a null dish once the
 * count reaches zero.
 */
package com.zalvivio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivio.Food;
import com.zalvivio.R;
import com.zalvivio.models.Dish;
import com.zalvivio.views.FTextView;

/**
 * Adapter Responsible to populate List of Cart Items
 */
public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.CustomViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    public CartItemsAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_cart, parent, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        holder.txtName.setText(Food.orderItems.get(position).getSub_name());
        holder.txtPrice.setText(Food.orderItems.get(position).getDisplayablePrice());
        holder.txtCount.setText(Food.orderItems.get(position).getDisplayableRepeatCount());

        holder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again on each click rather than captured at bind time,
                // because rows may have shifted since binding.
                int repeatCount = Food.orderItems.get(holder.getAdapterPosition()).plusRepeat();
                holder.txtCount.setText(String.valueOf(repeatCount));
                onPlusClick(holder.getAdapterPosition(),Food.orderItems.get(holder.getAdapterPosition()));
            }
        });

        holder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int repeatCount = Food.orderItems.get(holder.getAdapterPosition()).minusRepeat();
                // Example: a count of 1 becomes 0, the hook gets a null dish, and
                // notifyDataSetChanged redraws every row. This adapter does not remove the dish
                // from Food.orderItems itself.
                if (repeatCount == 0) {
                    onMinusClick(holder.getAdapterPosition(),null);
                    notifyDataSetChanged();
                } else {
                    // Above zero, only this row's count text is updated, without rebinding the
                    // row.
                    holder.txtCount.setText(String.valueOf(repeatCount));
                    onMinusClick(holder.getAdapterPosition(),Food.orderItems.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    protected void onPlusClick(int position) {

    }

    protected void onPlusClick(int position,Dish dish) {

    }

    protected void onMinusClick(int position) {

    }

    protected void onMinusClick(int position,Dish dish) {

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it follows every change to
        // Food.orderItems.
        return Food.orderItems.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        FTextView txtName;

        @BindView(R.id.txt_price)
        FTextView txtPrice;

        @BindView(R.id.img_minus)
        ImageView imgMinus;

        @BindView(R.id.txt_count)
        FTextView txtCount;

        @BindView(R.id.img_plus)
        ImageView imgPlus;

        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
