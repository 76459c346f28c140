/*
 * Collects request parameters in insertion order; putting a key again replaces its value but keeps
 * its first position.
 */
package com.example.muheda.functionkit.netkit.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，按加入顺序保存；值为 String / Integer / File（有 File 时以 multipart 发送）。
 */
public class BaseParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
