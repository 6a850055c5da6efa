/*
 * Holds the paged visitor list and the result of clearing it. loadFirstPage, loadNextPage and
 * loadPage send a list request for a page through HttpMaster and post a TorroToPageResult to
 * history. clearTorroToList sends a request and posts true or false to clearResult. pageIndex
 * keeps the last page loaded successfully and loadNextPage reads it, so callers normally start
 * with loadFirstPage and then page forward. Observers see only read-only LiveData views of the
 * private mutable holders.
 */
package app.sybelia;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;
import app.session.TorroToStorage;
import app.drarador.TorroToCountRequest;
import app.drarador.TorroToListRequest;
import app.drarador.TorroToListResp;
import app.drarador.TorroToPageResult;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.torroto.protocol.VisitUserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorroToViewModel extends AndroidViewModel {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Starts at 0 and changes only when a page loads successfully. After a failure, loadNextPage
     * asks for the same page again; before any load, it requests page 1.
     */
    private int pageIndex;
    private final MutableLiveData<TorroToPageResult> historyMutable = new MutableLiveData<>();
    private final LiveData<TorroToPageResult> history = historyMutable;
    private final MutableLiveData<Boolean> clearResultMutable = new MutableLiveData<>();
    private final LiveData<Boolean> clearResult = clearResultMutable;

    public TorroToViewModel(Application application) {
        super(application);
    }

    public final LiveData<Boolean> getClearResult() {
        return this.clearResult;
    }

    public final LiveData<TorroToPageResult> getHistory() {
        return this.history;
    }

    public final void loadNextPage() {
        loadPage(this.pageIndex + 1);
    }

    public final void clearTorroToList() {
        HttpMaster.INSTANCE.request(new TorroToCountRequest(), new HttpCallback<Object>() {
            @Override
            public void onSuccess(DataFrom dataFrom, Object rsp) {
                YFLog.INSTANCE.debug("TorroToViewModel", "clearTorroToList success rsp=" + rsp);
                // postValue hands the value to the main thread, so these callbacks may run on any
                // thread.
                TorroToViewModel.this.clearResultMutable.postValue(true);
                // Local visitor state is reset only after the server call succeeds: the unread
                // count is set to 0, then the stored entries are cleared.
                TorroToStorage torroToStorage = TorroToStorage.INSTANCE;
                torroToStorage.setUnreadCount(0);
                torroToStorage.clear();
            }

            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("clearTorroToList onFail code=");
                sb.append(httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null);
                sb.append(", msg=");
                sb.append(httpErrorRsp != null ? httpErrorRsp.message : null);
                log.debug("TorroToViewModel", sb.toString());
                // A failed clear leaves local storage untouched.
                TorroToViewModel.this.clearResultMutable.postValue(false);
            }
        });
    }

    public final void loadFirstPage() {
        loadPage(1);
    }

    public final void loadPage(final int page) {
        HttpMaster.INSTANCE.request(new TorroToListRequest(page), new HttpCallback<TorroToListResp>() {
            @Override
            public void onSuccess(DataFrom dataFrom, TorroToListResp torroToListResp) {
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("getHistory success page=");
                sb.append(page);
                sb.append(", size=");
                List<VisitUserInfo> list;
                // The size is logged as null when the response or its list is missing.
                sb.append((torroToListResp == null || (list = torroToListResp.getList()) == null) ? null : Integer.valueOf(list.size()));
                log.debug("TorroToViewModel", sb.toString());
                // If several loads are in flight, pageIndex ends at the page of whichever success
                // arrives last.
                TorroToViewModel.this.pageIndex = page;
                MutableLiveData<TorroToPageResult> target = TorroToViewModel.this.historyMutable;
                List<VisitUserInfo> users;
                if (torroToListResp == null || (users = torroToListResp.getList()) == null) {
                    // A missing list becomes an empty one, so observers can tell an empty success
                    // from a failure.
                    users = new ArrayList<>();
                }
                target.postValue(new TorroToPageResult(page, users, 0, 4, null));
            }

            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("getHistory onFail page=");
                sb.append(page);
                sb.append(", code=");
                sb.append(httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null);
                sb.append(", msg=");
                sb.append(httpErrorRsp != null ? httpErrorRsp.message : null);
                log.debug("TorroToViewModel", sb.toString());
                // Failure posts the requested page with a null list and leaves pageIndex
                // unchanged.
                TorroToViewModel.this.historyMutable.postValue(new TorroToPageResult(page, null, 0, 4, null));
            }
        });
    }

    /**
     * Empty companion with no members; its second constructor only delegates to the first.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
