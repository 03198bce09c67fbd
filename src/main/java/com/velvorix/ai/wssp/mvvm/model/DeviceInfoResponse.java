/*
 * Holds one server string, null until the response sets it.
 */
package com.velvorix.ai.wssp.mvvm.model;

/** The device id (did) the server assigns on the device report. */
public class DeviceInfoResponse {
    private String did;

    public String getDid() {
        return did;
    }
}
