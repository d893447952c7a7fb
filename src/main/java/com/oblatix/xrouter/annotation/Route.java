package com.oblatix.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The screen a navigator method opens: "/group/ClassName", the Intent flags, and the request code
 * (a result is asked for when it is not -1).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {
    String path();

    int flags() default 0;

    int requestCode() default -1;
}
