package app.view.messages;

import java.util.List;

import app.content.messaging.Message;

public interface Messageable {
    List<Message> getMessages();
}
