/*
 * Lists the dishes of one menu category, chosen by the index passed to the constructor into
 * Food.mMenu, and reads the shared menu afresh on every bind and click instead of keeping a copy.
 * Each item_dish row shows the dish name, a count, and either a price or, for dishes whose
 * iscustomize is "yes", the names of their customization categories. On a plain dish, plus and
 * minus change the repeat count in place and call the empty onPlusClick or onMinusClick hook. On a
 * customizable dish, either button opens CustomizeActivity instead.
 */
package com.zalvivio.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivio.Food;
import com.zalvivio.R;
import com.zalvivio.activities.CustomizeActivity;
import com.zalvivio.models.Customize;
import com.zalvivio.models.Dish;
import com.zalvivio.utilities.Helper;
import com.zalvivio.views.FTextView;

/**
 * Adapter Responsible to Populate Menu items list
 */
public class DishesAdapter extends RecyclerView.Adapter<DishesAdapter.CustomViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Index into Food.mMenu of the category shown. It is fixed for the adapter's life, and every
     * lookup throws if Food.mMenu no longer has that index.
     */
    private int mainPosition;
    private String subCatName;

    public DishesAdapter(Context context, int position) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mainPosition = position;
        // Reading the category here makes the constructor throw if position is outside Food.mMenu.
        Log.i("test", "testing..." + Food.mMenu.get(mainPosition).getSub_cat().size());
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_dish, parent, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        Log.i("testing", "testing...." + position);
        // The dish is looked up by holder.getAdapterPosition, while the intents below send the
        // position captured at bind time.
        holder.txtName.setText(Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getSub_name());
        if (Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getIscustomize().equalsIgnoreCase("yes")) {
            String cat = "";
            // Joins the customization category names, each followed by a comma, so the result ends
            // with a trailing comma.
            for (int i = 0; i < Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getCust_cat().size(); i++) {
                cat += Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getCust_cat().get(i).getCust_name() + ",";
            }
            // Example: categories Size and Crust give "Size,Crust,", which is cut at the last
            // comma to show "(Size,Crust)". With no categories the isEmpty check skips
            // substring(0, -1), which would throw, and the row shows "()".
            holder.txtPrice.setText("(" + (cat.isEmpty() ? cat : cat.substring(0, (cat.lastIndexOf(",")))) + ")");

        } else {
            holder.txtPrice.setText(Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getDisplayablePrice());
        }

        holder.txtCount.setText(Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getDisplayableRepeatCount());
        holder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customizable dishes are not counted here. CustomizeActivity gets the dish name
                // under "subcatName", mainPosition under Helper.KEY_EXTRA_POSITION, and the bound
                // row under "sec_position".
                if (Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getIscustomize().equalsIgnoreCase("yes")) {
                    mContext.startActivity(new Intent(mContext.getApplicationContext(), CustomizeActivity.class)
                            .putExtra("subcatName", Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getSub_name())
                            .putExtra(Helper.KEY_EXTRA_POSITION, mainPosition)
                            .putExtra("sec_position", position));
                } else {
                    // The count text is set from the value plusRepeat returns, without rebinding
                    // the row.
                    int repeatCount = Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).plusRepeat();
                    holder.txtCount.setText(String.valueOf(repeatCount));
                    onPlusClick(holder.getAdapterPosition());

                }
            }
        });

        holder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras match the plus branch, so CustomizeActivity gets nothing that tells
                // it which button opened it.
                if (Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getIscustomize().equalsIgnoreCase("yes")) {
                    // Sends the main position under "position", as the plus handler does.
                    mContext.startActivity(new Intent(mContext.getApplicationContext(), CustomizeActivity.class).putExtra(Helper.KEY_EXTRA_POSITION, mainPosition).putExtra("subcatName", Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).getSub_name()).putExtra("sec_position", position));
                } else {
                    // The row shows whatever minusRepeat returns; a count of zero is displayed
                    // like any other, and the row stays in the list.
                    int repeatCount = Food.mMenu.get(mainPosition).getSub_cat().get(holder.getAdapterPosition()).minusRepeat();
                    holder.txtCount.setText(String.valueOf(repeatCount));
                    onMinusClick(holder.getAdapterPosition());
                }
            }
        });


    }

    protected void onPlusClick(int position) {
    }

    protected void onMinusClick(int position) {
    }

    @Override
    public int getItemCount() {
        Log.i("test", "testing..." + Food.mMenu.get(mainPosition).getSub_cat().size());
        // The row count is the category's current sub_cat size, read live from the shared menu on
        // every call.
        return Food.mMenu.get(mainPosition).getSub_cat().size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        FTextView txtName;
        @BindView(R.id.img_minus)
        ImageView imgMinus;
        @BindView(R.id.txt_count)
        FTextView txtCount;
        @BindView(R.id.img_plus)
        ImageView imgPlus;
        @BindView(R.id.txt_price)
        FTextView txtPrice;

        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
