package com.example.muheda.functionkit.netkit.params;

/**
 * 一次请求的参数，由 HttpParamsUtil 生成。
 */
public class HttpNewParams extends BaseParams {
}
