/*
 * Sets two levels once, when the class is first loaded: level is 1 when DevConfig reports domain
 * type 1 and 3 otherwise, and baseLevel starts at 1. This class does not recompute them, so an
 * account change after loading does not affect them.
 */
package app.session;

import account.AccountModel;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.UserGender;
import app.util2.DevConfig;

public final class UserGenderConfig {
   public static final UserGenderConfig INSTANCE = new UserGenderConfig();
   public static int baseLevel;
   public static int level;

   static {
      int value;
      if (DevConfig.INSTANCE.getDomainType() == 1) {
         value = 1;
      } else {
         UserInfo info = AccountModel.instance.getUserInfo();
         if (info != null) {
            info.getSex();
            UserGender.MALE.getValue();
         }

         value = 3;
      }

      level = value;
      baseLevel = 1;
   }

   public final int getBaseLevel() {
      return baseLevel;
   }

   public final int getLevel() {
      return level;
   }
}
