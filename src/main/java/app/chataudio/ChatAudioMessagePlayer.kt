/*
 * Plays audio chat messages one at a time. A play request downloads the message's audio, stores
 * the saved path on the message, then posts a delayed start of a new player on the main thread.
 * The singleton holds the current message, the player, its state and one listener. The download
 * callback and the player compare against currentMessage, so results for a message that is no
 * longer current are dropped. Every stop goes through releasePlayer, which reports the current
 * message through onMessageFailed and clears it. Switching between earpiece and speaker restarts a
 * running player on the new stream and seeks back to where it was.
 */
package app.chataudio

import android.content.Context
import android.media.AudioManager
import app.call3.MessageHelper
import app.call3.MsgTypeConstants
import app.cache.CacheTypes
import app.env.AppEnv
import app.fileloader.DownloadManager
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.fileloader.download.DownloadData
import download.DownloadListener

object ChatAudioMessagePlayer {

    private const val TAG = "ChatAudioMessagePlayer"

    private val audioManager =
        AppEnv.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set by setEarpieceMode and read by applyMode when a download finishes, to pick the stream
     * and the routing mode.
     */
    private var earpieceMode = false
    /**
     * Stream type passed to AudioPlayer.start; startAudio sets it and switchAudioMode updates it.
     */
    private var audioMode = 0

    private var audioPlayer: AudioPlayer? = null
    /**
     * Set by switchAudioMode when it restarts a running player; onPrepared uses them once to
     * resume at the saved position.
     */
    private var needSeek = false
    private var seekPosition: Long = 0
    /**
     * 0 means no player or released, 1 means a start is posted but not yet prepared, and 2 means
     * prepared; isPlayingState treats 1 and 2 as busy.
     */
    private var playState = 0
    private var currentMessage: FLIMMessage? = null
    private var listener: FlimMessageListener? = null
    /**
     * Raised before switchAudioMode stops and restarts a player, so the one onInterrupt that
     * follows is ignored instead of releasing the player.
     */
    private var paused: Boolean = false

