/*
 * Describes one selectable answer source with its company fields, word counts and a selection flag
 * that starts false. Every field except maxword and the flag is a String.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AnswerResponse {

    private String companyname;
    private String companytype;
    private String hotnum;
    private String icon;
    private String inputword;
    private String langs;
    /**
     * Despite its name, this is a single String, not a collection. Any structure inside it has to
     * be parsed by the caller.
     */
    private String list;
    /**
     * This is a boxed Integer, so it is null when absent, and auto-unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer maxword;
    private String outputword;
    /**
     * This is plain text as well, so under Gson a JSON object sent under this key would fail to
     * bind to this String field.
     */
    private String selectcfg;
    /**
     * The field is isSelected while the accessors are isSelected and setSelected. A mapper that
     * reflects on fields therefore uses the key isSelected.
     */
    private boolean isSelected = false;

    public String getCompanyname() {
        return companyname;
    }

    public String getCompanytype() {
        return companytype;
    }

    public String getHotnum() {
        return hotnum;
    }

    public String getIcon() {
        return icon;
    }

    public String getInputword() {
        return inputword;
    }

    public String getLangs() {
        return langs;
    }

    public String getList() {
        return list;
    }

    public Integer getMaxword() {
        return maxword;
    }

    public String getOutputword() {
        return outputword;
    }

    public String getSelectcfg() {
        return selectcfg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public void setHotnum(String hotnum) {
        this.hotnum = hotnum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInputword(String inputword) {
        this.inputword = inputword;
    }

    public void setLangs(String langs) {
        this.langs = langs;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setMaxword(Integer maxword) {
        this.maxword = maxword;
    }

    public void setOutputword(String outputword) {
        this.outputword = outputword;
    }

    public void setSelectcfg(String selectcfg) {
        this.selectcfg = selectcfg;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
