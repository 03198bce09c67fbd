/*
 * Generic envelope that puts a payload of type T in model beside three string fields, rc, rd and
 * rid, so one class wraps every response shape.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class BaseResponse<T> {
    private String rid;
    private String rc;
    private String rd;
    /**
     * Typed payload, null until set.
     */
    private T model;

    public T getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
