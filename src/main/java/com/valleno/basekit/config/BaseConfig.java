package com.valleno.basekit.config;

/**
 * Per-module configuration; the MVP bases call makeConfig() once, before initView().
 */
public abstract class BaseConfig {
    public abstract void makeConfig();
}
