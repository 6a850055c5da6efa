// Stand-in for the NetEase IM SDK (not the real SDK): call signalling through the IM service of the backend
// stand-in. A channel is created, joined and left; the inviter's invite reaches the invitee as an
// InvitedEvent, and its cancel, the invitee's reject, joins, leaves, closes and control messages
// reach the other side through SignallingServiceObserver.
package com.netease.nimlib.sdk.avsignalling;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.List;

public class SignallingService {
    private final ImLink link;

    public SignallingService(ImLink link) {
        this.link = link;
    }

    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String ext) {
        return link.async(() -> ImLink.channel(link.call("/im/signal/create",
                ImLink.body("type", type.name(), "name", channelName, "ext", ext)).getAsJsonObject()));
    }

    /** Fails with 10404 when the channel does not exist or is closed. */
    public InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo,
                                                  boolean offlineEnabled) {
        return link.async(() -> {
            JsonObject o = link.call("/im/signal/join", ImLink.body("cid", channelId, "uid", selfUid,
                    "custom", customInfo, "offline", offlineEnabled)).getAsJsonObject();
            List<String> members = new ArrayList<>();
            o.getAsJsonArray("members").forEach(m -> members.add(m.getAsString()));
            return new ChannelFullInfo(ImLink.channel(o.getAsJsonObject("channel")), members);
        });
    }

    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        return signal("leave", ImLink.body("cid", channelId, "custom", customInfo, "offline", offlineEnabled));
    }

    public InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        return signal("close", ImLink.body("cid", channelId, "custom", customInfo, "offline", offlineEnabled));
    }

    /** Fails with 10201 when the invitee is offline but gets the invite at login, 10202 when not. */
    public InvocationFuture<Void> invite(InviteParamBuilder p) {
        return signal("invite", params(p));
    }

    public InvocationFuture<Void> cancelInvite(InviteParamBuilder p) {
        return signal("cancel", params(p));
    }

    /** p names the inviter's account. */
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder p) {
        return signal("reject", params(p));
    }

    /** A CONTROL event to one account, or to every other member when accountId is null. */
    public InvocationFuture<Void> sendControl(String channelId, String accountId, String customInfo) {
        return signal("control", ImLink.body("cid", channelId, "to", accountId, "custom", customInfo));
    }

    private static JsonObject params(InviteParamBuilder p) {
        return ImLink.body("cid", p.getChannelId(), "to", p.getAccount(), "requestId", p.getRequestId(),
                "custom", p.getCustomInfo(), "offline", p.isOfflineEnabled());
    }

    private InvocationFuture<Void> signal(String op, JsonObject body) {
        return link.async(() -> {
            link.call("/im/signal/" + op, body);
            return null;
        });
    }
}
