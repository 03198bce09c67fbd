/*
 * Carries one stagid and stagname pair plus a selection flag that starts false; ReportResponse
 * holds a list of these.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ReportTagBean {
    private String stagid;
    private String stagname;
    private boolean isSelected;

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    /**
     * The field is isSelected, but the accessor pair is isSelected/setSelected, so the bean
     * property is named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStagid(String stagid) {
        this.stagid = stagid;
    }

    public void setStagname(String stagname) {
        this.stagname = stagname;
    }
}
