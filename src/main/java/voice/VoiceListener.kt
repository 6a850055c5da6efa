package voice

/** Listener that the hold-to-talk button (WeChatVoiceTextView) keeps for its owner; nothing is reported through it yet. */
interface VoiceListener
