/*
 * View callbacks for approval success, approval failure and an opening-failure message.
 */
package com.valleno.me_module.contract.icontract;

public interface IApproveView {
    void bdApproveSuccess();

    void handleBDApproveFailed();

    /**
     * 开通日保积分
     */
    void openRbFailed(String msg);

}
