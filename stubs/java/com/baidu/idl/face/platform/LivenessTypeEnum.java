/** Stand-in for the Baidu face SDK (com.baidu.idl.face.platform, a camera device + licensed service): only the members this app calls. */
package com.baidu.idl.face.platform;

/** liveness actions */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadLeftOrRight
}
