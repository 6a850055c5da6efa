package app.gift2;

import cn.com.dalnedex.network.respon.HttpResponse;

import gift.GiftState;

import nr.e_2;
import nr.o_2;

/**
 * Declares the call on /api/gift/list that sends position, to_uid and to_im_id and yields an
 * lr.b_2 of HttpResponse<GiftState>.
 */
public interface GiftApi {
    @e_2
    @o_2("/api/gift/list")
    lr.b_2<HttpResponse<GiftState>> fetchGiftList(@nr.c_2("position") int position, @nr.c_2("to_uid") long toUid, @nr.c_2("to_im_id") String toImId);
}
