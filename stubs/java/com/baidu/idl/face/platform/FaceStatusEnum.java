/** Stand-in for the Baidu face SDK (com.baidu.idl.face.platform, a camera device + licensed service): only the members this app calls. */
package com.baidu.idl.face.platform;

/** outcome of a liveness / detect run */
public enum FaceStatusEnum {
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
