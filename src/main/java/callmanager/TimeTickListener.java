/*
 * Receives the formatted call time text that CallTimerManager produces each second.
 */
package callmanager;

public interface TimeTickListener {
    //通话时长
    void onTimeTick(String duration);
}
