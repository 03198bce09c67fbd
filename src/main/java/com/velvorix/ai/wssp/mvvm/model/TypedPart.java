/*
 * Immutable text piece tagged with an int type: normal gives 0 and silence gives 1. The private
 * constructor makes these two factories the only ways to create one.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class TypedPart {

    public final int type;
    public final String text;

    private TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static TypedPart normal(String text) {
        return new TypedPart(0, text);
    }

    public static TypedPart silence(String text) {
        return new TypedPart(1, text);
    }

}
