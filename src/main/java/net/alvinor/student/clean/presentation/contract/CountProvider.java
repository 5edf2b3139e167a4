/*
 * Single-method interface through which an implementer reports an integer count.
 */
package net.alvinor.student.clean.presentation.contract;

public interface CountProvider {
    int getCount();
}
