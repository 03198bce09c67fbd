/*
 * Subclass that fixes ArrayList<ChatMessage>, letting SignedFormInterceptor parse one chat-message
 * form field.
 */
package app.typetokens;

import com.velvorix.ai.wssp.mvvm.model.ChatMessage;

import java.util.ArrayList;

import app.gson.TypeToken;

class ChatSessionTypeToken extends TypeToken<ArrayList<ChatMessage>>
{
    public ChatSessionTypeToken() {}
}
