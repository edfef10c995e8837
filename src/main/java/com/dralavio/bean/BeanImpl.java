/*
 * Wraps a JavaBean class for reflective access. The constructor introspects the class once and
 * stores one property wrapper per descriptor name. The other methods read from that map or
 * delegate to the class. Each inner wrapper gets and sets values by invoking the descriptor's
 * getter or setter on the bean instance it is given.
 */
package com.dralavio.bean;

import java.beans.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;

public class BeanImpl<T> implements Bean<T> {

    private final Class<T> beanClass;

    private final Map<String, Property<T>> properties = new LinkedHashMap<>();

    public BeanImpl(Class<T> beanClass) throws IntrospectionException {
        this.beanClass = beanClass;
        // Stopping introspection at Object leaves out the "class" property that getClass would
        // add, and the LinkedHashMap keeps the order in which the introspector returns
        // descriptors.
        for (PropertyDescriptor descriptor : Introspector.getBeanInfo(beanClass, Object.class).getPropertyDescriptors()) {
            properties.put(descriptor.getName(), new PropertyImpl(descriptor));
        }
    }

    public Class<T> getBeanClass() { return beanClass; }

    public String getName() { return beanClass.getName(); }

    public T newBean() throws InstantiationException, IllegalAccessException { return beanClass.newInstance(); }

    @SuppressWarnings("unchecked")
    public T[] newBeanArray(int count) { return (T[]) Array.newInstance(beanClass, count); }

    /**
     * Returns null for any name the introspector did not report.
     */
    public Property<T> getProperty(String name) { return properties.get(name); }

    public Collection<Property<T>> getProperties() { return properties.values(); }

    public <A extends Annotation> boolean isAnnotationPresent(Class<A> type) { return beanClass.isAnnotationPresent(type); }

    public <A extends Annotation> A getAnnotation(Class<A> type) { return beanClass.getAnnotation(type); }

    public Annotation[] getAnnotations() { return beanClass.getAnnotations(); }

    private class PropertyImpl implements Property<T> {

        private final PropertyDescriptor descriptor;

        PropertyImpl(PropertyDescriptor descriptor) { this.descriptor = descriptor; }

        /**
         * Annotations come from the getter when one exists and otherwise from the setter, so
         * annotations on the other accessor are never seen.
         */
        private Method annotated() { return isReadable() ? descriptor.getReadMethod() : descriptor.getWriteMethod(); }

        public Class<T> getBeanClass() { return beanClass; }

        public String getName() { return descriptor.getName(); }

        public Class<?> getType() { return descriptor.getPropertyType(); }

        public boolean isReadable() { return descriptor.getReadMethod() != null; }

        /**
         * Callers must check isReadable first, because a write-only property has no read method
         * and this call then throws NullPointerException.
         */
        public Object getValue(T bean) throws IllegalAccessException, InvocationTargetException { return descriptor.getReadMethod().invoke(bean); }

        public boolean isWritable() { return descriptor.getWriteMethod() != null; }

        public void setValue(T bean, Object value) throws IllegalAccessException, InvocationTargetException { descriptor.getWriteMethod().invoke(bean, value); }

        public <A extends Annotation> boolean isAnnotationPresent(Class<A> type) { return annotated().isAnnotationPresent(type); }

        public <A extends Annotation> A getAnnotation(Class<A> type) { return annotated().getAnnotation(type); }

        public Annotation[] getAnnotations() { return annotated().getAnnotations(); }

    }

}
