/*
 * Subclass that fixes ArrayList<MakeWorksRequest>, used to parse the make_works_request form
 * field.
 */
package app.typetokens;

import com.velvorix.ai.wssp.mvvm.model.MakeWorksRequest;

import java.util.ArrayList;

import app.gson.TypeToken;

class MakeWorksListType extends TypeToken<ArrayList<MakeWorksRequest>>
{
    public MakeWorksListType() {}
}
