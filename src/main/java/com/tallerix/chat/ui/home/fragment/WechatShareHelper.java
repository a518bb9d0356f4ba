/*
 * Shares a file to WeChat after checking that the WeChat package is installed, showing a toast if
 * it is not. On Android versions newer than 10, shareFileToWechat hands off to shareWechatFriend.
 * That method sends an ACTION_SEND intent restricted to the WeChat package through a system
 * chooser, passing a FileProvider content URI. On older versions it builds a WeChat SDK file
 * message from the file's absolute path and sends it to a chat session. shareWechatFriend also
 * reports a null file with a toast instead of sharing.
 */
package com.tallerix.chat.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;

public class WechatShareHelper {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 判断app是否安装
     *
     * @param packageName 包名
     */
    public static boolean isInstallApp(Context context, String packageName) {
        // Scans the installed package list for an exact package name match; a null list counts as
        // not installed.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageName.equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void shareFileToWechat(Context activity,File file) {
        if (!isInstallApp(activity, WECHAT_PACKAGE)) {
            Toast.makeText(activity, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
            return;
        }

        // SDK_INT above Q means API 30 or later. There the share goes through an intent and a
        // content URI instead of the SDK path below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            shareWechatFriend(activity,file);
            return;
        }
        WXFileObject fileObject = new WXFileObject();
        String filePath = file.getAbsolutePath();
        fileObject.setFilePath(filePath);
        // Caps the file at 10 * 1024 * 1024 = 10,485,760 bytes.
        fileObject.setContentLengthLimit(10 * 1024 * 1024);
        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = file.getName();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the message to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(req);
    }


    /**
     * 分享文件到微信好友
     * @param file 分享的文件
     */
    public static void shareWechatFriend(Context context,File file) {

        Intent intent = new Intent();
        // Restricting the package limits the send to WeChat's own share targets.
        intent.setPackage(WECHAT_PACKAGE);
        intent.setAction(Intent.ACTION_SEND);

        // 分享文件
        intent.setType("application/vnd.ms-excel");
        // MIME type is fixed to a spreadsheet type regardless of the actual file.
        if (file != null) {
            try {
                // The authority is the app package name plus ".fileprovider" and must match a
                // declared provider. If this throws, the error is only printed and the chooser
                // still opens without a stream.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // NEW_TASK is required because context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooser = Intent.createChooser(intent, "分享文件");
            // The chooser is the intent actually started, so it needs the flag too.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);

        } else {
            Toast.makeText(context, "文件不存在了~", Toast.LENGTH_LONG).show();
        }
    }

}
