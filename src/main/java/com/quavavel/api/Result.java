/*
 * Pairs an integer status with an optional payload. Status 0 means success, and any other status
 * means failure, with -9999 as the default failure status.
 */
package com.quavavel.api;

public class Result<T> {
    public static final int SUCCESS = 0;
    public static final int FAILED = -9999;

    private int status;
    private T data;

    public Result(){}

    /**
     * Setting only the data gives status 0, so the result counts as a success.
     */
    public Result(T data){
        this(0, data);
    }

    public Result(int status, T data){
        this.status = status;
        this.data = data;
    }

    public static Result<Void> createSuccess(){
        return createSuccess(null);
    }

    public static <T> Result<T> createSuccess(T data){
        return new Result<T>(0, data);
    }

    public static Result<Void> createFailed(){
        return createFailed(-9999);
    }

    /**
     * An int argument selects createFailed(int) rather than this method, so createFailed(5) sets
     * status 5 and leaves the data null.
     */
    public static <T> Result<T> createFailed(T data){
        return new Result<T>(-9999, data);
    }

    public static <T> Result<T> createFailed(int status, T data){
        return new Result<T>(status, data);
    }

    public static Result<Void> createFailed(int status){
        // The constructor first sets status 0, and the next line replaces it with the given
        // status.
        Result<Void> result = new Result<>(null);
        result.setStatus(status);
        return result;
    }

    public boolean success(){
        return SUCCESS == status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
