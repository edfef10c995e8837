/*
 * Describes one named, typed property of bean type T, with reading and writing of its value on a
 * given bean and access to its annotations.
 */
package com.dralavio.bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;

public interface Property<T> {

    public Class<T> getBeanClass();

    public String getName();

    public Class<?> getType();

    public boolean isReadable();

    /**
     * The value comes back as Object, so callers cast it using getType.
     */
    public Object getValue(T bean) throws IllegalAccessException, InvocationTargetException;

    public boolean isWritable();

    public void setValue(T bean, Object value) throws IllegalAccessException, InvocationTargetException;

    public <A extends Annotation> boolean isAnnotationPresent(Class<A> annotationClass);

    public <A extends Annotation> A getAnnotation(Class<A> annotationClass);

    public Annotation[] getAnnotations();

}
