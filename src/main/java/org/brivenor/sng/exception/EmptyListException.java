/*
 * Checked exception for list-related failures in the generator, built from a message and an
 * optional cause.
 */
package org.brivenor.sng.exception;

public class EmptyListException extends SngException {

    private static final long serialVersionUID = -2296478778811081169L;

    public EmptyListException(String message) {
        super(message);
    }

    public EmptyListException(String message, Throwable cause) {
        super(message, cause);
    }
}
