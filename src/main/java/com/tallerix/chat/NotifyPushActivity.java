/*
 * Short-lived entry activity for OpenInstall wake-up links. onCreate and onNewIntent hand the
 * incoming intent to OpenInstall with wakeUpAdapter. onCreate then opens the app's launcher
 * activity or just closes, depending on ActivityTask's isOpenInStallLaunchApk flag. The adapter
 * reads the channel and bound data from the wake-up object and prints any exception.
 */
package com.tallerix.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tallerix.chat.utils.ActivityTask;

import com.fm.openinstall.model.AppData;

public class NotifyPushActivity extends AppCompatActivity {


    /**
     * Starts the package's own launcher activity, then finishes so this activity leaves no screen
     * behind.
     */
    public void launchAPK() {
        // 通过PackageManager获取启动的intent
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);

        finish();
    }


    /**
     * OpenInstall拉起回调适配器
     */
    com.fm.openinstall.listener.AppWakeUpAdapter wakeUpAdapter = new com.fm.openinstall.listener.AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData wakeupData) {
            //wakeupData为拉起参数对象，可能为null
            //channelCode为渠道编号,bindData为绑定数据
            try {
                com.orhanobut.logger.Logger.d("OpenInstall", "getWakeUp : wakeupData = " + wakeupData.toString() );
                String channelCode = wakeupData.getChannel();
                String bindData = wakeupData.getData();
                //TODO 根据动态参数处理业务
                //TODO 根据渠道编号处理业务
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wake-up lookup uses the intent that started this activity and is made before either
        // branch finishes it.
        com.fm.openinstall.OpenInstall.getWakeUp(getIntent(),wakeUpAdapter);
        if(ActivityTask.getInstance().isOpenInStallLaunchApk()){
            launchAPK();
        }else{
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        //切记用完后立刻置空
        wakeUpAdapter = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new wake-up intent delivered to an existing instance with the same adapter.
        com.fm.openinstall.OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }
}
