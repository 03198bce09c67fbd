/*
 * Subclass that fixes ArrayList<ReportSensitiveRequest>, used to parse the sensitiveListRequest
 * form field.
 */
package app.typetokens;

import com.velvorix.ai.wssp.mvvm.model.ReportSensitiveRequest;

import java.util.ArrayList;

import app.gson.TypeToken;

class ReportSensitiveListType extends TypeToken<ArrayList<ReportSensitiveRequest>>
{
    public ReportSensitiveListType() {}
}
