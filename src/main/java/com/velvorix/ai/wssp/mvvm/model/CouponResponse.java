/*
 * Carries one coupon between the server response, the VIP screen and the coupon dialogs. Every
 * server value stays a string, so callers parse rmb, rmbtj and mint themselves and compare status
 * and cjsubtype as text. The Parcel constructor and writeToParcel must list the fields in the same
 * order, or a dialog reads each value into the wrong field.
 */
package com.velvorix.ai.wssp.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's coupons. rmb is the discount and rmbtj the minimum price (numeric strings),
 * mint the seconds left, status "1" usable, cjsubtype "1001"/"1002" new-user and "1101" full
 * coupon. Parcelable because the coupon dialogs receive it as the "coupon" argument; selected is
 * local state of the VIP screen and is parcelled too.
 */
public class CouponResponse implements Parcelable {
    private String yhqid;
    private String status;
    private String cjsubtype;
    private String desp;
    private String mint;
    private String rmb;
    private String rmbtj;
    private boolean selected;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this one keeps
     * an empty instance constructible.
     */
    public CouponResponse() {
    }

    protected CouponResponse(Parcel in) {
        yhqid = in.readString();
        status = in.readString();
        cjsubtype = in.readString();
        desp = in.readString();
        mint = in.readString();
        rmb = in.readString();
        rmbtj = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up a static field with exactly this name to rebuild the object on the
     * receiving side.
     */
    public static final Creator<CouponResponse> CREATOR = new Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel in) {
            return new CouponResponse(in);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no field here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yhqid);
        dest.writeString(status);
        dest.writeString(cjsubtype);
        dest.writeString(desp);
        dest.writeString(mint);
        dest.writeString(rmb);
        dest.writeString(rmbtj);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getYhqid() {
        return yhqid;
    }

    public String getStatus() {
        return status;
    }

    public String getCjsubtype() {
        return cjsubtype;
    }

    public String getDesp() {
        return desp;
    }

    public String getMint() {
        return mint;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbtj() {
        return rmbtj;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
