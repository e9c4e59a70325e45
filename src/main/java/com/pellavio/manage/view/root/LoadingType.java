/*
 * Two constants, TypeDialog and TypeInside, with ordinals 0 and 1 in declaration order.
 */
package com.pellavio.manage.view.root;

/**
 * 加载样式：弹框 / 页面内部
 */
public enum LoadingType {
    TypeDialog, TypeInside
}
