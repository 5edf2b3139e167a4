/*
 * Unlike the view contracts beside it, it does not extend BaseView; it only reports an item count.
 */
package net.alvinor.student.clean.presentation.contract;

public interface ItemCountProvider {
    int getItemCount();
}
