/*
 * Holds one group: its btagid and btagname plus the list of ReportTagBean entries under it. Each
 * value is stored and returned unchanged, and anything left unset stays null.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class ReportResponse {
    private String btagid;
    private String btagname;
    private List<ReportTagBean> list;

    public String getBtagid() {
        return btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public List<ReportTagBean> getList() {
        return list;
    }

    public void setBtagid(String btagid) {
        this.btagid = btagid;
    }

    public void setBtagname(String btagname) {
        this.btagname = btagname;
    }

    public void setList(List<ReportTagBean> list) {
        this.list = list;
    }
}
