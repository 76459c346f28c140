package com.example.muheda.functionkit.etchangekit;

/**
 * 第一个输入框的内容变化
 */
public interface ChangeListener<T> {

    /** 内容不为空 */
    void onSkip(T t);

    /** 内容被清空 */
    void onNoSkip(T t);
}
