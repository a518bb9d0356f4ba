/*
 * Stand-in for FURenderer of the FaceUnity beauty module (a module of a demo project, not an
 * artifact). The real renderer needs the FaceUnity licence (an auth pack) to set up; this machine
 * has none, so setup is refused and the renderer stays off: beauty settings are kept but never
 * drawn.
 */
package com.faceunity.nama;

import android.content.Context;
import android.util.Log;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    private FURenderer() {
    }

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
        Log.w("FURenderer", "FaceUnity licence refused: no auth pack, beauty rendering stays off");
    }
}
