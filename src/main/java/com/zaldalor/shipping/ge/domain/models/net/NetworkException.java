package com.zaldalor.shipping.ge.domain.models.net;

import java.io.IOException;

/**
 * A failed call to the server. code is the HTTP status of an unsuccessful response, or null when
 * no response came (connection or I/O failure).
 */
public class NetworkException extends IOException {
    private final Integer code;

    public NetworkException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public NetworkException(String message) {
        this(null, message);
    }

    public Integer getCode() {
        return code;
    }
}
