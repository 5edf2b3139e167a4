/*
 * Defines a final, package-private unchecked exception that carries only a message.
 */
package net.alvinor.base.cockroach;

final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }

}
