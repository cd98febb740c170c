/*
 * Checked base exception for the generator. The other exceptions shown here extend it and pass a
 * message and an optional cause.
 */
package org.brivenor.sng.exception;

public class SngException extends Exception {

    private static final long serialVersionUID = 20130112164758L;

    public SngException(String message) {
        super(message);
    }

    public SngException(String message, Throwable cause) {
        super(message, cause);
    }
}
