/*
 * Holds eight boxed Integer values: the five keys shared with AnswerSelectCfgBean plus gjctq, znxz
 * and zysc. Boxing keeps a missing key distinct from zero, because an absent key stays null while
 * a JSON 0 becomes Integer 0.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AnswerWordBean {

    /**
     * Unboxing any of these into an int without a null check throws NullPointerException when the
     * key was absent.
     */
    private Integer gjctq;
    private Integer gxie;
    private Integer kxie;
    private Integer rse;
    private Integer sxie;
    private Integer xxie;
    private Integer znxz;
    private Integer zysc;

    public Integer getGjctq() {
        return gjctq;
    }

    public Integer getGxie() {
        return gxie;
    }

    public Integer getKxie() {
        return kxie;
    }

    public Integer getRse() {
        return rse;
    }

    public Integer getSxie() {
        return sxie;
    }

    public Integer getXxie() {
        return xxie;
    }

    public Integer getZnxz() {
        return znxz;
    }

    public Integer getZysc() {
        return zysc;
    }

    public void setGjctq(Integer gjctq) {
        this.gjctq = gjctq;
    }

    public void setGxie(Integer gxie) {
        this.gxie = gxie;
    }

    public void setKxie(Integer kxie) {
        this.kxie = kxie;
    }

    public void setRse(Integer rse) {
        this.rse = rse;
    }

    public void setSxie(Integer sxie) {
        this.sxie = sxie;
    }

    public void setXxie(Integer xxie) {
        this.xxie = xxie;
    }

    public void setZnxz(Integer znxz) {
        this.znxz = znxz;
    }

    public void setZysc(Integer zysc) {
        this.zysc = zysc;
    }

}
