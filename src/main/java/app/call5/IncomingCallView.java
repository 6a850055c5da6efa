/*
 * Incoming-call view contract: supplies its View and receives CallParam data and an action
 * delegate.
 */
package app.call5;

import android.view.View;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;

public interface IncomingCallView {
    View getView();
    void setData(CallParam param);
    void setDelegate(CallActionDelegate delegate);
}
