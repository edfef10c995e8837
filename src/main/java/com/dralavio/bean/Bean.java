/*
 * Describes a bean type T: its name and class, its named properties and annotations, and how to
 * create one instance or an array of a given length.
 */
package com.dralavio.bean;

import java.lang.annotation.Annotation;
import java.util.Collection;

public interface Bean<T> {

    public Class<T> getBeanClass();

    public String getName();

    /**
     * Creation failures are reported through the checked InstantiationException and
     * IllegalAccessException, which callers must handle.
     */
    public T newBean() throws InstantiationException, IllegalAccessException;

    public T[] newBeanArray(int count);

    public Property<T> getProperty(String name);

    public Collection<Property<T>> getProperties();

    public <A extends Annotation> boolean isAnnotationPresent(Class<A> annotationClass);

    public <A extends Annotation> A getAnnotation(Class<A> annotationClass);

    public Annotation[] getAnnotations();

}
