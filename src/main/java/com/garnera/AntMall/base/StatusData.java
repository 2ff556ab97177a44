/*
 * Result wrapper whose success or failure is judged only by whether data is null; ERROR stores its
 * text in msg.
 */
package com.garnera.AntMall.base;

public class StatusData<T> {
    public T data;
    public String request_id;
    public String msg;
    public String code;

    public static <T> StatusData ERROR(String error) {
        return new StatusData(null, error);
    }

    public static <T> StatusData SUCCESS(T data) {
        return new StatusData(data, null);
    }

    public static <T> boolean IS_ERROR(StatusData<T> data) {
        // Null data counts as an error whatever code or msg hold.
        if (data.data == null) {
            return true;
        }
        return false;
    }

    public static <T> boolean IS_SUCCESS(StatusData<T> data) {
        if (data.data != null) {
            return true;
        }
        return false;
    }

    public StatusData(T data, String error) {
        this.data = data;
        this.msg = error;
    }
}
