/*
 * Callback for the request that sets the city location config flag. It saves the show flag that
 * comes back into UserConfigModel and returns Unit to the Kotlin caller.
 */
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
    public Object invoke(Object showCityLocation, Object error, Object err) {
        // The Kotlin bridge passes Object arguments, which are cast to Boolean, Boolean and
        // HttpErrorRsp before the typed method is called.
        onCityLocationResult((Boolean) showCityLocation, (Boolean) error, (HttpErrorRsp) err);
        return Unit.INSTANCE;
    }

}
