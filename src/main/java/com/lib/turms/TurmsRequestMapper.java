/*
 * One function object that maps a single input to a result, with kind choosing among nine
 * converters: eight TurmsRequest conversions from protobuf messages, groups, conversations, group
 * members and relationships, and a TurmsUser response handler as the fallback.
 */
package com.lib.turms;

import com.lib.turms.main.network.request.ResponseWrapper;

import im.turms.client.model.proto.model.conversation.PrivateConversation;
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder;
import im.turms.client.model.proto.model.group.GroupOrBuilder;
import im.turms.client.model.proto.model.message.Message;
import im.turms.client.model.proto.model.user.UserRelationshipOrBuilder;

import kotlin.jvm.functions.Function1;

public final class TurmsRequestMapper implements Function1 {
    public final int kind;

    public TurmsRequestMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts its argument to the type its converter wants, so a kind paired with the
        // wrong input throws ClassCastException; e.g. kind 4 needs a GroupMemberOrBuilder.
        switch (this.kind) {
            case 0:
                return TurmsRequest.toMessageBean((Message) obj);
            case 1:
                return TurmsRequest.toJoinedRoomBean((GroupOrBuilder) obj);
            case 2:
                return TurmsRequest.toOtherRoomBean((GroupOrBuilder) obj);
            case 3:
                return TurmsRequest.toReadMessageBean((PrivateConversation) obj);
            case 4:
                return TurmsRequest.toRoomMembersInfoBean((GroupMemberOrBuilder) obj);
            case 5:
                return TurmsRequest.toRoomAdminBean((GroupMemberOrBuilder) obj);
            case 6:
                return TurmsRequest.toRelatedUserId((UserRelationshipOrBuilder) obj);
            case 7:
                return TurmsRequest.toRoomMemberBean((GroupMemberOrBuilder) obj);
            // Kinds 8 and above, and any negative kind, all land here and expect a
            // ResponseWrapper.
            default:
                return TurmsUser.acceptAnyResponse((ResponseWrapper) obj);
        }
    }
}
