/*
 * Subclass that fixes an ArrayList of the imported message model, used to parse one message-list
 * form field.
 */
package app.typetokens;

import com.velvorix.ai.wssp.mvvm.model.MinimaxMessage;

import java.util.ArrayList;

import app.gson.TypeToken;

class MinimaxMessageListType extends TypeToken<ArrayList<MinimaxMessage>>
{
    public MinimaxMessageListType() {}
}
