package com.renvatec.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes one field of a VO class; subItemType names the element class of a list or nested item.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface VoProp {
    String desc() default "";

    String defValue() default "";

    boolean optional() default false;

    String subItemType() default "";
}
