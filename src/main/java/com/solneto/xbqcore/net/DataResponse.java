/*
 * Server reply envelope; the message-only constructor builds a failed reply, since success stays
 * false and data null.
 */
package com.solneto.xbqcore.net;

public class DataResponse<T> {
    private boolean success;
    private String message;
    private T data;

    public DataResponse(String message) { this.message = message; }

    public boolean success() { return success; }

    public T getData() { return data; }
}
