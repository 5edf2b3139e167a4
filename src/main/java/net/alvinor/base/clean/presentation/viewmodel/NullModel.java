/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package net.alvinor.base.clean.presentation.viewmodel;

public class NullModel {
    //空的修改视图
    //视图不做修改传递给业务层

}
