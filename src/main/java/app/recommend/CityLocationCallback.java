package app.recommend;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import app.userconfig.UserConfigModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class CityLocationCallback implements Function3 {

    public void onCityLocationResult(boolean showCityLocation, boolean error, HttpErrorRsp err) {
        // Only the show flag is passed on. error and err are ignored.
        UserConfigModel.INSTANCE.setShowCityLocation(showCityLocation);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast directly, so a wrong type or a null Boolean throws.
        onCityLocationResult((Boolean) p1, (Boolean) p2, (HttpErrorRsp) p3);
        return Unit.INSTANCE;
    }

}
