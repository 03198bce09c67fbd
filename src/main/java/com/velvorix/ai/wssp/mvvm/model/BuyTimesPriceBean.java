/*
 * Holds one purchasable price option: four string fields and a selection flag, all given to the
 * constructor and changeable through setters.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class BuyTimesPriceBean {

    private String per;
    private String rmb;
    private String csnum;
    private String rmbshow;
    /**
     * The only primitive field, so it can never be null; its starting value comes from the
     * constructor argument.
     */
    private boolean selected;

    public BuyTimesPriceBean(String per, String rmb, String csnum, String rmbshow, boolean selected) {
        this.per = per;
        this.rmb = rmb;
        this.csnum = csnum;
        this.rmbshow = rmbshow;
        this.selected = selected;
    }

    public String getCsnum() {
        return csnum;
    }

    public String getPer() {
        return per;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCsnum(String csnum) {
        this.csnum = csnum;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setRmbshow(String rmbshow) {
        this.rmbshow = rmbshow;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
