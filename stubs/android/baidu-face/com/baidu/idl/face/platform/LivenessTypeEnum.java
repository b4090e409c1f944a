// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): the liveness actions asked for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadRight
}
