package com.example.muheda.functionkit.perssionkit;

/**
 * 权限申请结果
 */
public interface OnPermissionListener {

    /** 全部权限已授予 */
    void onPremission();

    /** 有权限被拒绝 */
    void unPremission();
}
