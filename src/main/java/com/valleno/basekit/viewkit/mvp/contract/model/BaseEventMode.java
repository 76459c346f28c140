/*
 * Carries an int code and a typed value. The shorter constructors leave the value null and the
 * code at 0 or the given number. Only the code can be changed afterwards.
 */
package com.valleno.basekit.viewkit.mvp.contract.model;

/**
 * EventBus payload: an event code and an optional value.
 */
public class BaseEventMode<T> {
    private int type;
    private T data;

    public BaseEventMode() {
    }

    public BaseEventMode(int type) {
        this.type = type;
    }

    public BaseEventMode(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }
}
