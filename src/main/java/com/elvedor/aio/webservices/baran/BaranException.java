package com.elvedor.aio.webservices.baran;

/**
 * A payment-portal call whose status code was not "0" (the portal's success code).
 */
public class BaranException extends Exception {

    private final String code;

    public BaranException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
