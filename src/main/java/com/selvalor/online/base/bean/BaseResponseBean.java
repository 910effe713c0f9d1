/*
 * Wraps every API reply: Gson fills code, message and the typed data payload, isOk compares the
 * code with CODE_OK, and error picks the text to show on failure. The message field takes either a
 * "message" or a "msg" key, and getMessage and getMsg both read that one field.
 */
package com.selvalor.online.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * 接口返回数据的外层: {"code":1000,"message":"...","data":{...}}
 * Code 1000 is success; other codes (403, 1006, 1023 ...) are read by the callers. On a failure the
 * server puts its text in data.errors, which error() prefers over message.
 */
public class BaseResponseBean<T> implements Serializable {

    public static final int CODE_OK = 1000;

    @SerializedName("code")
    private int code;

    /**
     * Gson reads a "msg" key into this field when the reply has no "message" key; when the object
     * is written out, the name used is "message".
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    @SerializedName("data")
    private T data;

    public boolean isOk() {
        return code == CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The errors text of the payload when it has one, else the message.
     */
    public String error() {
        // The payload types are tried in turn, and a null data or one of any other type leaves
        // errors null. For example, data parsed as a Map {"errors":"expired"} gives "expired",
        // while {"errors":""} counts as no errors and falls back to message.
        String errors = null;
        if (data instanceof ErrorBean) {
            errors = ((ErrorBean) data).error();
        } else if (data instanceof com.meltelor.library_base.network.response.ErrorBean) {
            errors = ((com.meltelor.library_base.network.response.ErrorBean) data).error();
        } else if (data instanceof com.meltelor.library_base.network.response.BaseBean) {
            errors = ((com.meltelor.library_base.network.response.BaseBean) data).getErrors();
        } else if (data instanceof Map) {
            Object value = ((Map<?, ?>) data).get("errors");
            errors = value == null ? null : value.toString();
        }
        if (errors == null || errors.isEmpty()) {
            return message;
        }
        return errors;
    }

    @Override
    public String toString() {
        return "BaseResponseBean{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
