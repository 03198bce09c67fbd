package com.velvorix.ai.wssp.mvvm.model;

/** Left over from another product module: only named in type tokens and other beans; no member is read. */
public class MinimaxBean {
}
