// Stand-in for the app's backend (not the real server): accounts and sessions (account/AccountApi,
// the SMS code of userapi/CommonUserApi). Phone + SMS-code or password login, passwords, token
// refresh, sign-out, deletion, random profile words and a new user's profile.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

final class AccountRoutes implements BackendServer.Routes {
    /** Wrong passwords in a row before password login answers 503 until an SMS-code login. */
    static final int MAX_PASSWORD_FAILS = 5;
    private static final String[] BOY = {"少年", "骑士", "旅人", "船长", "山风", "大树", "猎手", "书生"};
    private static final String[] GIRL = {"姑娘", "小鹿", "花朵", "月光", "猫咪", "云朵", "樱桃", "蝴蝶"};
    private static final String[] BOY_ADJ = {"阳光的", "沉稳的", "幽默的", "潇洒的", "勇敢的", "安静的"};
    private static final String[] GIRL_ADJ = {"温柔的", "可爱的", "甜美的", "优雅的", "快乐的", "害羞的"};

    @Override
    public void register(BackendServer s) {
        Accounts acc = s.accounts;
        s.post("/api/smsCode", r -> {
            acc.newSmsCode(phone(r), r.intParam("type", 1));
            return null;
        });
        s.get("/stub/smsCode", r -> {
            String code = acc.smsCode(r.str("phone"));
            return code == null ? Req.raw(404, "text/plain", "no code".getBytes()) : Req.text(code);
        });
        s.post("/api/login", r -> login(r, acc));
        s.post("/api/refreshToken", r -> {
            if (!acc.refresh(r.token())) {
                throw new ApiException(401, "session expired, please sign in");
            }
            return true;
        });
        s.post("/api/signOut", r -> {
            ownUid(r);
            acc.signOut(r.token());
            return null;
        });
        s.post("/api/user/deleteAccount", r -> {
            acc.delete(ownUid(r));
            return null;
        });
        s.post("/api/auth/hasSetPasswd", r -> {
            Accounts.Account a = acc.byPhone(phone(r));
            JsonObject o = new JsonObject();
            o.addProperty("passwd", a != null && a.password != null);
            return o;
        });
        s.post("/api/auth/setPasswd", r -> {
            Accounts.Account a = r.account();
            if (a.password != null) {
                throw new ApiException(400, "a password is set already; change it instead");
            }
            a.password = newPassword(r);
            return null;
        });
        s.post("/api/auth/resetPasswd", r -> {
            Accounts.Account a = r.account();
            String pw = newPassword(r);
            String old = r.param("old_passwd");
            boolean ok = old != null && !old.isEmpty() ? old.equals(a.password)
                    : acc.useSmsCode(a.phone, r.str("sms_code"));
            if (!ok) {
                throw new ApiException(400, old != null && !old.isEmpty() ? "wrong old password" : "wrong or expired code");
            }
            a.password = pw;
            return null;
        });
        s.post("/api/auth/forgotPasswd", r -> {
            String pw = newPassword(r);
            Accounts.Account a = acc.byPhone(phone(r));
            if (a == null || !acc.useSmsCode(a.phone, r.str("sms_code"))) {
                throw new ApiException(400, a == null ? "no account with this phone" : "wrong or expired code");
            }
            a.password = pw;
            a.failedPasswords = 0;
            return null;
        });
        s.get("/api/user/randomUserInfo", r -> {
            JsonObject o = new JsonObject();
            o.add("boy", pick(BOY));
            o.add("girl", pick(GIRL));
            o.add("boyAdj", pick(BOY_ADJ));
            o.add("girlAdj", pick(GIRL_ADJ));
            o.add("boy_icon", icons(s, "b"));
            o.add("girl_icon", icons(s, "g"));
            o.addProperty("ip_related_invite_code", "");
            return o;
        });
        s.get("/stub/avatar", r -> avatar(r.str("i")));
        s.post("/api/userRegister", r -> {
            Accounts.Account a = ownUid(r);
            int sex = r.intParam("sex", 0);
            int age = r.intParam("age", 0);
            if (a.sex != 0) {
                throw new ApiException(400, "profile registered already");
            }
            if (sex != 1 && sex != 2 || age < 18 || age > 99) {
                throw new ApiException(400, "bad gender or age");
            }
            a.nickname = r.str("username");
            a.avatar = r.param("avatar") == null ? "" : r.param("avatar");
            a.age = age;
            a.sex = sex;
            JsonObject o = new JsonObject();
            o.addProperty("uid", a.uid);
            return o;
        });
    }

    private static Object login(Req r, Accounts acc) {
        String type = r.str("type");
        Accounts.Account a;
        if (type.equals("sms")) {
            String phone = phone(r);
            if (!acc.useSmsCode(phone, r.str("sms_code"))) {
                throw new ApiException(400, "wrong or expired code");
            }
            a = acc.forPhone(phone);
            a.failedPasswords = 0;
        } else if (type.equals("passwd")) {
            a = acc.byPhone(phone(r));
            if (a == null || a.password == null) {
                throw new ApiException(400, "no password set for this phone; sign in with a code");
            }
            if (a.failedPasswords >= MAX_PASSWORD_FAILS) {
                throw new ApiException(503, "too many wrong passwords; sign in with a code");
            }
            if (!a.password.equals(r.param("passwd"))) {
                a.failedPasswords++;
                throw new ApiException(400, "wrong password");
            }
            a.failedPasswords = 0;
        } else if (type.equals("wechat")) {
            // The wx_code is never exchanged with WeChat and is not used up, so the same code
            // signs into the same account each time, whereas a WeChat authorization code is good
            // for one use only.
            a = acc.forWechat(r.str("wx_code"));
        } else {
            throw new ApiException(400, "sign-in type " + type + " is not available here; use the phone");
        }
        JsonObject o = new JsonObject();
        o.add("user", acc.userInfo(a, a));
        o.addProperty("is_new", a.sex == 0 ? 1 : 0);
        o.addProperty("token", acc.newSession(a));
        return o;
    }

    /** The signed-in account, which must be the one the uid field names. */
    private static Accounts.Account ownUid(Req r) {
        Accounts.Account a = r.account();
        if (r.longParam("uid", a.uid) != a.uid) {
            throw new ApiException(403, "not your account");
        }
        return a;
    }

    private static String phone(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("\\d{11}")) {
            throw new ApiException(400, "phone number must have 11 digits");
        }
        return phone;
    }

    private static String newPassword(Req r) {
        String pw = r.str("passwd");
        if (pw.length() < 6 || !pw.equals(r.param("passwd_again"))) {
            throw new ApiException(400, "passwords must match and have at least 6 characters");
        }
        return pw;
    }

    private static JsonArray pick(String[] words) {
        List<String> list = new ArrayList<>(List.of(words));
        Collections.shuffle(list);
        JsonArray a = new JsonArray();
        list.subList(0, 4).forEach(a::add);
        return a;
    }

    private static JsonArray icons(BackendServer s, String prefix) {
        JsonArray a = new JsonArray();
        for (int i : new int[]{1, 2, 3}) {
            a.add(s.baseUrl() + "/stub/avatar?i=" + prefix + (int) (Math.random() * 6) + i);
        }
        return a;
    }

    /** A plain placeholder avatar: one solid colour, bluish for "b…", reddish for "g…". */
    private static Req.Raw avatar(String id) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int shade = 90 + Math.abs(id.hashCode()) % 120;
        Color c = id.startsWith("g") ? new Color(230, shade, shade) : new Color(shade, shade, 230);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Req.raw(200, "image/png", out.toByteArray());
    }
}
