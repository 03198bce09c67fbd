/*
 * Holds one plan as parsed text; callers parse time and rmb themselves, so a non-numeric value
 * fails there, not here.
 */
package com.velvorix.ai.wssp.mvvm.model;

/**
 * One VIP plan from the jbviplist JSON string. time is a number of days and rmb a price, both as
 * numeric strings; selected is local state of the plan list.
 */
public class VipPriceModel {
    private String viptype;
    private String time;
    private String rmb;
    private String per;
    private String vipname;
    private String vipdesp;
    /**
     * Starts false and only setSelected changes it; nothing here keeps only one plan selected, so
     * the plan list has to clear the others itself.
     */
    private boolean selected;

    public String getViptype() {
        return viptype;
    }

    public String getTime() {
        return time;
    }

    public String getRmb() {
        return rmb;
    }

    public String getPer() {
        return per;
    }

    public String getVipname() {
        return vipname;
    }

    public String getVipdesp() {
        return vipdesp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
