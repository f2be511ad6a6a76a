/*
 * Supplies a fixed six-entry navigation drawer list to an AdapterView, pairing the title string
 * resource and the icon drawable at the same index of two parallel arrays. getView reuses a
 * recycled row when one is passed in, otherwise inflates item_drawer_menu, and then sets that
 * row's icon and title.
 */
package com.zalvivio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvivio.R;

/**
 * Adapter Responsible to populate navigation items
 */
public class NavigationItemsAdapter extends BaseAdapter {

    /**
     * This array must keep the same length and order as navigationIcons, because getCount uses its
     * length and getView indexes both arrays with one position.
     */
    private int[] navigationTitles = {R.string.login, R.string.gallery, R.string.about_us,
            R.string.rating_n_reviews, R.string.contact_us, R.string.share};
    private int[] navigationIcons = {R.drawable.ic_login, R.drawable.ic_gallery,
            R.drawable.ic_about_us, R.drawable.ic_rate, R.drawable.ic_contact_us, R.drawable.ic_share};
    private LayoutInflater mLayoutInflater;

    public NavigationItemsAdapter(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return navigationTitles.length;
    }

    @Override
    public Integer getItem(int position) {
        // Returns the icon resource id for the row, not the title.
        return navigationIcons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_drawer_menu, parent,
                    false);
        }

        // The two child views are looked up on every call rather than cached in a holder, so each
        // bind costs two findViewById calls.
        ImageView ivIcon = convertView.findViewById(
                R.id.iv_drawer_menu_icon);
        TextView tvText = convertView.findViewById(R.id.tv_drawer_menu_title);

        ivIcon.setImageResource(navigationIcons[position]);
        tvText.setText(navigationTitles[position]);

        return convertView;
    }

}
