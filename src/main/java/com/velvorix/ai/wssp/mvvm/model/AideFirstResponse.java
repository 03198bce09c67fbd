/*
 * Top tier of a three-tier tree. Each instance names a category and holds a list of
 * AideSecondResponse, and each of those holds AideResponse items.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class AideFirstResponse {

    private String catname;
    private String cattype;
    /**
     * This is null until set, not an empty list, so iterate only after a null check.
     */
    private List<AideSecondResponse> list;

    public String getCatname() {
        return catname;
    }

    public String getCattype() {
        return cattype;
    }

    public List<AideSecondResponse> getList() {
        return list;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    public void setList(List<AideSecondResponse> list) {
        this.list = list;
    }

}
