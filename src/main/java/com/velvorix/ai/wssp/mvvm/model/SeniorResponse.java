/*
 * Describes one category node: type, catname and catsubname, a list of string options, and nested
 * SeniorResponse children in sublist, so categories form a tree of any depth. selectedCat and
 * selectedParam sit beside the options as separate fields, and template is one more string.
 * Accessors store and return values unchanged.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class SeniorResponse {
    private String type;
    private String catname;
    private String catsubname;
    private List<String> list;
    /**
     * Recursive: each child has its own sublist, so walking the tree needs a null check at every
     * level, since an unset list stays null.
     */
    private List<SeniorResponse> sublist;
    private String selectedCat;
    private String selectedParam;
    private String template;

    public String getCatname() {
        return catname;
    }

    public String getCatsubname() {
        return catsubname;
    }

    public List<String> getList() {
        return list;
    }

    public String getSelectedCat() {
        return selectedCat;
    }

    public String getSelectedParam() {
        return selectedParam;
    }

    public List<SeniorResponse> getSublist() {
        return sublist;
    }

    public String getTemplate() {
        return template;
    }

    public String getType() {
        return type;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCatsubname(String catsubname) {
        this.catsubname = catsubname;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectedCat(String selectedCat) {
        this.selectedCat = selectedCat;
    }

    public void setSelectedParam(String selectedParam) {
        this.selectedParam = selectedParam;
    }

    public void setSublist(List<SeniorResponse> sublist) {
        this.sublist = sublist;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType(String type) {
        this.type = type;
    }
}
