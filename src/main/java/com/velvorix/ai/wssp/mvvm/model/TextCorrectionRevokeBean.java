/*
 * Carries one undo step for text correction. revokeType, revokeObject and operation are plain
 * ints, and labelId holds a group label id as text. The bean can also reference a single
 * ErrorDataBean, a list of them, or a list of DetailsBean. Its setters store references, so later
 * changes to those objects show through this bean.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class TextCorrectionRevokeBean {

    private int revokeType;
    private int revokeObject;
    private String labelId;
    /**
     * Primitive int, unlike the Integer operation in ErrorDataBean. Passing a null Integer from
     * there to setOperation therefore throws NullPointerException on unboxing. All three int
     * fields default to 0.
     */
    private int operation;
    private TextCorrectionResponse.DetailsBean.ErrorDataBean errorDataBean;
    private List<TextCorrectionResponse.DetailsBean.ErrorDataBean> errorDataBeanList;

    private List<TextCorrectionResponse.DetailsBean> detailsBeansList;

    public List<TextCorrectionResponse.DetailsBean> getDetailsBeansList() {
        return detailsBeansList;
    }

    public TextCorrectionResponse.DetailsBean.ErrorDataBean getErrorDataBean() {
        return errorDataBean;
    }

    public List<TextCorrectionResponse.DetailsBean.ErrorDataBean> getErrorDataBeanList() {
        return errorDataBeanList;
    }

    public String getLabelId() {
        return labelId;
    }

    public int getOperation() {
        return operation;
    }

    public int getRevokeObject() {
        return revokeObject;
    }

    public int getRevokeType() {
        return revokeType;
    }

    public void setDetailsBeansList(List<TextCorrectionResponse.DetailsBean> detailsBeansList) {
        this.detailsBeansList = detailsBeansList;
    }

    public void setErrorDataBean(TextCorrectionResponse.DetailsBean.ErrorDataBean errorDataBean) {
        this.errorDataBean = errorDataBean;
    }

    public void setErrorDataBeanList(List<TextCorrectionResponse.DetailsBean.ErrorDataBean> errorDataBeanList) {
        this.errorDataBeanList = errorDataBeanList;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setRevokeObject(int revokeObject) {
        this.revokeObject = revokeObject;
    }

    public void setRevokeType(int revokeType) {
        this.revokeType = revokeType;
    }
}
