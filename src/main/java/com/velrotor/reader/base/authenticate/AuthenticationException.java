package com.velrotor.reader.base.authenticate;

/**
 * Access was refused; the message is the server's reason for the user, empty when the user just
 * has to log in.
 */
public class AuthenticationException extends Exception {

    /**
     * AuthenticateManager passes optString's result, which is "" rather than null when the server
     * sends no message.
     */
    public AuthenticationException(String message) {
        super(message);
    }
}
