/*
 * Method annotation with no elements, retained at runtime so reflection can find the marked
 * methods.
 */
package com.dalnedex.tt.base.event.fw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FWEventAnnotation {
}
