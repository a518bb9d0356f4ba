// Stand-in for Alibaba RPVerify's com.alibaba.security.realidentity.RPResult: the outcome of a
// real-person verification.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_EXCEPTION
}
