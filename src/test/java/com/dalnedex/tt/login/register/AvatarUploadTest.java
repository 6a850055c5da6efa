package com.dalnedex.tt.login.register;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import account.AccountModel;
import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Registration's avatar upload (UserRegisterVM.uploadAvatar -> UploadHelper -> FileUploadTask), with the uploader
 * the app's start (AppInit) sets up: the stand-in stores the file and the URL it answers serves it back.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void avatarUploadAnswersAUrlThatServesTheFile() throws Exception {
        Accounts.Account a = server.accounts.forPhone("13900000451");
        AccountModel.instance.updateUserInfoCache(new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class),
                server.accounts.newSession(a));
        File avatar = File.createTempFile("avatar", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(avatar.toPath(), bytes);

        UserRegisterVM vm = new UserRegisterVM(RuntimeEnvironment.getApplication());
        vm.uploadAvatar(avatar.getPath(), 2);
        TestWait.until(() -> vm.getAvatarCheck().getValue() != null);
        try (InputStream in = new URL(vm.getAvatarCheck().getValue()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
