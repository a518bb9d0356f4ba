// Stand-in for Sophix's com.taobao.sophix.PatchLoadStatusListener: told how a patch load went.
package com.taobao.sophix;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
