package com.google.android.gms.ads;

/** Stand-in for the ad service's ad error. */
public class AdError {
    private final int code;
    private final String message;

    /**
     * Ad service's AdError also takes a domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
