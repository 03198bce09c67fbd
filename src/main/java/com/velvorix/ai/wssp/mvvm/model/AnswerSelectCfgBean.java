/*
 * Holds five Integer lists keyed gxie, kxie, rse, sxie and xxie. AnswerWordBean declares the same
 * five keys as single Integers.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class AnswerSelectCfgBean {

    /**
     * Each list is null when its key is absent. A list may also contain null elements, because the
     * elements are boxed Integers.
     */
    private List<Integer> gxie;

    private List<Integer> kxie;

    private List<Integer> rse;

    private List<Integer> sxie;

    private List<Integer> xxie;

    public List<Integer> getGxie() {
        return gxie;
    }

    public List<Integer> getKxie() {
        return kxie;
    }

    public List<Integer> getRse() {
        return rse;
    }

    public List<Integer> getSxie() {
        return sxie;
    }

    public List<Integer> getXxie() {
        return xxie;
    }

    public void setGxie(List<Integer> gxie) {
        this.gxie = gxie;
    }

    public void setKxie(List<Integer> kxie) {
        this.kxie = kxie;
    }

    public void setRse(List<Integer> rse) {
        this.rse = rse;
    }

    public void setSxie(List<Integer> sxie) {
        this.sxie = sxie;
    }

    public void setXxie(List<Integer> xxie) {
        this.xxie = xxie;
    }

}
