package com.velrotor.reader.base.exception;

/** The app configuration holds something the app cannot use. */
public class InvalidConfigurationException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    public InvalidConfigurationException(String message) {
        super(message);
    }
}
