package event;

/** Posted on EventBus after the user changed a message or call price (PriceSettingViewModel); the recommend list reloads. */
public class VideoCallPriceEvent {
}