    /**
     * Sets the system audio mode and returns the matching stream type: earpiece gives
     * MODE_IN_COMMUNICATION with STREAM_VOICE_CALL, otherwise MODE_NORMAL with STREAM_MUSIC.
     */
    private fun applyMode(): Int {
        return if (earpieceMode) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            AudioManager.STREAM_VOICE_CALL
        } else {
            audioManager.mode = AudioManager.MODE_NORMAL
            AudioManager.STREAM_MUSIC
        }
    }

    fun isMessagePlaying(message: FLIMMessage): Boolean {
        YFLog.debug(TAG, "isMessagePlaying current=${message.clientId}, last=${currentMessage?.clientId}")
        // Uses equals on the message rather than comparing clientId. Because currentMessage is set
        // as soon as a download is requested, this is also true while the audio is still
        // downloading.
        return message == currentMessage
    }

    /**
     * True only when a player exists and playState is 1 or 2; after releasePlayer the player is
     * null and the state is 0, so it gives false.
     */
    private fun isPlayingState(): Boolean = !(audioPlayer == null || (playState != 2 && playState != 1))

    fun startPlayAudioDelay(message: FLIMMessage, listener: FlimMessageListener) {
        YFLog.debug(TAG, "startPlayAudioDelay new=${message.clientId}, last=${currentMessage?.clientId}")
        // Non-audio messages are ignored without calling the listener.
        if (message.getFLMsgType() != MsgTypeConstants.instance.audioType) return
        // 处于播放状态，且要播放的跟当前播放的uuid相同则不播放了
        if (isPlayingState()) {
            // Captured before stopAudio because releasePlayer clears currentMessage. Requesting
            // the message that is already playing therefore only stops it, like a toggle.
            val isCurrentPlaying = message.clientId == currentMessage?.clientId
            stopAudio()
            if (isCurrentPlaying) return
        }
        // The message travels in the download's extra params so the callback can tell which
        // request finished.
        val extParam = mutableMapOf("audio_message" to message)
        this.listener = listener
        // Set before the download starts, so a newer request replaces it and the older callback
        // sees a mismatch.
        currentMessage = message
        DownloadManager.INSTANCE.getOrCreateDownload(
            CacheTypes.audioCache,
            MessageHelper.getAudioUrl(message),
            true,
            false,
            false,
            downloadCallback,
            extParam as MutableMap<String, Any>
        )
    }

    private val downloadCallback = object : DownloadListener {
        override fun onFailedExt(data: DownloadData, errCode: Int, extParam: Map<String, Any?>) {
            val message = extParam["audio_message"] as? FLIMMessage
            YFLog.error(TAG, "downloadFailed errCode=$errCode, uuid=${message?.clientId}")
            // Only a still-current request is cleared and reported; a failure for a superseded
            // message is only logged.
            if (message != null && currentMessage?.clientId == message.clientId) {
                currentMessage = null
                listener?.onMessageFailed(message)
            }
        }
        override fun onCompletedExt(data: DownloadData, url: String, savePath: String, extParam: Map<String, Any?>) {
            val message = extParam["audio_message"] as? FLIMMessage
            // 正在等待下载完成，但是播放列表状态又变了，这里就不播放了
            if (message == null || currentMessage?.clientId != message.clientId) {
                YFLog.info(TAG, "message had change old=${message?.clientId}, new=${currentMessage?.clientId}")
                return
            }
            // Past the check the message is still current. Its saved path is recorded, then
            // startAudio plays it 500 ms later on the stream applyMode picks now, so an earpiece
            // change made during the download still applies.
            YFLog.info(TAG, "downloadSuccessExt uuid=${message.clientId}")
            // 保存下载好的语音路径
            MessageHelper.setAudioPath(message = message, path = savePath)
            // 开始播放语音
            startAudio(message = message, mode = applyMode(), delay = 500)
        }
    }

    fun setEarpieceMode(earpiece: Boolean) {
        earpieceMode = earpiece
        switchAudioMode(if (earpiece) AudioManager.MODE_NORMAL else AudioManager.MODE_IN_COMMUNICATION)
    }

    fun stopAudio() {
        YFLog.debug(TAG, "stopAudio $playState")
        releasePlayer()
    }

    /**
     * Cancels any pending delayed start and detaches the listener before stop, so callbacks raised
     * by stop do not reach mPlayListener. It then reports the current message through
     * onMessageFailed. This also runs on normal completion, so listeners get onMessageFailed there
     * too.
     */
    private fun releasePlayer() {
        YFTaskExecutor.instance.cancelOnMain(mPlayRunnable)
        audioPlayer?.setOnPlayListener(null)
        audioPlayer?.stop()
        audioPlayer = null
        playState = 0
        currentMessage?.let {
            listener?.onMessageFailed(it)
        }
        currentMessage = null
    }

    fun setListener(listener: FlimMessageListener) {
        this.listener = listener
    }

    fun removeListener(listener: FlimMessageListener) {
        // Cleared only when the same listener is still registered, so an older caller cannot
        // remove a newer caller's listener.
        if (this.listener == listener) {
            this.listener = null
        }
    }

    /**
     * Returns true on every path. A busy player is stopped first, which reports and clears the old
     * message, and then currentMessage is set to the new one.
     */
    private fun startAudio(message: FLIMMessage, mode: Int, delay: Long): Boolean {
        YFLog.debug(TAG, "startAudio ${message.clientId}")
        val playing = isPlayingState()
        if (playing) stopAudio()
        currentMessage = message
        playState = 0
        val audioPlayer = AudioPlayer(AppEnv.appContext)
        audioPlayer.setDataSource(MessageHelper.getAudioPath(message))
        audioPlayer.setOnPlayListener(mPlayListener)
        // Detaches callbacks from any previous player still referenced before it is replaced.
        this.audioPlayer?.setOnPlayListener(null)
        this.audioPlayer = audioPlayer
        audioMode = mode
        playState = 1
        // Cancelling first keeps at most one delayed start pending, so repeated calls within the
        // delay start only the latest player.
        YFTaskExecutor.instance.cancelOnMain(mPlayRunnable)
        YFLog.debug(TAG, "当前播放流, $audioMode")
        YFTaskExecutor.instance.runOnMainDelay(mPlayRunnable, delay)
        // Reported when the start is scheduled, before the player has actually begun.
        this.listener?.onMessageSent(message)
        return true
    }

    // 切换播放模式  STREAM_MUSIC 、STREAM_VOICE_CALL
    private fun switchAudioMode(newMode: Int) {
        if (newMode == audioMode) {
            return
        }
        val earpiece = (newMode == AudioManager.STREAM_VOICE_CALL)
        YFLog.debug(TAG, if (earpiece) "切换为听筒模式" else "切换为扬声器模式")
        audioManager.mode = if (earpiece) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        // With no player nothing else changes here; audioMode keeps its old value until startAudio
        // sets it again.
        audioPlayer?.let { player ->
            if (player.isPlaying) {
                // The saved position is used after the restart: needSeek makes onPrepared seek to
                // it, and paused turns the onInterrupt caused by stop into a no-op.
                seekPosition = player.getCurrentPosition()
                needSeek = true
                audioMode = newMode
                paused = true
                player.stop()
                player.start(newMode)
            } else {
                audioMode = newMode
            }
        }
    }

    /**
     * startAudio posts this with a delay, and releasePlayer and startAudio cancel it, so a
     * released player is not started by a stale post.
     */
    private val mPlayRunnable = Runnable { startPlayRunnable() }
    private fun startPlayRunnable() {
        YFLog.info(TAG, "mPlayRunnable start")
        audioPlayer?.start(audioMode)
    }

    private val mPlayListener = object : OnPlayListener {
        override fun onPrepared() {
            YFLog.debug(TAG, "onPrepared")
            // Moves to state 2 and applies a seek requested by switchAudioMode once, then clears
            // the request; seekPosition is narrowed to Int for seekTo.
            playState = 2
            if (needSeek) {
                needSeek = false
                YFLog.debug(TAG, "should seekTo $seekPosition")
                audioPlayer?.seekTo(seekPosition.toInt())
            }
        }

        // Natural end and errors both release the player, which also reports onMessageFailed for
        // the message.
        override fun onCompletion() {
            YFLog.debug(TAG, "onCompletion")
            releasePlayer()
        }

        override fun onInterrupt() {
            YFLog.debug(TAG, "onInterrupt")
            // 调整播放模式时后台会收到终止广播
            if (!paused) {
                releasePlayer()
            } else {
                paused = false
            }
        }

        override fun onError(error: String) {
            YFLog.debug(TAG, "onError")
            releasePlayer()
        }

        override fun onPlaying(curPosition: Long) {
            // Progress goes only to the registered listener, and only while a message is current.
            currentMessage?.let { listener?.onMessageProgress(it, curPosition) }
        }
    }
}
