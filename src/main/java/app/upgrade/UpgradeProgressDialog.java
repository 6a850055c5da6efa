/*
 * Non-cancelable dialog that downloads an app upgrade as soon as it is created and shows the
 * progress. One lazily created download listener handles the callbacks. It updates the progress
 * bar, title, button text and downloadState, and on completion starts the APK install directly.
 * The single negative button reads downloadState to choose what a tap does: leave the app while
 * downloading, retry after a failure, or reopen the install prompt once the file is saved.
 */
package app.upgrade;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.activity.ActivityTracker;

import app.cache.CacheTypes;
import app.dialog.DialogConfig;
import app.env.AppEnv;
import app.fileloader.DownloadManager;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;
import com.dalnedex.tt.appbase.databinding.AppUpgradeProgressDialogBinding;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.fileloader.download.DownloadData;

import app.common.AppConfig;

import download.DownloadListener;

import app.util3.UpgradeInstaller;

import java.util.Map;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class UpgradeProgressDialog extends YFVBBaseDialog {

   
    public static final Companion companion = new Companion();

    
    public final AppUpgradeProgressDialogBinding binding;

    
    public final UpgradeDataResp upgradeData;

    
    /**
     * Set only on completion and cleared when a download starts or fails; the install branch of
     * the button checks it for null.
     */
    public String apkPath;

    public DownloadListener downloadListener;

    /**
     * 0 while downloading, 1 after a failure, 2 after completion; the listener sets it and
     * onNegativeButtonClick branches on it.
     */
    public int downloadState = 0;

    public UpgradeProgressDialog(Context context, UpgradeDataResp upgradeResp) {
        super(context, "UpgradeProgressDialog");
        this.upgradeData = upgradeResp;
        
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Assigned in the constructor because the field is final; createConfigure later passes its
        // root to DialogConfig.
        AppUpgradeProgressDialogBinding binding = AppUpgradeProgressDialogBinding.inflate(layoutInflater, null, false);
        this.binding = binding;
    }

    @Override
    public DialogConfig createConfigure() {
        LinearLayout root = this.binding.getRoot();
        // Leaves 80 dp of screen width free; e.g. if dpToPx(80) returns 240 on a 1080-pixel-wide
        // screen, the dialog is 840 wide.
        int width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80);
        return new DialogConfig(root, width, 0, 0.0F, 12, null);
    }

    public final void startDownload(UpgradeDataResp upgradeDataResp){
        // Built only once, so a retry reuses the same listener.
        if(downloadListener == null) {
            downloadListener = new DownloadListener() {


                @Override
                public void onCancelled(DownloadData data, String cancelMsg, String throwable) {
                    // The cancel and Ext callbacks delegate to the interface's default
                    // implementations, so only start, progress, completion and failure change the
                    // dialog.
                    DownloadListener.DefaultImpls.onCancelled(this, data, cancelMsg, throwable);
                }

                @Override
                public void onCancelledExt(DownloadData data, String cancelMsg, String throwable, Map<String, ? extends Object> ext) {
                    DownloadListener.DefaultImpls.onCancelledExt(this,  data, cancelMsg, throwable, ext);
                }

                @Override
                public void onCompleted(DownloadData data, String url, String savePath) {
                    // Installation starts right away; the saved path and state 2 let the user
                    // start it again from the button, relabelled "tap to install" under the title
                    // "download complete".
                    UpgradeInstaller installer = UpgradeInstaller.INSTANCE;
                    Context context = UpgradeProgressDialog.this.getContext();
                    installer.installApk(context, AppConfig.INSTANCE.getProviderAuthority(), savePath);
                    UpgradeProgressDialog.this.apkPath = savePath;
                    UpgradeProgressDialog.this.downloadState = 2;
                    UpgradeProgressDialog.this.binding.negativeButton.setText("点击安装");
                    UpgradeProgressDialog.this.binding.tvTitle.setText("下载完成");
                }

                @Override
                public void onCompletedExt(DownloadData data, String processName, String url, Map<String, ? extends Object> ext) {
                    DownloadListener.DefaultImpls.onCompletedExt(this,data, processName, url, ext);
                }

                @Override
                public void onFailed(DownloadData data, int errCode) {
                    // Button reads "download failed, tap to retry". Clearing apkPath and setting
                    // state 1 make the next tap call startDownload again, and the title stays
                    // hidden until a new start.
                    UpgradeProgressDialog.this.binding.negativeButton.setText("下载失败，点击重试");
                    UpgradeProgressDialog.this.apkPath = null;
                    UpgradeProgressDialog.this.downloadState = 1;
                    YFTextView tvTitle = UpgradeProgressDialog.this.binding.tvTitle;
                    ViewUtilsKt.setGone(tvTitle);
                }



                @Override
                public void onProgress(DownloadData data, int progress) {
                    UpgradeProgressDialog.this.binding.progressBar.setProgress(progress);
                }

                @Override
                public void onStarted(DownloadData data) {
                    // Resets to the downloading state, with the button reading "cancel and exit".
                    UpgradeProgressDialog.this.binding.negativeButton.setText("取消并退出");
                    UpgradeProgressDialog.this.apkPath = null;
                    UpgradeProgressDialog.this.downloadState = 0;
                    YFTextView tvTitle = UpgradeProgressDialog.this.binding.tvTitle;
                    ViewUtilsKt.setVisible(tvTitle);
                }


                @Override
                public void onFailedExt(DownloadData data, int errCode, Map<String, ? extends Object> ext) {
                    DownloadListener.DefaultImpls.onFailedExt(this,  data, errCode, ext);
                }
            };
        }
        // Requests the download of the response's URL into the primary cache, with
        // downloadListener receiving its events.
        DownloadManager.getOrCreateDownload$default(
                DownloadManager.INSTANCE,
                CacheTypes.instance.getPrimaryCache(),
                upgradeDataResp.getDownloadUrl(),
                true,
                true,
                false,
                downloadListener, null, 80, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot close the dialog, so the negative button drives
        // the flow.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        startDownload(this.upgradeData);
        this.binding.negativeButton.setOnClickListener(view -> onNegativeButtonClick(this, view));
    }

    public static final void onNegativeButtonClick(UpgradeProgressDialog dialog, View it) {
        switch(dialog.downloadState) {
            case 0:
                // Tapped while downloading: returns to the root activity and disables the splash
                // through AppEnv.
                ActivityTracker.instance.exitToRoot();
                AppEnv.INSTANCE.disableSplash();
                return;
            case 1:
                dialog.startDownload(dialog.upgradeData);
                break;
            case 2:
                // Reopens the install prompt only when a saved path exists.
                String path = dialog.apkPath;
                if (path != null) {
                    UpgradeModel.instance.showInstallDialog(path);
                }
            default:
        }
    }


    public static final class Companion {
        public Companion() {

        }



    }

}
