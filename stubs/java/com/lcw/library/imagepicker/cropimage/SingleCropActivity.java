// Stand-in for the lcw ImagePicker's SingleCropActivity: takes the picture path given under PATH
// and hands it straight back under PATH with the result code RESULTTCODE, as the picture to use.
package com.lcw.library.imagepicker.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SingleCropActivity extends Activity {
    public static final String PATH = "path";
    public static final int REQUESTCODE = 1000;
    public static final int RESULTTCODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(PATH);
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULTTCODE, new Intent().putExtra(PATH, path));
        }
        finish();
    }
}
