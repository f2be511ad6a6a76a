/*
 * Runs the launcher screen: it fetches the branches, loads a chosen branch's menu into Food.mMenu,
 * shows one category's dishes at a time, and shows the cart. The dish list and the cart list show
 * the same Dish objects, so each list's plus and minus callbacks redraw the other one, and
 * onResume redraws both. Every network reply passes through isRefused before its body is used.
 * Errors and refusals are shown as long toasts.
 */
package com.zalvivio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvivio.Food;
import com.zalvivio.R;
import com.zalvivio.adapters.BranchAdapter;
import com.zalvivio.adapters.CartItemsAdapter;
import com.zalvivio.adapters.DishesAdapter;
import com.zalvivio.adapters.NavigationItemsAdapter;
import com.zalvivio.models.Category;
import com.zalvivio.models.Dish;
import com.zalvivio.models.RestaurantDetail;
import com.zalvivio.utilities.Helper;
import com.zalvivio.web_services.BaseResponse;
import com.zalvivio.web_services.WebServicesHelper;
import com.zalvivio.web_services.responses.Data;
import com.zalvivio.web_services.responses.MenuResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: the drawer, the branches, the chosen branch's menu by category, and the cart.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.lv_drawer)
    ListView lvDrawer;
    @BindView(R.id.rv_branches)
    RecyclerView rvBranches;
    @BindView(R.id.spn_categories)
    Spinner spnCategories;
    @BindView(R.id.rv_dishes)
    RecyclerView rvDishes;
    @BindView(R.id.rv_cart)
    RecyclerView rvCart;

    private Unbinder mUnbinder;
    private DishesAdapter mDishesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mUnbinder = ButterKnife.bind(this);
        // This is stored before any adapter is created, so that Helper.getPercentDeviceWidth can
        // size rows; for example, 50 gives half of widthPixels.
        Helper.deviceWidth = getResources().getDisplayMetrics().widthPixels;

        lvDrawer.setAdapter(new NavigationItemsAdapter(this));
        lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first drawer entry has an action, which opens registration; other taps
                // are ignored.
                if (position == 0) {
                    startActivity(new Intent(MainActivity.this, RegisterActivity.class));
                }
            }
        });

        // A cart tap has already changed the Dish, so only the dish list needs to redraw to show
        // the same count.
        rvCart.setAdapter(new CartItemsAdapter(this) {
            @Override
            protected void onPlusClick(int position, Dish dish) {
                refreshDishes();
            }

            @Override
            protected void onMinusClick(int position, Dish dish) {
                refreshDishes();
            }
        });

        // Each selection builds a fresh DishesAdapter for that category index.
        spnCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showCategory(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // With no network, nothing is requested and no message is shown, so the branch list stays
        // empty.
        if (Helper.isNetworkAvailable(this)) {
            WebServicesHelper.getData(new Callback<Data>() {
                @Override
                public void onResponse(Call<Data> call, Response<Data> response) {
                    if (isRefused(response)) {
                        return;
                    }
                    final ArrayList<RestaurantDetail> branches = response.body().getResto_details();
                    // The click callback gets the row position and looks up the branch in the same
                    // list the adapter shows.
                    rvBranches.setAdapter(new BranchAdapter(MainActivity.this, branches) {
                        @Override
                        protected void onBranchClick(int position) {
                            loadMenu(branches.get(position));
                        }
                    });
                }

                @Override
                public void onFailure(Call<Data> call, Throwable t) {
                    showMessage(t.getMessage());
                }
            });
        }
    }

    /**
     * Stores the branch as the chosen one and lists its menu's categories in the chooser.
     */
    private void loadMenu(RestaurantDetail branch) {
        // The branch id is saved before the menu request, so it is kept even if that request
        // fails.
        Helper.setStringValue(this, Helper.PREF_KEY_BRANCH_ID, branch.getBranch_id());
        WebServicesHelper.getMenu(branch.getBranch_id(), branch.getDelivery_km()).enqueue(new Callback<MenuResponse>() {
            @Override
            public void onResponse(Call<MenuResponse> call, Response<MenuResponse> response) {
                if (isRefused(response)) {
                    return;
                }
                // This replaces the shared menu; CustomizeActivity later indexes into this list by
                // position, so positions refer to the branch chosen most recently.
                Food.mMenu = response.body().getData();
                ArrayList<String> names = new ArrayList<String>();
                for (Category category : Food.mMenu) {
                    names.add(category.getPri_name());
                }
                spnCategories.setAdapter(new ArrayAdapter<String>(MainActivity.this,
                        android.R.layout.simple_spinner_dropdown_item, names));
                // Shows the first category right away, matching the spinner's initial selection.
                showCategory(0);
            }

            @Override
            public void onFailure(Call<MenuResponse> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    private void showCategory(int position) {
        // DishesAdapter takes the category position, so it reads its dishes from Food.mMenu
        // itself; its taps redraw the cart.
        mDishesAdapter = new DishesAdapter(this, position) {
            @Override
            protected void onPlusClick(int position) {
                rvCart.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected void onMinusClick(int position) {
                rvCart.getAdapter().notifyDataSetChanged();
            }
        };
        rvDishes.setAdapter(mDishesAdapter);
    }

    private void refreshDishes() {
        // Before a branch's menu arrives, there is no dish adapter, so cart taps and onResume skip
        // this step.
        if (mDishesAdapter != null) {
            mDishesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows why a call was refused; true when there is nothing to show.
     */
    private boolean isRefused(Response<? extends BaseResponse> response) {
        // A null body, which Retrofit gives for error HTTP codes, falls back to the HTTP status
        // message. A body with isSuccess false shows the server's own message.
        if (response.body() != null && response.body().isSuccess()) {
            return false;
        }
        showMessage(response.body() != null ? response.body().getMessage() : response.message());
        return true;
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts may have changed in CustomizeActivity.
        refreshDishes();
        // The cart adapter is set in onCreate, so it is present here.
        rvCart.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is torn down.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
