package app.recommend;

/** Posted when the recommend list filter (the chosen sub-tab id) changes; the user lists reload. */
public final class RecommendFilterEvent {
}
