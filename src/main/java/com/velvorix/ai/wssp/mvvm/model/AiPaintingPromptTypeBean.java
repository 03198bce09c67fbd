/*
 * Pairs a prompt type name with a selection flag. The only constructor requires both values, and
 * the setters let either one be changed in place after creation.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AiPaintingPromptTypeBean {

    private String typeName;
    private boolean selected;

    public AiPaintingPromptTypeBean(String typeName, boolean selected) {
        this.typeName = typeName;
        this.selected = selected;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
