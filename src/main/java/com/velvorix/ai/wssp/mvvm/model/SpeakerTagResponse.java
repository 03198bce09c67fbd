/*
 * Holds one category tag, catname and cattype, with a selection flag that starts false and changes
 * only through setSelected.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SpeakerTagResponse {
    private String catname;
    private String cattype;
    private boolean isSelected = false;

    public String getCatname() {
        return catname;
    }

    public String getCattype() {
        return cattype;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    /**
     * Writes this tag's flag only; other tags keep theirs.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
