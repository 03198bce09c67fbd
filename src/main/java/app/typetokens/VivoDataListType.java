/*
 * Subclass that fixes ArrayList<VivoDataBean>, used to parse the data_list_request form field.
 */
package app.typetokens;

import com.velvorix.ai.wssp.mvvm.model.VivoDataBean;

import java.util.ArrayList;

import app.gson.TypeToken;

class VivoDataListType extends TypeToken<ArrayList<VivoDataBean>>
{
    public VivoDataListType() {}
}
