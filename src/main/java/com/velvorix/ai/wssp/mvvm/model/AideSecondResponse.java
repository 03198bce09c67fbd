/*
 * Middle tier of the AideFirstResponse tree. It holds a subcategory name and type over a list of
 * AideResponse items, with a selection flag that starts false.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class AideSecondResponse {

    private String catsubname;
    private String catsubtype;
    /**
     * This is null when never set, so callers must check for null before reading its size or
     * iterating it.
     */
    private List<AideResponse> list;
    private boolean isSelected = false;

    public String getCatsubname() {
        return catsubname;
    }

    public String getCatsubtype() {
        return catsubtype;
    }

    public List<AideResponse> getList() {
        return list;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCatsubname(String catsubname) {
        this.catsubname = catsubname;
    }

    public void setCatsubtype(String catsubtype) {
        this.catsubtype = catsubtype;
    }

    public void setList(List<AideResponse> list) {
        this.list = list;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
