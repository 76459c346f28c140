package com.example.muheda.functionkit.etchangekit;

/**
 * 第二个输入框的内容变化
 */
public interface ChangesListener<T> {

    /** 内容不为空 */
    void onSkips(T t);

    /** 内容被清空 */
    void onNoSkips(T t);
}
