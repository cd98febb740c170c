/*
 * Checked generator exception that carries only a message.
 */
package org.brivenor.sng.exception;

public class MaximumValueExceededException extends SngException {
    public MaximumValueExceededException(String message) {
        super(message);
    }
}
