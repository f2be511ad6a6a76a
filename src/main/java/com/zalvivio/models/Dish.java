/*
 * Serializable menu item that also counts how many times it has been added. plusRepeat and
 * minusRepeat change repeatCount and then pass the dish to Food.replaceDish or Food.removeDish, so
 * the count and Food change in one step. Positions and a list of Customize options are stored
 * through setters for callers to use. The price stays a string, parsed by getIntPrice and shown
 * with an app string resource by getDisplayablePrice.
 */
package com.zalvivio.models;

import com.zalvivio.Food;
import com.zalvivio.R;

import java.io.Serializable;
import java.util.ArrayList;

public class Dish implements Serializable {

    private String sub_id;
    private String iscustomize;
    private String sub_name;
    private String sub_price;
    private int custposition;
    private int mainposition;
    private int secPosition;
    /**
     * Starts at 0; isValid is true only once this rises above 0.
     */
    private int repeatCount = 0;

    public int getCustposition() {
        return custposition;
    }

    public void setCustposition(int custposition) {
        this.custposition = custposition;
    }

    public int getMainposition() {
        return mainposition;
    }

    public void setMainposition(int mainposition) {
        this.mainposition = mainposition;
    }

    public int getSecPosition() {
        return secPosition;
    }

    public void setSecPosition(int secPosition) {
        this.secPosition = secPosition;
    }

    public void setSub_price(String sub_price) {
        this.sub_price = sub_price;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public void setIscustomize(String iscustomize) {
        this.iscustomize = iscustomize;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public ArrayList<Customize> getCust_cat() {
        return cust_cat;
    }

    public void setCust_cat(ArrayList<Customize> cust_cat) {
        this.cust_cat = cust_cat;
    }

    /**
     * Starts as an empty list, so getCust_cat returns non-null unless setCust_cat is given null.
     */
    private ArrayList<Customize> cust_cat = new ArrayList<Customize>();

    public int getRepeatCount() {
        return repeatCount;
    }

    public String getDisplayableRepeatCount() {
        return String.valueOf(repeatCount);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean isValid() {
        return repeatCount > 0;
    }

    public String getSub_id() {
        return sub_id;
    }

    public String getIscustomize() {
        return iscustomize;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getSub_price() {
        return sub_price;
    }

    /**
     * Parses the raw price string: "120" gives 120, while "120.50" or a null price throws
     * NumberFormatException.
     */
    public int getIntPrice() {
        return Integer.parseInt(sub_price);
    }

    /**
     * Increments before calling Food.replaceDish, so Food receives the new count; e.g. 2 becomes 3
     * and 3 is returned.
     */
    public int plusRepeat() {
        repeatCount++;
        Food.replaceDish(this);
        return repeatCount;
    }

    /**
     * A count above 1 steps down and goes to Food.replaceDish; 1 or less is set to 0 and the dish
     * goes to Food.removeDish, so the result is never negative. E.g. 1 gives 0 and removal.
     */
    public int minusRepeat() {
        if (repeatCount > 1) {
            repeatCount--;
            Food.replaceDish(this);
        } else {
            repeatCount = 0;
            Food.removeDish(this);
        }
        return repeatCount;
    }

    /**
     * Joins the R.string.rs text, a space and the raw price; it needs Food's app instance to
     * resolve the resource.
     */
    public String getDisplayablePrice() {
        return Food.getAppInstance().getString(R.string.rs) + " " + sub_price;
    }
}
