/*
 * Checked exception for invalid settings, such as node or edge counts the factories cannot
 * satisfy.
 */
package org.brivenor.sng.exception;

public class WrongParameterSngException extends SngException {

    private static final long serialVersionUID = 20130112164758L;

    public WrongParameterSngException(String message) {
        super(message);
    }

    public WrongParameterSngException(String message, Throwable cause) {
        super(message, cause);
    }
}
