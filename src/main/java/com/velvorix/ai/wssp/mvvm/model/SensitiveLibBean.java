/*
 * Holds one library entry: a name, a type string and a selection flag, all set through a
 * constructor taking name, selected and type in that order.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SensitiveLibBean {
    private String libName;
    private String libType;
    private boolean selected;

    /**
     * Argument order differs from field order: the boolean sits between the two strings, and
     * libType comes last.
     */
    public SensitiveLibBean(String libName, boolean selected, String libType) {
        this.libName = libName;
        this.selected = selected;
        this.libType = libType;

    }

    public String getLibName() {
        return libName;
    }

    public String getLibType() {
        return libType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public void setLibType(String libType) {
        this.libType = libType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
