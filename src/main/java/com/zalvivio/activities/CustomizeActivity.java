/*
 * Builds one cart-shaped Dish for each option of the dish chosen on the main screen, and lists
 * them with plus and minus buttons. The options are read from Food.mMenu using the category and
 * dish positions the intent carries, so the menu must already be loaded when this screen starts.
 * Where the cart already holds an option, that cart object is listed instead of the new one. A tap
 * therefore changes the same object the cart holds, and MainActivity refreshes its lists in
 * onResume when the user returns.
 */
package com.zalvivio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvivio.Food;
import com.zalvivio.R;
import com.zalvivio.models.Customize;
import com.zalvivio.models.Dish;
import com.zalvivio.utilities.Helper;

import java.util.ArrayList;

/**
 * Lists the options of a customizable dish; each option ordered is its own cart entry, a Dish
 * with the dish's sub_id and the option's index as custposition.
 */
public class CustomizeActivity extends AppCompatActivity {

    private ArrayList<Dish> mOptions = new ArrayList<Dish>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both positions default to 0 when the extra is missing, so the first dish of the first
        // category is shown; an empty menu would throw here.
        int mainPosition = getIntent().getIntExtra(Helper.KEY_EXTRA_POSITION, 0);
        int secPosition = getIntent().getIntExtra("sec_position", 0);
        Dish dish = Food.mMenu.get(mainPosition).getSub_cat().get(secPosition);
        setTitle(getIntent().getStringExtra("subcatName"));

        // The loop index i becomes custposition, so option order in cust_cat decides identity. For
        // example, index 1 ("Large") and the same sub_id always match the same cart entry.
        for (int i = 0; i < dish.getCust_cat().size(); i++) {
            Customize customize = dish.getCust_cat().get(i);
            Dish option = new Dish();
            option.setSub_id(dish.getSub_id());
            // The name is the dish's name with the option's name in brackets, as in "Margherita
            // (Large)", so cart rows can tell the options apart.
            option.setSub_name(dish.getSub_name() + " (" + customize.getCust_name() + ")");
            option.setSub_price(customize.getCust_price());
            option.setIscustomize(dish.getIscustomize());
            option.setCustposition(i);
            // The main and secondary positions let the option be traced back to its place in
            // Food.mMenu.
            option.setMainposition(mainPosition);
            option.setSecPosition(secPosition);
            // Counts start from the entry the cart already holds for this option.
            int index = Food.indexOf(option);
            mOptions.add(index < 0 ? option : Food.orderItems.get(index));
        }

        // The list is built in code and is the whole content view; there is no layout file for
        // this screen.
        ListView listView = new ListView(this);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mOptions.size();
            }

            @Override
            public Dish getItem(int position) {
                return mOptions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_dish, parent, false);
                }
                // Listeners are set again on every getView call because a recycled row must act on
                // the option now shown, not on the one it held before.
                final Dish option = mOptions.get(position);
                final TextView txtCount = convertView.findViewById(R.id.txt_count);
                ((TextView) convertView.findViewById(R.id.txt_name)).setText(option.getSub_name());
                ((TextView) convertView.findViewById(R.id.txt_price)).setText(option.getDisplayablePrice());
                txtCount.setText(option.getDisplayableRepeatCount());
                convertView.findViewById(R.id.img_plus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // plusRepeat returns the new count, which is shown at once; the cart
                        // changes inside Dish, as CartTest checks.
                        txtCount.setText(String.valueOf(option.plusRepeat()));
                    }
                });
                convertView.findViewById(R.id.img_minus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // At a count of 1 this takes the option out of the cart, and at 0 the
                        // count stays 0.
                        txtCount.setText(String.valueOf(option.minusRepeat()));
                    }
                });
                return convertView;
            }
        });
        setContentView(listView);
    }
}
