/*
 * Holds four string fields, jb, rmb, txtmax and txtmin, with plain getters and setters.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ChargesBean {


    private String jb;
    private String rmb;
    /**
     * txtmax and txtmin are strings, so any numeric comparison needs them parsed first.
     */
    private String txtmax;
    private String txtmin;

    public String getJb() {
        return jb;
    }

    public String getRmb() {
        return rmb;
    }

    public String getTxtmax() {
        return txtmax;
    }

    public String getTxtmin() {
        return txtmin;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setTxtmax(String txtmax) {
        this.txtmax = txtmax;
    }

    public void setTxtmin(String txtmin) {
        this.txtmin = txtmin;
    }
}
