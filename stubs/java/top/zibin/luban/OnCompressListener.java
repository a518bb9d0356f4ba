// Stand-in for Luban's OnCompressListener: told on the main thread when each image starts, and
// then its compressed (or untouched) file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
