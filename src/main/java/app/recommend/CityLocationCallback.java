package app.recommend;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import app.userconfig.UserConfigModel;

import util.func.g_2;

import up.q_2;

public final class CityLocationCallback implements q_2 {

    public void onCityLocationResult(boolean showCityLocation, boolean error, HttpErrorRsp err) {
        // Only the error flag is passed on. showCityLocation and err are ignored.
        UserConfigModel.setShowCityLocation(UserConfigModel.instance, error, null, 2, null);
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        // Arguments are cast directly, so a wrong type or a null Boolean throws.
        onCityLocationResult((Boolean) p1, (Boolean) p2, (HttpErrorRsp) p3);
        return g_2.a;
    }

}
