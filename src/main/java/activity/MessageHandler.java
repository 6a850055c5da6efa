/*
 * Four callbacks, each taking a Message; implementations choose how to handle it.
 */
package activity;

import android.os.Message;

public interface MessageHandler {
    void handleFinish(Message msg);

    void handleFinishAlt(Message msg);

    void handleToken(Message msg);

    void handleFinishLast(Message msg);
}
