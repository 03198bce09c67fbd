/*
 * Holds one page of cash bill records. endRow and the firstPage and lastPage flags describe the
 * page, and list carries BillCashBean rows. Each row implements MultiItemEntity, so a multi-type
 * list adapter can render title rows and content rows from one list by reading getItemType.
 */
package com.velvorix.ai.wssp.mvvm.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BillCashResponse {

    private int endRow;
    private boolean firstPage;
    private boolean lastPage;
    /**
     * Null if never set, so callers should check it before iterating.
     */
    private List<BillCashBean> list;

    public int getEndRow() {
        return endRow;
    }

    public List<BillCashBean> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<BillCashBean> list) {
        this.list = list;
    }

    /**
     * One row of the page; the same class also serves as a section title when isTitle is set, so
     * titles can be mixed into list.
     */
    public static class BillCashBean implements MultiItemEntity {

        private String ctime;
        private String jb;
        private String rctype;
        private String rmb;
        private String status;
        /**
         * Defaults to false, so a row is a content row unless setTitle(true) is called.
         */
        private boolean isTitle;
        /**
         * The two view types that getItemType returns.
         */
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_CONTENT = 1;

        public String getCtime() {
            return ctime;
        }

        @Override
        public int getItemType() {
            // Example: a row after setTitle(true) returns 0 and its text fields may stay null,
            // while any other row returns 1.
            if (isTitle) {
                return TYPE_TITLE;
            }
            return TYPE_CONTENT;
        }

        public String getJb() {
            return jb;
        }

        public String getRctype() {
            return rctype;
        }

        public String getRmb() {
            return rmb;
        }

        public String getStatus() {
            return status;
        }

        public boolean isTitle() {
            return isTitle;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setJb(String jb) {
            this.jb = jb;
        }

        public void setRctype(String rctype) {
            this.rctype = rctype;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }
    }
}
