/*
 * Holds one page of video work items. It has the same paging fields as UsageRecordResponse
 * (curpage, pages, total, firstPage and lastPage) plus a list of VideoWorkResponse rows. The two
 * classes share no base type, so a change to the paging shape must be made in each. Each row
 * bundles identifiers, three URL strings, state text and timestamps, all stored as set with no
 * checks or conversions.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class VideoWorkBaseResponse {

    private int curpage;
    /**
     * firstPage and lastPage are stored separately from curpage and pages. With curpage set to 1,
     * isFirstPage still returns false unless setFirstPage(true) was called.
     */
    private boolean firstPage;
    private boolean lastPage;
    private int pages;
    private int total;
    /**
     * Null until setList runs. setList keeps the passed list itself, so later changes to that list
     * show up through getList.
     */
    private List<VideoWorkResponse> list;

    public int getCurpage() {
        return curpage;
    }

    public List<VideoWorkResponse> getList() {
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

    public void setList(List<VideoWorkResponse> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One work item: id and audiolength are ints, ctime and utime are longs, and the other
     * fourteen fields are Strings. Unset primitives read 0 and unset Strings read null.
     */
    public static class VideoWorkResponse {
        /**
         * asyncId is a String, the same type as the asyncId in TextToVideoTaskIdResponse, so the
         * two can be compared with equals.
         */
        private String asyncId;
        private String asyncType;
        /**
         * audiolength is an int but audiosize is a String, so the size needs parsing before any
         * arithmetic while the length can be used directly.
         */
        private int audiolength;
        private String audiosize;
        private long ctime;
        private String failDesc;
        private String fileUrl;
        private int id;
        private String originUrl;
        /**
         * processState, readState and status are three separate Strings. Nothing here derives one
         * from another, ties failDesc to any of them, or limits them to a fixed set of values.
         */
        private String processState;
        private String processText;
        private String qd;
        private String readState;
        /**
         * originUrl, fileUrl and resultUrl are independent, and each stays null until its own
         * setter runs.
         */
        private String resultUrl;
        private String status;
        private String subtitleText;
        private long utime;
        private String wkid;

        public String getAsyncId() {
            return asyncId;
        }

        public String getAsyncType() {
            return asyncType;
        }

        public int getAudiolength() {
            return audiolength;
        }

        public String getAudiosize() {
            return audiosize;
        }

        public long getCtime() {
            return ctime;
        }

        public String getFailDesc() {
            return failDesc;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getId() {
            return id;
        }

        public String getOriginUrl() {
            return originUrl;
        }

        public String getProcessState() {
            return processState;
        }

        public String getProcessText() {
            return processText;
        }

        public String getQd() {
            return qd;
        }

        public String getReadState() {
            return readState;
        }

        public String getResultUrl() {
            return resultUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitleText() {
            return subtitleText;
        }

        public long getUtime() {
            return utime;
        }

        public String getWkid() {
            return wkid;
        }

        public void setAsyncId(String asyncId) {
            this.asyncId = asyncId;
        }

        public void setAsyncType(String asyncType) {
            this.asyncType = asyncType;
        }

        public void setAudiolength(int audiolength) {
            this.audiolength = audiolength;
        }

        public void setAudiosize(String audiosize) {
            this.audiosize = audiosize;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setFailDesc(String failDesc) {
            this.failDesc = failDesc;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginUrl(String originUrl) {
            this.originUrl = originUrl;
        }

        public void setProcessState(String processState) {
            this.processState = processState;
        }

        public void setProcessText(String processText) {
            this.processText = processText;
        }

        public void setQd(String qd) {
            this.qd = qd;
        }

        public void setReadState(String readState) {
            this.readState = readState;
        }

        public void setResultUrl(String resultUrl) {
            this.resultUrl = resultUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubtitleText(String subtitleText) {
            this.subtitleText = subtitleText;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setWkid(String wkid) {
            this.wkid = wkid;
        }
    }
}
