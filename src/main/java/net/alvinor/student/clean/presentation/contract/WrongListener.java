/*
 * Plain listener, not a BaseView, called with an int id.
 */
package net.alvinor.student.clean.presentation.contract;

public interface WrongListener {
    void wrong(int id);
}
