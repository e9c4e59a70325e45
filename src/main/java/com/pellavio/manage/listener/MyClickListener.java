/*
 * Generic callback that hands one value of type T back to whoever registered it.
 */
package com.pellavio.manage.listener;

public interface MyClickListener<T> {
    public void callBack(T t);
}
