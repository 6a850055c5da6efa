/*
 * Method annotation retained at runtime that holds a required name and a required KvoOwner source
 * class, plus priority, flag and thread ints that default to 0.
 */
package com.dalnedex.tt.base.event.kvo;

import kvo.KvoOwner;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface KvoMethodAnnotation {
    String name();
    int priority() default 0;
    int flag() default 0;
    int thread() default 0;
    Class<? extends KvoOwner> sourceClass();
}
