package com.tallerix.chat.bean.message;

import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;

/**
 * Picks the chat-list wrapper for an io.rong message by the type of its content.
 */
public class MessageFactory {

    /**
     * Returns null for a null message and for content the chat list does not show. A recalled
     * message is wrapped as a text row, which draws only the recall notice.
     */
    public static Message getMessage(io.rong.imlib.model.Message message) {
        if (message == null) {
            return null;
        }
        MessageContent content = message.getContent();
        if (content instanceof io.rong.message.TextMessage || content instanceof RecallNotificationMessage) {
            return new TextMessage(message);
        } else if (content instanceof CustomImageBean) {
            return new CustomImageMessage(message);
        } else if (content instanceof CustomTellHintBean) {
            return new CustomTellHintMessage(message);
        } else if (content instanceof CustomVideoHintBean) {
            return new CustomVideoHintMessage(message);
        } else if (content instanceof HQVoiceMessage) {
            return new HighVoiceMessage(message);
        } else if (content instanceof CustomGiftBean) {
            return new CustomGiftMessage(message);
        } else if (content instanceof CustomGiftReceiveBean) {
            return new CustomGiftReceiveMessage(message);
        } else if (content instanceof CustomSystemBean) {
            return new CustomSystemMessage(message);
        } else if (content instanceof SvgaMessage) {
            return new CustomSVGAMessage(message);
        } else if (content instanceof CustomVideoMessageContent) {
            return new CustomVideoMessage(message);
        } else if (content instanceof CustomCardBean) {
            return new CustomCardMessage(message);
        } else if (content instanceof SystemHeartBean) {
            return new SystemHeartMessage(message);
        } else if (content instanceof SystemIdentifyBean) {
            return new SystemIdentifyMessage(message);
        }
        return null;
    }
}
