/*
 * Tests whether a contact row, with an optional IM message, passes a filter; DefaultImpls lets
 * callers leave out the message.
 */
package app.filter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.db.message.MessageData;

public interface MessageFilter {

	public static final class DefaultImpls {
		public static boolean filterMessage$default(MessageFilter messageFilter, MessageData messageData, IMMessage iMMessage, int mask, Object handler) {
			if (handler != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: filterMessage");
			}
			// When bit 2 of mask is set, the message argument is replaced by null; a non-null
			// handler throws before that.
			if ((mask & 2) != 0) {
				iMMessage = null;
			}
			return messageFilter.filterMessage(messageData, iMMessage);
		}
	}

	boolean filterMessage(MessageData contact, IMMessage message);
}
