/*
 * Shows a list of RestaurantDetail branches in a RecyclerView, one item_branch row per entry with
 * its location and delivery radius. Rows are inflated once per holder and rebound as they scroll
 * into view. A tap on a row is passed, with the holder's current adapter position, to
 * onBranchClick, an empty protected hook that a subclass can override.
 */
package com.zalvivio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivio.R;
import com.zalvivio.models.RestaurantDetail;
import com.zalvivio.views.FTextView;

import java.util.ArrayList;

/**
 * Adapter Responsible to populate branch list
 */
public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.CustomViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<RestaurantDetail> mBranches;

    public BranchAdapter(Context context, ArrayList<RestaurantDetail> restaurantDetailsList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept by reference, so later changes to it show only after the adapter
        // is notified.
        mBranches = restaurantDetailsList != null ? restaurantDetailsList : new ArrayList<RestaurantDetail>();

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_branch, parent, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        RestaurantDetail restaurantDetail = mBranches.get(position);
        // Example: a delivery_km that prints as 5 shows "Delivers upto : 5Kms".
        holder.txtDeliverDistance.setText("Delivers upto : " + restaurantDetail.getDelivery_km() + "Kms");
        holder.txtLocation.setText(restaurantDetail.getLocation());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after items move. It can be RecyclerView.NO_POSITION (-1) while a
                // layout is pending.
                onBranchClick(holder.getAdapterPosition());
            }
        });
    }


    protected void onBranchClick(int position) {

    }

    @Override
    public int getItemCount() {
        return mBranches.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_location)
        FTextView txtLocation;

        @BindView(R.id.txt_deliver_distance)
        FTextView txtDeliverDistance;


        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
