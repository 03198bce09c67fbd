/*
 * Holds one page of usage records: the paging fields curpage, pages, total, firstPage and lastPage
 * sit beside a list of UsageRecordBean rows. Nothing here derives one paging field from another;
 * each is stored exactly as set. The row class is a static nested bean, so rows can be built on
 * their own and added through setList, which stores the passed list itself.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class UsageRecordResponse {

    private int curpage;
    /**
     * The two flags are independent of curpage and pages. Setting curpage to 3 and pages to 3
     * leaves isLastPage false until setLastPage(true) is also called.
     */
    private boolean firstPage;
    private boolean lastPage;
    private int pages;
    /**
     * Primitive ints default to 0, so an unset total and an empty result both read as 0.
     */
    private int total;
    /**
     * Null until setList runs, so code that iterates it needs a null check.
     */
    private List<UsageRecordBean> list;

    public int getCurpage() {
        return curpage;
    }

    public List<UsageRecordBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setCurpage(int curpage) {
        this.curpage = curpage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<UsageRecordBean> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One usage row. id and usageCount are ints and ctime and utime are longs, all reading 0 when
     * unset, while the ten String fields read null.
     */
    public static class UsageRecordBean {
        private String active;
        private String appid;
        private String consumeType;
        /**
         * ctime and utime are longs here, while UserRichResponse keeps its ctime and utime as
         * Strings. Values from the two classes need converting before they can be compared.
         */
        private long ctime;
        private String did;
        private String functionType;
        private int id;
        private String notes;
        private String qd;
        private String recordId;
        private String uid;
        private int usageCount;
        private long utime;
        /**
         * viptype is a String here, as in UserRichResponse, so values from both can be compared
         * with equals.
         */
        private String viptype;

        public String getActive() {
            return active;
        }

        public String getAppid() {
            return appid;
        }

        public String getConsumeType() {
            return consumeType;
        }

        public long getCtime() {
            return ctime;
        }

        public String getDid() {
            return did;
        }

        public String getFunctionType() {
            return functionType;
        }

        public int getId() {
            return id;
        }

        public String getNotes() {
            return notes;
        }

        public String getQd() {
            return qd;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getUid() {
            return uid;
        }

        public int getUsageCount() {
            return usageCount;
        }

        public long getUtime() {
            return utime;
        }

        public String getViptype() {
            return viptype;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setConsumeType(String consumeType) {
            this.consumeType = consumeType;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setQd(String qd) {
            this.qd = qd;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsageCount(int usageCount) {
            this.usageCount = usageCount;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setViptype(String viptype) {
            this.viptype = viptype;
        }
    }
}
