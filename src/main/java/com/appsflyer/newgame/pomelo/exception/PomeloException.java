package com.appsflyer.newgame.pomelo.exception;

/**
 * A Pomelo package or message that cannot be encoded.
 */
public class PomeloException extends Exception {
    public PomeloException(String message) {
        super(message);
    }

    public PomeloException(String message, Throwable cause) {
        super(message, cause);
    }
}
